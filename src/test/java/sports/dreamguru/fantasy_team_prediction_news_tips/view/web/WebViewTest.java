package sports.dreamguru.fantasy_team_prediction_news_tips.view.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;

import app.ads.PushPrefs;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    @Test
    public void loadsItsUrlAndRefreshReloads() throws Exception {
        PushPrefs.instance = null;
        Robolectric.setupContentProvider(PicassoProvider.class,
                "sports.dreamguru.fantasy_team_prediction_news_tips.com.squareup.picasso");
        String url = "http://127.0.0.1:1/p/about-us.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowWebView view = shadowOf(web.binding.webView);
        assertEquals(url, view.getLastLoadedUrl());
        // The listener a pull-down gesture calls.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(web.binding.swipeRefresh)).onRefresh();
        assertEquals(1, view.getReloadInvocations());
    }
}
