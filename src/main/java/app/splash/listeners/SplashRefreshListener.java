/*
 * Stops the spinner as soon as a pull-to-refresh starts, so the gesture on the splash screen loads
 * nothing.
 */
package app.splash.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SplashRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SwipeRefreshLayout refreshLayout;

    public SplashRefreshListener(SwipeRefreshLayout refreshLayout) { this.refreshLayout = refreshLayout; }
    @Override
    public final void onRefresh(){
        refreshLayout.setRefreshing(false);
    }
}
