package app.web.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sports.dreamguru.fantasy_team_prediction_news_tips.view.web.WebViewActivity;

public final class WebRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WebViewActivity activity;

    public WebRefreshListener(WebViewActivity activity) { this.activity = activity; }
    @Override
    public final void onRefresh(){
        // Reloads the current page. Nothing here stops the refresh spinner.
        activity.binding.webView.reload();
    }
}
