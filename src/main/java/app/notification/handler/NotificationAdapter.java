/*
 * Shows PushBean notifications as rows with title, body, level and a clock-prefixed time, and
 * makes unseen rows blink on a focus background. Row views are looked up once per holder. A tap or
 * long press hands the bean at that position to listener, which must be a
 * NotificationClickHandler, with longClick telling the two apart.
 */
package app.notification.handler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.util.AppUtils;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PushBean;

public class NotificationAdapter extends RecyclerView.Adapter {

    public List<PushBean> notifications;
    public NotificationClickListener listener;
    public Context context;

    public NotificationAdapter(Context context, List<PushBean> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_view, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        // Any missing field or bad number throws here and is only printed, so the row keeps
        // whatever its views already showed.
        try {
            final PushBean bean = notifications.get(position);
            notificationViewHolder.titleView.setText(bean.getTitle().trim());
            notificationViewHolder.messageView.setText(bean.getBody().trim());
            notificationViewHolder.levelView.setText(bean.getLevel());

            // Rows for posts whose URL holds "/p/", and rows for the two fixed link ids, show the
            // bean's current time. Every other row shows its deadline when that is non-blank, or
            // else the device clock at bind time.
            if (!bean.getPostUrl().contains("/p/") && !bean.getLinkId().equalsIgnoreCase("AppUpdate/posts/0000011100000011") && !bean.getLinkId().equalsIgnoreCase("Promotional/posts/0000011100000066")) {
                if (bean.getDeadLine() != null && bean.getDeadLine().trim().length() > 0) {
                    // The deadline is parsed as epoch milliseconds; a non-numeric value throws
                    // into the catch below.
                    notificationViewHolder.timeView.setText("\uD83D\uDD52 Deadline : " + AppUtils.formatTime(Long.valueOf(bean.getDeadLine())));
                } else {
                    notificationViewHolder.timeView.setText("\uD83D\uDD52 " + AppUtils.formatTime(System.currentTimeMillis()));
                }
            } else {
                notificationViewHolder.timeView.setText("\uD83D\uDD52 " + AppUtils.formatTime(Long.valueOf(bean.getCurrentTime())));
            }
            // isSeen "0" marks an unseen row. Any running animation is cleared first, so
            // blink_long starts over. On seen rows, a background resource of 0 removes the
            // highlight.
            if (bean.getIsSeen().equalsIgnoreCase("0")) {
                notificationViewHolder.itemLayout.clearAnimation();
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.blink_long);
                notificationViewHolder.itemLayout.startAnimation(animation);
                notificationViewHolder.itemLayout.setBackgroundResource(R.drawable.bg_focus);
            }else {
                notificationViewHolder.itemLayout.setBackgroundResource(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public TextView titleView;
        public TextView levelView;
        public TextView messageView;
        public TextView timeView;
        public RelativeLayout itemLayout;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_main);
            titleView = itemView.findViewById(R.id.tv_title);
            messageView = itemView.findViewById(R.id.tv_messages);
            levelView = itemView.findViewById(R.id.tv_level);
            timeView = itemView.findViewById(R.id.tv_time);
            itemLayout.setOnClickListener(this);
            itemLayout.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored until listener is set, and the cast fails if listener is not a
            // NotificationClickHandler.
            if (listener != null) {
                PushBean bean = notifications.get(getAdapterPosition());
                ((NotificationClickHandler) listener).openNotification(view, bean, false);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (listener != null) {
                PushBean bean = notifications.get(getAdapterPosition());
                ((NotificationClickHandler) listener).openNotification(view, bean, true);
            }
            // The long press is consumed, so no click follows it.
            return true;
        }

    }

    /**
     * No methods are declared; the holder casts the listener to NotificationClickHandler to call
     * openNotification.
     */
    public interface NotificationClickListener {
    }
}
