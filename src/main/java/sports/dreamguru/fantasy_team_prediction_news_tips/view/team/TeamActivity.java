/*
 * Displays one post received through intent extras: it styles a header by team type, loads the
 * team image and optional HTML news when a network is available, shows a trimmed title and counts
 * down to the post's deadline. initViews inflates the layout into binding, which setListeners and
 * initListeners then use, so binding must exist before either runs. Every top-menu click goes to
 * the inherited clickAction. The countdown is kept in a field so that a later run of
 * initListeners, and onDestroy, can cancel it.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.team;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

import app.ads.AdHelper;
import app.ads.HtmlImageGetter;
import app.databinding.MatchBaseBinding;
import app.team.timer.DeadlineTimer;
import app.ui.base.BaseActivity;

import common.net.util.NetworkUtils;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PostBean;

/**
 * Shows a single team post with its team type, title, deadline countdown and optional extra news.
 */

public class TeamActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Data-binding handle for activity_team; it stays null until initViews runs, and every other
     * override dereferences it.
     */
    public MatchBaseBinding binding;

    public PostBean post;

    /**
     * The running countdown is held here so it can be cancelled before a new one starts and again
     * in onDestroy.
     */
    public CountDownTimer countDownTimer;
    public String team;
    public boolean extraNews;
    public HtmlImageGetter imageGetter;
    /**
     * HTML shown in tvContent only when extraNews is true; the empty default is replaced by
     * whatever the "bottomNews" extra holds.
     */
    public String bottomNews="";

    @Override
    public void initViews() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_team);

    }

    @Override
    public void setListeners() {
        binding.menuTop.ivBack.setOnClickListener(this);
        binding.menuTop.tvShare.setOnClickListener(this);
        binding.menuTop.tvRate.setOnClickListener(this);
        binding.menuTop.rlBell.setOnClickListener(this);
        binding.menuTop.ivSettings.setOnClickListener(this);

        // Share gets a listener above but is then hidden, so only back, rate, bell and settings
        // can be tapped.
        binding.menuTop.tvShare.setVisibility(View.GONE);
    }

    @Override
    public void initListeners() {
        Picasso.get().load(R.drawable.screen_bg)
                .into(binding.ivBg, null);

        Bundle bundle = getIntent().getExtras();
        // All filling of views below depends on an "item" extra; without one, none of the post's
        // data is shown.
        if (bundle != null && bundle.containsKey("item")) {
            post = bundle.getParcelable("item");
            team = bundle.getString("team");
            extraNews = bundle.getBoolean("isExtraNews");
            bottomNews = bundle.getString("bottomNews");
            imageGetter = new HtmlImageGetter(binding.tvContent, this);

            // The team extra serves both as the type key matched here and as the image location
            // loaded into ivTeam below. Matching is case-insensitive, and "proteam" is tested
            // before "glteam". Anything matching neither gets the SL styling.
            if(team.toLowerCase().contains("proteam")) {
                binding.rlProTeam.setBackgroundResource(R.drawable.bg_white);
                binding.tvTeamName.setText("ProTeam");
                binding.tvTeamName.setTextColor(getResources().getColor(R.color.colorPro));
                binding.tvTeamName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pro_team, 0, 0, 0);
                binding.ivVideoIcon.setImageResource(R.drawable.shield_check_pro);
                binding.tvProText.setText("PrimeTeam(H2H or 3/4 members)");
                binding.tvProText.setTextColor(getResources().getColor(R.color.colorPro));
            } else if(team.toLowerCase().contains("glteam")){
                binding.rlProTeam.setBackgroundResource(R.drawable.bg_white);
                binding.tvTeamName.setText("GL Team");
                binding.tvTeamName.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.tvTeamName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.gl_team, 0, 0, 0);
                binding.ivVideoIcon.setImageResource(R.drawable.shield_check_gl);
                binding.tvProText.setText("Grand League (Risky) Team");
                binding.tvProText.setTextColor(getResources().getColor(R.color.colorAccent));
            }
            else{
                binding.rlProTeam.setBackgroundResource(R.drawable.bg_white);
                binding.tvTeamName.setText("SL Team");
                binding.tvTeamName.setTextColor(getResources().getColor(R.color.colorActive));
                binding.tvTeamName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sl_team, 0, 0, 0);
                binding.ivVideoIcon.setImageResource(R.drawable.shield_check_sl);
                binding.tvProText.setTextColor(getResources().getColor(R.color.colorActive));
                binding.tvProText.setText("H2H or 3/4 members league");
                binding.tvProText.setTextColor(getResources().getColor(R.color.colorActive));
            }


            // Only the image and the news need the network; offline, ivTeam and tvContent stay
            // unfilled while the title and deadline below are still set.
            if (NetworkUtils.isNetworkAvailable(TeamActivity.this)) {
                // Any exception from the image load or HTML parsing is printed and swallowed, so
                // the title and deadline steps still run.
                try {
                    Picasso.get().load(team).into(binding.ivTeam, null);
                    if (extraNews) {
                        // From API 24 the flag overload is used, with FROM_HTML_MODE_LEGACY.
                        // imageGetter resolves img tags for tvContent.
                        binding.tvContent.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(bottomNews, Html.FROM_HTML_MODE_LEGACY, imageGetter, null) : Html.fromHtml(bottomNews, imageGetter, null));
                        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Show only the part of the title before the first '|'
            String title = post.getTitle();
            try {
                // split takes a regex, so the pipe is escaped; "India vs Aus | Match 5" gives
                // parts[0] = "India vs Aus " with its trailing space kept, and a title with no '|'
                // comes back whole.
                String[] parts = title.split("\\|");
                title = parts[0];
                binding.tvTitle.setText(title);

            } catch (Exception e) {
                // If splitting fails, the title is shown exactly as read from the post.
                binding.tvTitle.setText(title);
            }


            try {
                // Cancelling first means two timers never write to the time view at once.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                if (post.getDeadLine() != null) {
                    // The deadline is epoch milliseconds held as a string. A non-numeric value
                    // throws and is caught, so the time view keeps its layout text. A null
                    // deadline also leaves it as it is.
                    if (Long.parseLong(post.getDeadLine()) > System.currentTimeMillis()) {
                        binding.time.setTextColor(getResources().getColor(R.color.colorGreen));
                        // Remaining time is the deadline minus now; for example, a deadline of
                        // 1,700,000,060,000 at a current time of 1,700,000,000,000 gives 60,000
                        // ms, passed with a 1000 ms tick interval.
                        long remainingMillis = Long.parseLong(post.getDeadLine()) - System.currentTimeMillis();
                        countDownTimer = new DeadlineTimer(TeamActivity.this, remainingMillis, 1000).start();
                    } else {
                        binding.time.setText("🕒 Deadline End");
                        binding.time.setTextColor(getResources().getColor(R.color.colorDead));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The banner depends only on extraNews, not on the network check above.
            if (extraNews) AdHelper.loadBanner(this, R.string.risky_b);

        }
    }

    @Override
    public void onClick(View view) {
        // Dispatch by view is left to the inherited clickAction.
        clickAction(view);
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer here keeps it from updating views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
