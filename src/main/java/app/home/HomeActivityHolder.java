/*
 * Holds the home activity as the tab click listener; the class body only stores it.
 */
package app.home;

import sports.dreamguru.fantasy_team_prediction_news_tips.view.home.HomeActivity;

public final class HomeActivityHolder implements TabAdapter.TabClickListener {

    public final HomeActivity activity;


    public HomeActivityHolder(HomeActivity activity) {
        this.activity = activity;
    }
}
