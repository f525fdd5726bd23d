package sports.dreamguru.fantasy_team_prediction_news_tips.view.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    @Rule
    public final AppHost.Served served = new AppHost.Served();

    @Test
    public void loadsItsUrlAndRefreshReloads() {
        String url = "http://127.0.0.1:1/p/about-us.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowWebView view = shadowOf(web.binding.webView);
        assertEquals(url, view.getLastLoadedUrl());
        // The listener a pull-down gesture calls.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(web.binding.swipeRefresh, "mListener").onRefresh();
        assertEquals(1, view.getReloadInvocations());
    }
}
