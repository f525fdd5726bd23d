/*
 * Holds the SettingsActivity that NotificationAdapter reaches, by casting its item listener, when
 * a row is tapped.
 */
package app.settings.ui;

import sports.dreamguru.fantasy_team_prediction_news_tips.view.settings.SettingsActivity;

public final class SettingsItemListener implements NotificationAdapter.ItemClickListener {
    public final SettingsActivity activity;

    public SettingsItemListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
