/*
 * Runs when the user finishes the prime rewarded video and unlocks the selected team through the
 * fragment. The fragment adds the team to the app-wide unlocked set, shows the message and redraws
 * the row, and the later dismiss callback uses that set to open the team.
 */
package app.team.list;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.Objects;

public final class PrimeRewardListener implements OnUserEarnedRewardListener {
    public final TeamListFragment fragment;

    @Override
    public final void onUserEarnedReward(RewardItem it) {
        String TAG = "TAG";
        TeamListFragment teamFragment = this.fragment;
        Objects.requireNonNull(teamFragment);
        Log.d(TAG, "The user earned the reward.");
        teamFragment.enableTeam("Prime Team is now enabled.");

    }

    public PrimeRewardListener(TeamListFragment fragment) {
        this.fragment = fragment;
    }
}
