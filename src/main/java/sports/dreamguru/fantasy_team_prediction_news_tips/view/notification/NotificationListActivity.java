/*
 * Shows stored push notifications in a vertical list, read from the local push database rather
 * than the network. The list reloads on every resume, and on each local broadcast with the
 * "PUSH_FILTER" action while the activity is started. Each reload copies the rows into pushList,
 * which the adapter shares, then marks every unseen row as seen. If the database returns nothing,
 * the error layout shows a no-data message with a try-again button. initViews must run before
 * initListeners, and initListeners before setListeners, since each uses the binding or adapter
 * that the previous one created.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.notification;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;
import app.ui.base.MvpView;
import app.databinding.RecyclerSwipeBinding;
import app.ads.AdHelper;
import app.notification.handler.ErrorRetryListener;
import app.notification.handler.NotificationAdapter;
import app.notification.handler.NotificationClickHandler;
import app.notification.handler.RefreshListener;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PushBean;

public class NotificationListActivity extends BaseActivity implements MvpView, View.OnClickListener {

    public PushBean selectedPush;
    /**
     * The adapter is built with this same list instance, so it is only ever cleared and refilled
     * in place. Assigning a new list would leave the adapter showing the old one.
     */
    public List<PushBean> pushList = new ArrayList<>();
    public NotificationAdapter adapter;
    public LinearLayoutManager layoutManager;
    public RecyclerSwipeBinding binding;

    /**
     * This receiver is registered in onStart and unregistered in onStop, so broadcasts trigger a
     * reload only while the activity is started.
     */
    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadNotifications();
        }
    };

    @Override
    public void initViews(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_list);
    }

    @Override
    public void initListeners(){
        Picasso.get()
                .load(R.drawable.screen_bg)
                .into(binding.ivBg, null);

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new NotificationAdapter(this, pushList);
        binding.recyclerView.setAdapter(adapter);

        // The banner ad is requested only when at least one stored notification exists. This check
        // queries the database on its own, apart from loadNotifications.
        if (pushDatabase.getPushList().size() > 0) {
            AdHelper.loadBanner(this, R.string.notification_b);
        }
    }

    @Override
    public void setListeners() {
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        binding.errorLayout.tryAgainListener = new ErrorRetryListener(this);
        adapter.listener = new NotificationClickHandler(this);
        binding.menuTop.ivBack.setOnClickListener(this);
        binding.menuTop.rlBell.setOnClickListener(this);
        binding.menuTop.tvShare.setOnClickListener(this);
        binding.menuTop.ivSettings.setOnClickListener(this);
        binding.menuTop.tvRate.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,
                new IntentFilter("PUSH_FILTER"));
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        super.onStop();
    }


//Load push notifications without network//
    public final void loadNotifications() {
        List<PushBean> list = pushDatabase.getPushList();
        if (list.size() > 0) {
            // The old rows are cleared and all database rows are added, so the adapter always
            // mirrors the full table after a successful read.
            if (!pushList.isEmpty()) {
                pushList.clear();
            }
            pushList.addAll(list);
            adapter.notifyDataSetChanged();
//Update to push table is seen//
            SQLiteDatabase db = pushDatabase.getWritableDatabase();
            try {
                ContentValues values = new ContentValues();
                values.put("is_seen", "1");
                String whereClause = "is_seen = ?";
                String[] whereArgs = {"0"};
                db.update("push_table", values, whereClause, whereArgs);
            } catch (Exception e) {

            } finally {
                db.close();
            }
            showState(true, false, false);
        } else {
            // On an empty result the error layout is shown with the retry label, and its texts and
            // try-again button are then filled in.
            showState(false, false, true);

            binding.errorLayout.setInfoImage(getDrawable(R.drawable.ic_alert_circle_outline));
            binding.errorLayout.setInfoMessage(getString(R.string.error_message));
            binding.errorLayout.setErrorMessage(getString(R.string.no_data_available));
            binding.errorLayout.setVisibleTryAgainButton(true);
        }
    }

    /**
     * isContent picks the list or the error layout. isLoading is checked afterwards, so it
     * overrides that choice: (false, true, false) first shows the error layout, then hides it
     * again for the progress bar and refresh spinner. isRetry only sets the try-again label.
     */
    public void showState(boolean isContent, boolean isLoading, boolean isRetry) {
        if (isContent) {
            binding.errorLayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
            binding.recyclerView.setVisibility(View.GONE);
            binding.errorLayout.setVisibility(View.VISIBLE);

        }
        if (isLoading) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.errorLayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.swipeRefresh.setRefreshing(true);
        }
        if (isRetry) {
            binding.errorLayout.setTryAgainButton(getString(R.string.action_try_again));
        }
    }


    @Override
    public void showError(String message) {
        showToast(this, message);
    }

    @Override
    public void onClick(View view) {
        clickAction(view);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means that returning from another screen refreshes the list and marks
        // newly arrived rows as seen.
        loadNotifications();
    }
}
