/*
 * Holds a web page layout's WebView, swipe refresh container, title, background image and included
 * menu_top binding in public final fields. WebViewBinding supplies these from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    public final ImageView ivBg;
    public final MenuTopBinding menuTop;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvTitle;
    public final WebView webView;

    /**
     * The base ViewDataBinding constructor runs first, and the view fields are set after it
     * returns.
     */
    public WebViewBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bannerContainer, ImageView ivBg, RelativeLayout llTab, MenuTopBinding menuTop, SwipeRefreshLayout swipeRefresh, TextView tvTitle, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.menuTop = menuTop;
        this.swipeRefresh = swipeRefresh;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }
}
