/*
 * Reacts to the full-screen lifecycle of the grand league rewarded ad. If the ad cannot be shown,
 * the selected team opens anyway. When the ad is dismissed, the team opens only if the reward
 * listener already unlocked it; otherwise a toast asks the user to watch the whole video.
 */
package app.team.list;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class GrandLeagueAdListener extends FullScreenContentCallback {
    public final TeamListFragment fragment;
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        TeamListFragment teamFragment = this.fragment;
        teamFragment.openTeamActivity(teamFragment.selectedIndex);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        TeamListFragment.openTeamOrToast(this.fragment, "Oops! You missed Grand League Team. Watch full video for this GL Team");
    }

    public GrandLeagueAdListener(TeamListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
