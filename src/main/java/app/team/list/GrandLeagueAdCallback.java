package app.team.list;

import android.util.Log;

import java.util.Objects;

public class GrandLeagueAdCallback extends e.b.b.b.a.d0.c_2 {

    public final TeamListFragment fragment;
    @Override
    public void b(Object loadedAd) {
        e.b.b.b.a.d0.b_2 rewardedAd = (e.b.b.b.a.d0.b_2) loadedAd;
        String TAG = "TAG";

        Log.d(TAG, "onAdLoaded");
        TeamListFragment.resetDetailAds(fragment);

        TeamListFragment teamFragment = this.fragment;
        Objects.requireNonNull(teamFragment);
        GrandLeagueAdListener fullScreenContentCallback = new GrandLeagueAdListener(teamFragment);
        rewardedAd.b(fullScreenContentCallback);
        rewardedAd.c(teamFragment.i0(), new GrandLeagueRewardListener(teamFragment));
    }

    @Override
    public void a(e.b.b.b.a.m adError) {
        Log.d("TAG", adError.b);
        TeamListFragment.resetDetailAds(this.fragment);
        TeamListFragment teamFragment = this.fragment;
        teamFragment.openTeamActivity(teamFragment.selectedIndex);
    }

    public GrandLeagueAdCallback(TeamListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
