/*
 * Shows the web page named by the "url" extra in a WebView with pull-to-refresh. initListeners
 * reads the address and turns on JavaScript. setListeners installs a client that mirrors loading
 * onto the refresh spinner and the title bar, then starts the load. Both methods rely on binding,
 * which initViews sets.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.web;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

import app.databinding.WebViewBaseBinding;
import app.ui.base.BaseActivity;
import app.web.listeners.WebRefreshListener;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;

/**
 * WebView activity. Loads the page passed in the "url" extra.
 */

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Data-binding handle for activity_web_view; it is null until initViews runs.
     */
    public WebViewBaseBinding binding;

    public String url;

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initListeners() {

        Picasso.get().load(R.drawable.screen_bg)
                .into(binding.ivBg, null);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null && bundle.containsKey("url")) {
            url = bundle.getString("url");

            // JavaScript is enabled for this WebView only, before any page is loaded into it.
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        } else {
            // Without a "url" extra the screen is left at once. url then stays null when the load
            // in setListeners runs.
            onBackPressed();
        }


    }

    @Override
    public void setListeners() {

        binding.menuTop.ivBack.setOnClickListener(this);
        binding.menuTop.ivSettings.setVisibility(View.GONE);
        binding.menuTop.tvShare.setVisibility(View.GONE);

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Callbacks can still arrive after the activity starts finishing, so view updates
                // are skipped then; the same guard recurs in each callback.
                if (!isFinishing()) {
                    binding.swipeRefresh.setRefreshing(true);
                    binding.webView.setVisibility(View.VISIBLE);
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A tapped link shows the spinner at once, before its own onPageStarted arrives.
                if (!isFinishing()) {
                    binding.swipeRefresh.setRefreshing(true);
                    binding.webView.setVisibility(View.VISIBLE);
                }

                // Loading the link in this same view and returning true keeps every navigation
                // inside the WebView instead of handing it elsewhere.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!isFinishing()) {
                    binding.swipeRefresh.setRefreshing(false);
                    binding.webView.setVisibility(View.VISIBLE);
                    // Once the page has finished, the title bar takes the page's own title.
                    binding.tvTitle.setText(view.getTitle());
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // An error of the page itself hides the WebView; one of an image or script on it does
                // not. The next onPageStarted or onPageFinished makes it visible again.
                super.onReceivedError(view, request, error);

                if (!isFinishing() && request.isForMainFrame()) {
                    binding.swipeRefresh.setRefreshing(false);
                    binding.webView.setVisibility(View.GONE);
                }
            }
        });

        // A plain WebChromeClient with no overrides is attached.
        binding.webView.setWebChromeClient(new WebChromeClient());

        //load the url
        binding.webView.loadUrl(url);

        // Pull-to-refresh is handed to WebRefreshListener, which receives this activity.
        binding.swipeRefresh.setOnRefreshListener(new WebRefreshListener(WebViewActivity.this));
    }

    @Override
    public void onClick(View view) {
        // Back clicks go to the inherited clickAction.
        clickAction(view);
    }

}
