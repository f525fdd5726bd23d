/*
 * Shows each tab name as a chip and highlights the one that matches, ignoring case, the tab value
 * stored in PushPrefs. A tap writes the chosen name through the HomeActivity reached via listener,
 * which must be a HomeActivityHolder. It then rebinds every chip so the highlight moves, scrolls
 * the strip to the chosen tab and reloads the feed.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.SingleTextBinding;
import app.ads.PushPrefs;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.home.HomeActivity;

public class TabAdapter extends RecyclerView.Adapter {
    public List<String> tabs;
    public LayoutInflater inflater;
    public TabClickListener listener;
    public Activity activity;

    public TabAdapter(Activity activity, List<String> tabs) {
        this.tabs = tabs;
        this.activity = activity;
        PushPrefs.getInstance(activity).getTabValue();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        SingleTextBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.tab_view, parent, false);
        return new TabViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TabViewHolder itemViewHolder = (TabViewHolder) holder;
        final String tab = tabs.get(position);
        itemViewHolder.binding.textView.setText(tab);
        // The stored value is read on every bind. The chosen chip gets tab_bg_selected at alpha
        // 0.8, and all others get tab_bg at 0.6.
        if(PushPrefs.getInstance(activity).getTabValue().equalsIgnoreCase(tab)){
            itemViewHolder.binding.textView.setBackgroundResource(R.drawable.tab_bg_selected);
            itemViewHolder.binding.textView.setAlpha(0.8f);
        }else {
            itemViewHolder.binding.textView.setBackgroundResource(R.drawable.tab_bg);
            itemViewHolder.binding.textView.setAlpha(0.6f);
        }
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every tab its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class TabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TabViewHolder(SingleTextBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // listener is only a gate here; the state actually changed belongs to the activity
            // held by the HomeActivityHolder.
            if (listener != null) {
                int position = getAdapterPosition();
                // The cast throws ClassCastException if listener is any other TabClickListener.
                HomeActivity homeActivity = ((HomeActivityHolder) listener).activity;
                // The position is checked against the activity's tabNames list, not this adapter's;
                // it is NO_POSITION for a tap between a data change and the next layout.
                if (position != RecyclerView.NO_POSITION && homeActivity.tabNames.size() > position) {
                    // Remember the chosen tab, refresh the tab strip and reload the content
                    homeActivity.preferences.setTabValue(homeActivity.tabNames.get(position));
                    // A full rebind is needed because both the old and the new chip change
                    // background.
                    homeActivity.tabAdapter.notifyDataSetChanged();
                    // indexOf returns the first match, so with duplicate tab names the strip
                    // scrolls to the first copy rather than the tapped one.
                    homeActivity.binding.rvTab.smoothScrollToPosition(homeActivity.tabNames.indexOf(homeActivity.preferences.getTabValue()));
                    homeActivity.loadFeed();
                }
            }
        }

        public SingleTextBinding binding;

    }

    /**
     * Declares no methods; TabViewHolder reaches the activity by casting the listener to
     * HomeActivityHolder.
     */
    public interface TabClickListener {
    }
}
