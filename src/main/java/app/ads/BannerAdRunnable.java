/*
 * Builds one adaptive banner into a container. A fresh AdView replaces whatever the container
 * held, is sized from the container width in density-independent pixels, and then loads an ad
 * request.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAdRunnable implements Runnable {
    public final Activity activity;
    public final FrameLayout container;
    public final int adUnitResId;

    public BannerAdRunnable(Activity activity, FrameLayout container, int adUnitResId) {
        this.activity = activity;
        this.container = container;
        this.adUnitResId = adUnitResId;
    }

    @Override
    public final void run() {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(adUnitResId));
        // Clearing first keeps a single banner in the container when run executes again, e.g.
        // after a second loadBanner.
        container.removeAllViews();
        container.addView(adView);
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float width = container.getWidth();

        // A container that has not been measured yet reports 0, so the full screen width is used
        // instead.
        if (width == 0.0F) {
            width = outMetrics.widthPixels;
        }

        // The SDK takes width in dp: e.g. 1080 px at density 2.75 gives 392 dp, since the cast
        // truncates 392.7.
        int adWidth = (int) (width / density);
        // adaptive banner height for this width in the current orientation
        AdSize bannerSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        adView.setAdSize(bannerSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
