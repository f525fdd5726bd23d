package app.team.list;

import android.view.View;

import sports.dreamguru.fantasy_team_prediction_news_tips.MyApp;
import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.detail.DetailActivity;

public final class TeamClickHandler implements TeamListAdapter.TeamItemListener {
    public final TeamListFragment fragment;
    public final void handleTeamClick(View v, int index, boolean isAd) {
        if (f.a.n.a.J(this.fragment.i0())) {
            if (isAd) {
                ((DetailActivity) this.fragment.i0()).loadData();
            } else {
                boolean isFree = !this.fragment.teams.get(index).toLowerCase().contains("proteam") && !this.fragment.teams.get(index).toLowerCase().contains("glteam");

                // locked teams are unlocked by watching a rewarded ad first
                if (!isFree && !((MyApp) this.fragment.i0().getApplicationContext()).pendingKeys.contains(this.fragment.teams.get(index)) && this.fragment.pushPrefs.isProEnabled()) {
                    this.fragment.selectedIndex = index;
                    String url = this.fragment.teams.get(index);
                    DetailActivity activity = (DetailActivity) this.fragment.i0();
                    try {
                        activity.loadingDialog.show(activity.getDialogContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (!url.toLowerCase().contains("glteam")) {
                        e.b.b.b.a.f_2.a primeBuilder = new e.b.b.b.a.f_2.a();
                        e.b.b.b.a.f_2 primeRequest = new e.b.b.b.a.f_2(primeBuilder);
                        e.b.b.b.a.d0.b_2.a(this.fragment.i0(), this.fragment.B(R.string.prime_reward), primeRequest, new PrimeTeamAdCallback(this.fragment));

                    } else {
                        e.b.b.b.a.f_2.a grandLeagueBuilder = new e.b.b.b.a.f_2.a();
                        e.b.b.b.a.f_2 grandLeagueRequest = new e.b.b.b.a.f_2(grandLeagueBuilder);
                        e.b.b.b.a.d0.b_2.a(this.fragment.i0(), this.fragment.B(R.string.risky_reward), grandLeagueRequest, new GrandLeagueAdCallback(this.fragment));

                    }
                    return;
                }
                this.fragment.openTeamActivity(index);
            }

        }
    }

    public TeamClickHandler(TeamListFragment fragment) {
        this.fragment = fragment;
    }
}
