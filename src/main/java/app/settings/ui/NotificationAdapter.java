/*
 * Shows one row per NSBean: its level, a description picked from its priority, and a switch that
 * is off only when the priority is 1. When an item listener is set, a tap on a row stores that
 * row's level on the SettingsActivity held by the listener and calls openItem(1) there. The
 * listener is reached by casting it to SettingsItemListener, so itemListener must be one.
 */
package app.settings.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.NSBean;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.settings.SettingsActivity;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    /**
     * Read on every bind and tap; the adapter keeps the caller's list reference rather than a
     * copy.
     */
    public List<NSBean> items;
    /**
     * The constructor leaves this null, and rows ignore taps until it is assigned.
     */
    public ItemClickListener itemListener;

    public NotificationAdapter(Context ctx, List<NSBean> items) {
        this.items = items;
    }

    // Creates new views
    @Override
    public NotificationAdapter.NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_view_view, parent, false);
        return new NotificationAdapter.NotificationViewHolder(v);
    }


    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        NSBean bean = items.get(position);
        holder.levelText.setText(bean.getLevel());
        // Priority 1 gets the "turn off" text. IMPORTANCE_LOW (2) and IMPORTANCE_HIGH (4) each
        // have their own text. IMPORTANCE_DEFAULT (3) and any other value get the default text.
        switch (bean.getPriority()) {
            case 1:
                holder.descriptionText.setText("Turn off notifications for a while.");
                break;
            case NotificationManager.IMPORTANCE_LOW:
                holder.descriptionText.setText("Default notification without Sound");
                break;
            case NotificationManager.IMPORTANCE_DEFAULT:
            // default shares the IMPORTANCE_DEFAULT branch, so an unlisted priority such as 5
            // shows the "with Sound" text; HIGH still matches its own label below.
            default:
                holder.descriptionText.setText("Default notification with Sound");
                break;
            case NotificationManager.IMPORTANCE_HIGH:
                holder.descriptionText.setText("A preview of the notifications will appear at the top of the screen with the sound");
                break;
        }

        // The switch mirrors the priority: only 1 shows it off.
        if (bean.getPriority() == 1) holder.toggle.setChecked(false);
        else holder.toggle.setChecked(true);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes when rows shift.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never reused across positions; for
        // example, rows 0 and 1 each inflate their own view.
        return position;
    }

    /**
     * Marker interface with no methods; the row click handler casts it to SettingsItemListener to
     * reach the activity.
     */
    public interface ItemClickListener {
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout container;
        public TextView levelText;
        public TextView descriptionText;
        public SwitchCompat toggle;

        public NotificationViewHolder(View v) {
            super(v);
            levelText = v.findViewById(R.id.tv_level);
            descriptionText = v.findViewById(R.id.tv_description);
            toggle = v.findViewById(R.id.sc_notification);
            container = v.findViewById(R.id.rl_main);
            // The whole row container takes the tap, not only the switch.
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(itemListener!=null){
                // The tapped row's level is set on the activity before openItem(1) is called.
                String level = items.get(getAdapterPosition()).getLevel();
                SettingsActivity activity = ((SettingsItemListener) itemListener).activity;
                activity.level = level;activity.openItem(1);}
        }
    }
}
