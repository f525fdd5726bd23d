package app.team.list;

import android.util.Log;

import java.util.Objects;

public final class GrandLeagueRewardListener implements e.b.b.b.a.p {
    public final TeamListFragment fragment;
    @Override
    public final void c(e.b.b.b.a.d0.a it) {
        String TAG = "TAG";
        TeamListFragment teamFragment = this.fragment;
        Objects.requireNonNull(teamFragment);
        Log.d(TAG, "The user earned the reward.");
        teamFragment.enableTeam("Grand League Team is now enabled.");

    }

    public GrandLeagueRewardListener(TeamListFragment fragment) {
        this.fragment = fragment;
    }
}
