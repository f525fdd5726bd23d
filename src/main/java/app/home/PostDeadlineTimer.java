/*
 * Counts down to a post's deadline inside one list row, rewriting that row's deadline text on each
 * tick and, at the end, showing the deadline as a formatted time in the dead colour.
 */
package app.home;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import app.util.AppUtils;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PostBean;

public class PostDeadlineTimer extends CountDownTimer {

    public final PostAdapter.PostViewHolder holder;
    public final PostBean post;
    public final PostAdapter adapter;

    public PostDeadlineTimer(PostAdapter adapter, long millisInFuture, long countDownInterval, PostAdapter.PostViewHolder holder, PostBean post) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.holder = holder;
        this.post = post;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // Example: 3,725,000 ms left gives 1 h, 2 m, 5 s and shows 01h 02m 05s; hours are not
        // wrapped, so 30 hours shows as 30h.
        int seconds = (int) (millisUntilFinished / 1000) % 60;
        int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
        int hours = (int) (millisUntilFinished / (1000 * 60 * 60));
        @SuppressLint("DefaultLocale")
        String diffTime = String.format("%02d", hours) + "h " + String.format("%02d", minutes) + "m " + String.format("%02d", seconds) + "s";
        holder.binding.deadlineText.setText("\uD83D\uDD52 " + diffTime);

    }

    @Override
    public void onFinish() {
        // The deadline string is parsed as a long for formatTime; a non-numeric deadline throws
        // NumberFormatException here.
        holder.binding.deadlineText.setText("\uD83D\uDD52 " + AppUtils.formatTime(Long.parseLong(post.getDeadLine())));
        holder.binding.deadlineText.setTextColor(adapter.context.getResources().getColor(R.color.colorDead));
    }


}
