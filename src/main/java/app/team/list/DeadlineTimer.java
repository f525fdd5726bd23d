/*
 * Counts down to a deadline and writes the time left into the detail screen's time view on every
 * tick. When the countdown finishes, it replaces that text with an end message in the
 * dead-deadline colour. The owning activity creates and starts it, and the timer only reads that
 * activity's binding.
 */
package app.team.list;

import android.os.CountDownTimer;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.detail.DetailActivity;

public class DeadlineTimer extends CountDownTimer {
    public final DetailActivity activity;

    @Override
    public void onFinish() {
        this.activity.binding.time.setText("\uD83D\uDD52 Deadline End");
        this.activity.binding.time.setTextColor(this.activity.getResources().getColor(R.color.colorDead));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Splits the remaining milliseconds into parts, and hours are not wrapped at 24: 90061000
        // ms gives 90061 s, so 01 seconds, 1501 minutes so 01 minutes, and 25 hours, shown as "25h
        // 01m 01s".
        int seconds = (int) (millisUntilFinished / 1000) % 60;
        int minutes = (int) ((millisUntilFinished / 60000) % 60);
        int hours = (int) (millisUntilFinished / 3600000);

        // format each part with two digits
        String hoursStr = String.format("%02d", hours);
        String minutesStr = String.format("%02d", minutes);
        String secondsStr = String.format("%02d", seconds);

        // concatenate the time strings and update the TextView with the new value
        String timeLeft = hoursStr + "h " + minutesStr + "m " + secondsStr + "s";
        this.activity.binding.time.setText("\uD83D\uDD52 " + timeLeft);

    }

    public DeadlineTimer(DetailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
}
