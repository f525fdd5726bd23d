/*
 * Receives the load result of the rewarded ad that gates a prime team. On success it closes the
 * loading dialog, attaches the full-screen listener and shows the ad with the prime reward
 * listener. On failure it closes the dialog and opens the selected team directly, so a failed ad
 * never keeps the user out.
 */
package app.team.list;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Objects;

public class PrimeTeamAdCallback extends RewardedAdLoadCallback {

    public final TeamListFragment fragment;
    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        String TAG = "TAG";

        Log.d(TAG, "onAdLoaded");
        TeamListFragment.resetDetailAds(fragment);

        TeamListFragment teamFragment = this.fragment;
        Objects.requireNonNull(teamFragment);
        PrimeTeamAdListener fullScreenContentCallback = new PrimeTeamAdListener(teamFragment);
        rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
        rewardedAd.show(teamFragment.requireActivity(), new PrimeRewardListener(teamFragment));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("TAG", adError.getMessage());
        TeamListFragment.resetDetailAds(this.fragment);
        TeamListFragment teamFragment = this.fragment;
        // selectedIndex was stored by TeamClickHandler before the load started.
        teamFragment.openTeamActivity(teamFragment.selectedIndex);
    }

    public PrimeTeamAdCallback(TeamListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
