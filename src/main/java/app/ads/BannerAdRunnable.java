package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import e.b.b.b.a.f_2;
import e.b.b.b.a.g_2;
import e.b.b.b.a.i_2;
import e.b.b.b.a.k_2;
import e.b.b.b.g.a.lf0;

/**
 * Meant to run posted to the container, after layout, so the container's width is usually known by
 * then.
 */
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
        Activity activity = this.activity;
        Context context = activity;
        FrameLayout container = this.container;
        int adResId = this.adUnitResId;
        k_2 adView = new i_2(context);
        adView.setAdUnitId(activity.getString(adResId));
        // Any previous ad view is removed first, so running this again replaces the banner instead
        // of stacking a second one.
        container.removeAllViews();
        container.addView(adView);
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // Width is in pixels and is 0 before layout. In that case the full screen width is used
        // instead.
        float width = container.getWidth();

        if (width == 0.0F) {
            width = outMetrics.widthPixels;
        }

        // Converted to dp. For example, 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (width / density);
        g_2 defaultSize = g_2.a_4;
        Handler handler = lf0.a;

        // screen height in dp, or -1 when the resources are not available
        Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .getResources();
        DisplayMetrics displayMetrics;
        Configuration configuration;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && (configuration = resources.getConfiguration()) != null) {
            int orientation = configuration.orientation;
            screenHeight = Math.round((orientation == orientation ? displayMetrics.heightPixels
                    : displayMetrics.widthPixels) / displayMetrics.density);
        } else {
            screenHeight = -1;
        }

        g_2 bannerSize;
        if (screenHeight == -1) {
            // Without display metrics, no adaptive height is computed.
            bannerSize = g_2.i;
        } else {
            // adaptive height: scaled from the standard banner sizes, capped at 15% of the screen and 90 dp, at least 50 dp
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            float scale;
            float baseHeight;
            int height;
            // Width bands follow the standard banner sizes, and the gaps between them get fixed
            // heights of 81 and 68. Example: 392 dp falls in the last band, 392/320*50 = 61.25,
            // which rounds to 61. On a 780 dp tall screen the cap is min(90, 117) = 90, so the
            // result stays 61.
            if (adWidth > 655) {
                scale = adWidth / 728.0F;
                baseHeight = 90.0F;
                height = Math.round(scale * baseHeight);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                scale = adWidth / 468.0F;
                baseHeight = 60.0F;
                height = Math.round(scale * baseHeight);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                scale = adWidth / 320.0F;
                baseHeight = 50.0F;
                height = Math.round(scale * baseHeight);
            }
            int bannerHeight = Math.max(Math.min(height, maxHeight), 50);
            bannerSize = new g_2(adWidth, bannerHeight);
        }
        bannerSize.n = true;
        adView.setAdSize(bannerSize);
        f_2.a requestBuilder = new f_2.a();
        f_2 adRequest = new f_2(requestBuilder);
        adView.a(adRequest);
    }
}
