/*
 * Counts down to a deadline on the team screen. Each tick writes the remaining time into the
 * activity's time view. When the timer finishes, the view shows an end message in the deadline
 * colour.
 */
package app.team.timer;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.team.TeamActivity;

public class DeadlineTimer extends CountDownTimer {
    public final TeamActivity activity;

    /**
     * CountDownTimer takes both values in milliseconds.
     */
    public DeadlineTimer(TeamActivity activity, long millisInFuture,
                         long countDownInterval){
        super(millisInFuture,countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.binding.time.setText("\uD83D\uDD52 Deadline End");
        activity.binding.time.setTextColor(ContextCompat.getColor(activity,R.color.colorDead));
    }
    @SuppressLint("DefaultLocale")
    @Override
    public void onTick(long millisUntilFinished) {
        // Worked example for 3,725,000 ms: 3725 s % 60 gives 5 s, 62 min % 60 gives 2 min, and 1
        // h, so the text is "01h 02m 05s".
        int second = (int) (millisUntilFinished / 1000) % 60;
        int minute = (int) ((millisUntilFinished / (1000 * 60)) % 60);
        // Hours are not wrapped, so a deadline 100 or more hours away prints three digits.
        int hour = (int) ((millisUntilFinished / (1000 * 60 * 60)));

        String timeLeft = String.format("%02d",hour)+"h "+String.format("%02d",minute)+"m "+String.format("%02d",second)+"s";
        activity.binding.time.setText("\uD83D\uDD52 "+timeLeft);
    }
}
