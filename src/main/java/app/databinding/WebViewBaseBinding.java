package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Fields shared by the web page screen: header, pull-to-refresh wrapper and the WebView itself.
 */
public abstract class WebViewBaseBinding extends ViewDataBinding {
    public final ImageView ivBg;
    public final MenuTopBinding menuTop;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvTitle;
    public final WebView webView;

    /**
     * Arguments are positional. tvTitle is the only TextView and webView the last argument.
     */
    public WebViewBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, ImageView imageView, RelativeLayout relativeLayout, MenuTopBinding menuTopBinding, SwipeRefreshLayout swipeRefreshLayout, TextView textView, WebView webView2) {
        super(obj, view, i);
        this.ivBg = imageView;
        this.menuTop = menuTopBinding;
        this.swipeRefresh = swipeRefreshLayout;
        this.tvTitle = textView;
        this.webView = webView2;
    }
}
