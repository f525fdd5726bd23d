/*
 * Decides what a tap on a team row does. With no network nothing happens, and a refresh tap
 * reloads the detail activity. A free team opens at once. A locked prime or grand league team that
 * is not yet unlocked instead records the selected index, shows the loading dialog and loads the
 * matching rewarded ad, whose callbacks later open or unlock the team.
 */
package app.team.list;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import sports.dreamguru.fantasy_team_prediction_news_tips.MyApp;
import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.detail.DetailActivity;
import common.net.util.NetworkUtils;

public final class TeamClickHandler implements TeamListAdapter.TeamItemListener {
    public final TeamListFragment fragment;
    public final void handleTeamClick(View v, int index, boolean isRefresh) {
        if (NetworkUtils.isNetworkAvailableForClick(this.fragment.requireActivity())) {
            if (isRefresh) {
                ((DetailActivity) this.fragment.requireActivity()).loadData();
            } else {
                // A team is free unless its URL contains "proteam" or "glteam"; the text is
                // lower-cased first, so "ProTeam" also counts as locked.
                boolean isFree = !this.fragment.teams.get(index).toLowerCase().contains("proteam") && !this.fragment.teams.get(index).toLowerCase().contains("glteam");

                // locked teams are unlocked by watching a rewarded ad first
                if (!isFree && !((MyApp) this.fragment.requireActivity().getApplicationContext()).pendingKeys.contains(this.fragment.teams.get(index)) && this.fragment.preferences.isProEnabled()) {
                    // selectedIndex must be set before the ad loads, because every ad callback
                    // reads it to find the team. The ad is skipped when the URL is already in
                    // pendingKeys or when pro mode is off.
                    this.fragment.selectedIndex = index;
                    String url = this.fragment.teams.get(index);
                    DetailActivity activity = (DetailActivity) this.fragment.requireActivity();
                    try {
                        // A dialog failure is only logged, so the ad load still starts.
                        activity.loadingDialog.show(activity.getDialogContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Any locked team that is not a grand league team is treated as prime and uses
                    // the prime ad unit and callbacks.
                    if (!url.toLowerCase().contains("glteam")) {
                        AdRequest.Builder primeBuilder = new AdRequest.Builder();
                        AdRequest primeRequest = primeBuilder.build();
                        RewardedAd.load(this.fragment.requireActivity(), this.fragment.getString(R.string.prime_reward), primeRequest, new PrimeTeamAdCallback(this.fragment));

                    } else {
                        AdRequest.Builder grandLeagueBuilder = new AdRequest.Builder();
                        AdRequest grandLeagueRequest = grandLeagueBuilder.build();
                        RewardedAd.load(this.fragment.requireActivity(), this.fragment.getString(R.string.risky_reward), grandLeagueRequest, new GrandLeagueAdCallback(this.fragment));

                    }
                    // Returning here keeps the team closed until the ad flow decides.
                    return;
                }
                // Reached for free teams, for teams already unlocked, and for every team when pro
                // mode is off.
                this.fragment.openTeamActivity(index);
            }

        }
    }

    public TeamClickHandler(TeamListFragment fragment) {
        this.fragment = fragment;
    }
}
