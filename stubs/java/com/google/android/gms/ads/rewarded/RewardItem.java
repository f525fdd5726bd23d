// Stand-in for the Google Mobile Ads SDK's RewardItem (the real SDK cannot be had here); the app
// reads nothing from it.
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the SDK's getAmount and getType.
 */
public interface RewardItem {
}
