/*
 * Selects one DetailActivity tab by position; it is posted to the tab layout so it runs after
 * setupWithViewPager has rebuilt the tabs.
 */
package app.team.list;

import sports.dreamguru.fantasy_team_prediction_news_tips.view.detail.DetailActivity;

public final class TabSelectRunnable implements Runnable {
    public final DetailActivity activity;
    public final int position;

    @Override
    public final void run() {
        this.activity.binding.tabLayout.getTabAt(this.position).select();
    }

    public TabSelectRunnable(DetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
