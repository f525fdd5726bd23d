/*
 * Robolectric tests that open post 3000000000000000011 through DetailTest, tap its three team rows
 * and check whether and when a TeamActivity is started, and with which "team" extra. Each test
 * begins from the state the Served rule sets up: PushPrefs and NotificationHelper statics cleared,
 * MobileAds.serveAds false so every rewarded load fails, and the feed replacement server answering
 * on loopback. Row 2 is expected to open at once. Rows 0 and 1 go through a loading dialog and a
 * rewarded ad, unless MyApp.pendingKeys already holds the team or the "pro_r" preference is "0".
 * Every test calls openPost first, because tap and unlocked read the detail and teams fields it
 * fills.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Set;

import app.team.list.GrandLeagueAdListener;
import app.team.list.TeamListFragment;
import host.AppHost;
import sports.dreamguru.fantasy_team_prediction_news_tips.MyApp;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.detail.DetailActivity;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.detail.DetailTest;

/** The team rows of a post (CSK vs MI: Team1 Prime, Team2 GL, Team3 SL) and the team screen. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {
    @Rule
    public final AppHost.Served served = new AppHost.Served();
    /**
     * Both are null until openPost runs, so the helpers below throw if a test skips it.
     */
    private DetailActivity detail;
    private TeamListFragment teams;

    private void openPost() {
        detail = DetailTest.open("3000000000000000011");
        teams = DetailTest.teams(detail);
    }

    /** Taps a team row; returns the "team" of the TeamActivity it started, or null. */
    private String tap(int row) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw here; the tests only use rows 0 to 2.
        teams.binding.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The condition never holds, so this always runs the main looper for the full 300 ms. That
        // gives an ad load, its failure or its reward time to answer before the started intent is
        // read.
        AppHost.settle(() -> false, 300);
        Intent next = shadowOf(detail).getNextStartedActivity();
        // A null here means the tap started nothing within the 300 ms, for example because the ad
        // was dismissed without its reward.
        if (next == null) return null;
        assertEquals(TeamActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("team");
    }

    /**
     * The tests treat the keys MyApp holds in pendingKeys as unlocked teams: a test adds a team to
     * skip the ad, or checks for one to see whether a reward was granted.
     */
    private Set<String> unlocked() {
        return ((MyApp) detail.getApplication()).pendingKeys;
    }

    @Test
    public void freeTeamOpensTeamScreen() {
        openPost();
        teams.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The intent is read without running the looper, so row 2 must start TeamActivity within
        // the click itself. Building the screen from that intent hands it the same "team" extra.
        ActivityController<TeamActivity> screen = Robolectric.buildActivity(TeamActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        TeamActivity team = screen.get();
        // The team image comes from the server's /img/ path, which answers any name with a 48 by
        // 48 PNG. The wait ends once the drawable is set, or after 10 s.
        AppHost.settle(() -> team.binding.ivTeam.getDrawable() != null);

        assertTrue(team.team.contains("/img/slteam-csk-mi-3.png"));
        assertEquals("SL Team", team.binding.tvTeamName.getText().toString());
        assertEquals("H2H or 3/4 members league", team.binding.tvProText.getText().toString());
        assertNotNull(team.binding.ivTeam.getDrawable());
        assertEquals("CSK vs MI", team.binding.tvTitle.getText().toString());
        // A countdown such as "🕒 12h 05m 09s" matches: one or more hour digits, then exactly two
        // digits each for minutes and seconds.
        assertTrue(team.binding.time.getText().toString().matches("🕒 \\d+h \\d\\dm \\d\\ds"));
        assertTrue(team.binding.tvContent.getText().toString().contains("Pitch report"));
        assertTrue(team.binding.adViewContainer.getChildCount() > 0); // the banner

        // Leaving the screen stops its countdown.
        String left = team.binding.time.getText().toString();
        screen.pause().stop().destroy();
        // idleFor moves Robolectric's clock 3 s forward and runs every task that falls due, so a
        // countdown still ticking once a second would change the text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left, team.binding.time.getText().toString());
    }

    @Test
    public void lockedTeamOpensAfterTheRewardOfAServedAd() {
        openPost();
        // This is set after openPost because the Served rule resets it to false before each test.
        // With it true, the rewarded load serves an ad instead of failing.
        MobileAds.serveAds = true;
        teams.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Committing the pending fragment transaction now creates the loading dialog, so it can be
        // seen showing before the looper runs.
        detail.getSupportFragmentManager().executePendingTransactions();
        assertTrue(detail.loadingDialog.getDialog().isShowing());

        AppHost.settle(() -> false, 300);
        // Index 0 of teams.teams is the key of row 0, the team the reward is expected to unlock.
        String prime = teams.teams.get(0);
        assertTrue(unlocked().contains(prime));
        assertEquals("Prime Team is now enabled.", ShadowToast.getTextOfLatestToast());
        // After dismissal the DialogFragment holds no dialog, so getDialog returns null rather
        // than a hidden one.
        assertNull(detail.loadingDialog.getDialog());
        assertEquals(prime, shadowOf(detail).getNextStartedActivity().getStringExtra("team"));
    }

    @Test
    public void lockedTeamOpensWhenTheAdFailsToLoad() {
        openPost();
        // serveAds stays false, so the rewarded load fails. The team still opens, but it is not
        // recorded in pendingKeys.
        String gl = teams.teams.get(1);
        assertEquals(gl, tap(1));
        assertFalse(unlocked().contains(gl));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // shown, then dismissed
    }

    @Test
    public void adDismissedWithoutRewardShowsMissedToast() {
        openPost();
        // selectedIndex 1 makes row 1 the team the listener reports on. Calling the dismiss
        // callback directly, with no reward before it, plays the ad being closed early, and
        // nothing is started.
        teams.selectedIndex = 1;
        new GrandLeagueAdListener(teams).onAdDismissedFullScreenContent();
        assertEquals("Oops! You missed Grand League Team. Watch full video for this GL Team", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void lockedTeamOpensDirectlyWhenRewardsAreOff() {
        openPost();
        // commit writes the preference at once, so the tap that follows reads "0". A "0" takes row
        // 0 straight to its team with no loading dialog and no ad.
        detail.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE).edit().putString("pro_r", "0").commit();
        assertEquals(teams.teams.get(0), tap(0));
        assertNull(ShadowDialog.getLatestDialog()); // no loading dialog, no ad
    }

    @Test
    public void unlockedTeamOpensDirectly() {
        openPost();
        // With the key already present, the tap skips the dialog and ad and opens the team
        // directly.
        unlocked().add(teams.teams.get(1));
        assertEquals(teams.teams.get(1), tap(1));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
