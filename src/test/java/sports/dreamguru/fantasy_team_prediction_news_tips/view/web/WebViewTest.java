/*
 * Robolectric test of WebViewActivity: the screen loads the URL from its "url" extra, reloads on a
 * pull-to-refresh, and hides the WebView only when the main page fails, not when a sub-resource
 * fails. ShadowWebView records the loadUrl and reload calls without fetching anything, and the
 * test drives the activity's WebViewClient directly with made-up requests and errors.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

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

        // An image that fails to load keeps the page; a page that fails to load is hidden.
        view.getWebViewClient().onReceivedError(web.binding.webView, request(false), null);
        assertEquals(View.VISIBLE, web.binding.webView.getVisibility());
        view.getWebViewClient().onReceivedError(web.binding.webView, request(true), new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return "net::ERR_CONNECTION_REFUSED"; }
        });
        assertEquals(View.GONE, web.binding.webView.getVisibility());
    }

    /**
     * The proxy answers isForMainFrame with the flag and every other method with the same image
     * Uri. A call to a method with another return type, such as hasGesture or getRequestHeaders,
     * would end in a ClassCastException.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebViewTest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("isForMainFrame") ? mainFrame : Uri.parse("http://127.0.0.1:1/a.png"));
    }
}
