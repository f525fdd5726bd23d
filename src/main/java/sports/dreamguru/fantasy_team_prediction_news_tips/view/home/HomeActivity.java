/*
 * Runs a home screen that shows a horizontal strip of feed categories and a vertical list of
 * posts, and receives the feed back from a presenter through the view methods here. initViews
 * creates the binding, initListeners builds the presenter and adapters and starts the first load,
 * and setListeners wires the adapters, so they must run in that order. loadFeed asks for either
 * every post or one label's posts, chosen by the saved tab value. showFeed rebuilds both lists,
 * using the inherited pushDatabase to mark unseen posts, and the inherited preferences hold the
 * tab, refresh and ad state. While the activity is started, a local "PUSH_FILTER" broadcast
 * triggers a reload.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.messaging.FirebaseMessaging;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.ads.AdHelper;
import app.ui.base.BaseActivity;
import app.databinding.RecyclerListBinding;
import app.home.ErrorRetryListener;
import app.home.HomeActivityHolder;
import app.home.HomePresenter;
import app.home.HomeView;
import app.home.InterstitialLoadCallback;
import app.home.PostAdapter;
import app.home.HomePostClickListener;
import app.home.RefreshListener;
import app.home.StoreLinkClickListener;
import app.home.TabAdapter;
import app.home.UpdateDialogListener;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.BloggerData;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.Category;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.Entry;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.Feed;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.PostData;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PostBean;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.detail.DetailActivity;
import app.util.AppUtils;

public class HomeActivity extends BaseActivity implements HomeView, View.OnClickListener {

    /**
     * Passed to PostAdapter in initListeners; showFeed clears and refills this same list before
     * notifying the adapter, and openPost indexes into it.
     */
    public List<PostBean> posts = new ArrayList<>();
    public List<String> tabNames = new ArrayList<>();
    public PostAdapter postAdapter;
    public TabAdapter tabAdapter;
    public LinearLayoutManager tabLayoutManager, postLayoutManager;
    public HomePresenter presenter;
    public RecyclerListBinding binding;
    /**
     * -1 means no post is chosen; openPost does nothing for -1.
     */
    public int selectedPosition = -1;
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    /**
     * Registered in onStart and unregistered in onStop, so pushes that arrive while the screen is
     * stopped do not reload the feed.
     */
    public final BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadFeed();
        }
    };

    /**
     * A non-null post is treated as a forced-update prompt: its trimmed title text becomes the
     * store link behind the Update button. A null post means the user tapped a list item, so the
     * selected position is opened, possibly after an ad.
     */
    @Override
    public void showPostDetail(PostData post) {
        if (post != null) {
            String storeUrl = post.getEntry().getTitle().get$t().trim();
            // show dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_force_update, null);
            builder.setView(dialogView);
            StoreLinkClickListener updateListener = new StoreLinkClickListener(this, storeUrl);
            builder.setPositiveButton("Update", updateListener);
            UpdateDialogListener rejectListener = new UpdateDialogListener(this);
            builder.setNegativeButton("Reject", rejectListener);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else {
            // show interstitial ad if possible, otherwise open the post
            showAdThenOpen(selectedPosition);
        }
    }

    @Override
    public void initViews() {
        // Every later method dereferences binding, so this must run before initListeners and
        // setListeners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        FirebaseMessaging.getInstance().subscribeToTopic(getResources().getString(R.string.subscribe_to));
    }

    @Override
    public void initListeners() {
        // The presenter must exist before loadFeed runs further down in this method.
        presenter = new HomePresenter(this, getSupportFragmentManager());
        presenter.attachView(this);

        tabAdapter = new TabAdapter(this, tabNames);
        tabLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvTab.setLayoutManager(tabLayoutManager);
        binding.rvTab.setItemAnimator(new DefaultItemAnimator());
        binding.rvTab.setAdapter(tabAdapter);

        postAdapter = new PostAdapter(this, posts);
        postLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvList.setLayoutManager(postLayoutManager);
        binding.rvList.setItemAnimator(new DefaultItemAnimator());
        binding.rvList.setAdapter(postAdapter);

        binding.menuTop.ivBack.setVisibility(View.GONE);

        Picasso.get().load(R.drawable.screen_bg).into(binding.ivBg, null);

        loadFeed();

        AdHelper.loadBanner(this, R.string.home_b);

        // Ad
        if (preferences.canShowAd() &&
                preferences.getProVal().trim().equalsIgnoreCase("1")) {
            // An interstitial load starts only when canShowAd is true and the pro value, once
            // trimmed, equals "1" ignoring case. If no load starts, nothing in this class sets
            // interstitialAd, so showAdThenOpen opens posts directly.
            adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, getString(R.string.h2d_inst), adRequest, new InterstitialLoadCallback(this));
        }

    }

    @Override
    public void setListeners() {
        // This relies on tabAdapter and postAdapter, which are only created in initListeners.
        binding.errorLayout.tryAgainListener = new ErrorRetryListener(this);
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        tabAdapter.listener = new HomeActivityHolder(this);
        postAdapter.listener = new HomePostClickListener(this);
        binding.menuTop.ivBack.setOnClickListener(this);
        binding.menuTop.rlBell.setOnClickListener(this);
        binding.menuTop.tvShare.setOnClickListener(this);
        binding.menuTop.tvRate.setOnClickListener(this);
        binding.menuTop.ivSettings.setOnClickListener(this);


        binding.menuTop.ivBack.setVisibility(View.GONE);
    }

    /**
     * The refresh flag is cleared first. An empty saved tab defaults to "All" and is written back,
     * so later calls see a stored value.
     */
    public final void loadFeed() {
        preferences.setRefreshValue(false);

        String label = preferences.getTabValue();
        if (label.equals("")) {
            preferences.setTabValue("All");
            label = "All";
        }

        // "all" in any letter case loads the whole feed; any other label is passed on as a filter.
        if (label.equalsIgnoreCase("All")) {
            presenter.loadFeed();
        } else {
            presenter.loadFeedByLabel(label);
        }
    }

    /**
     * Builds a set of link ids that are still unseen in push_table, then maps each feed entry to a
     * PostBean. Entries with a deadline after now go first, in PostBean's natural order. The rest
     * follow in reverse natural order.
     */
    public final List<PostBean> buildPosts(Feed feed) {
        List<PostBean> upcomingPosts = new ArrayList<>();
        List<PostBean> pastPosts = new ArrayList<>();

        SQLiteDatabase db = pushDatabase.getReadableDatabase();
        Map<String, String> links;
        try {
            links = new HashMap<>();
            try {
                // Rows with is_seen '0' are pushes the user has not opened; only their linkId is
                // kept.
                Cursor cursor = db.rawQuery("SELECT  * FROM push_table WHERE is_seen = '0'", null);
                if (cursor.moveToFirst()) {
                    do {
                        String deadLine = cursor.getString(cursor.getColumnIndex("deadLine"));
                        String postLink = cursor.getString(cursor.getColumnIndex("linkId"));
                        // The map works as a set: key and value are the same link id, and only
                        // containsKey is used later.
                        links.put(postLink, postLink);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            // The database is closed in finally, so it is released even when the query throws.
            if (db != null)
                db.close();
        }

        // An entry with fewer than four links or no category throws inside the try and is replaced
        // by an empty PostBean with a deadline of 0, so it sorts last among the past posts.
        for (Entry entry : feed.getEntry()) {
            PostBean post;
            try {
                post = new PostBean();
                post.setLinkId(entry.getId().get$t());
                post.setTitle(entry.getTitle().get$t());
                // Index 3 needs at least four links. A shorter list throws here and falls into the
                // catch below.
                post.setUrl(AppUtils.getPostUrl(entry.getLink().get(3).getHref()));
                post.setPostTime(entry.getUpdated().get$t());
                post.setLevel(entry.getCategory().get(0).getTerm());
                post.setContent(entry.getContent().get$t());
                post.setImgUrl(AppUtils.getImageUrls(entry.getContent().get$t()));
                // The flag copies the table's convention: "0" means the link id has an unseen
                // push, and every other post gets "1".
                post.setIsSeen(links.containsKey(post.getLinkId()) ? "0" : "1");
                // A deadline parsed from the title wins. Otherwise the published timestamp is cut
                // at "T" and only its date part is converted to millis.
                String deadLine = AppUtils.getDeadlineFromTitle(entry.getTitle().get$t());
                if (deadLine == null)
                    deadLine = AppUtils.dateToMillis(entry.getPublished().get$t().split("T")[0]);
                post.setDeadLine(deadLine);
            } catch (Exception e) {
                e.printStackTrace();
                post = new PostBean();
                post.setDeadLine("0");
            }
            long todayTimeInMillis = System.currentTimeMillis();
            // This parse is outside the try. A non-numeric deadline throws out of buildPosts, and
            // showFeed catches it after it has already cleared posts, leaving the list empty.
            long postTimeInMillis = Long.parseLong(post.getDeadLine());

            // A deadline equal to the current time counts as past. For example, with now at 1000,
            // deadlines 3000 and 2000 are upcoming, while 1000 and 0 are past.
            if (postTimeInMillis > todayTimeInMillis) {
                upcomingPosts.add(post);
            } else {
                pastPosts.add(post);
            }
        }

        if (upcomingPosts.size() > 1)
            Collections.sort(upcomingPosts);
        Collections.sort(pastPosts);
        Collections.reverse(pastPosts);

        // The merged list puts every upcoming post before every past one.
        upcomingPosts.addAll(pastPosts);
        return upcomingPosts;
    }

    /**
     * When the ad is shown, the post is not opened by this method. Any exception is only logged,
     * so a failure opens nothing.
     */
    public final void showAdThenOpen(int position) {
        try {
            if (interstitialAd != null && preferences.canShowAd()) {
                interstitialAd.show(this);
                // Stores a time one minute ahead of now (now plus 60000 ms) after each shown ad.
                preferences.setTime(System.currentTimeMillis() + 60000);
            } else {
                openPost(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the unseen rows in push_table. Zero hides the badge, and for example 3 rows shows
     * "3". The database is closed in finally even if the query fails.
     */
    public final void updateBadge() {
        int count = 0;
        try {
            SQLiteDatabase db = pushDatabase.getReadableDatabase();
            try {
                Cursor cursor = db.rawQuery("SELECT  * FROM push_table WHERE is_seen = '0'", null);
                if (cursor != null) {
                    count = cursor.getCount();
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (db != null)
                    db.close();
            }
            if (count == 0) {
                binding.menuTop.badgeCount.setVisibility(View.GONE);
            } else {
                binding.menuTop.badgeCount.setVisibility(View.VISIBLE);
                binding.menuTop.badgeCount.setText(String.valueOf(count));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // showMessage and showEmpty fill the same error layout and both show the retry button;
        // only the error text differs.
        binding.errorLayout.setInfoImage(getDrawable(R.drawable.ic_alert_circle_outline));
        binding.errorLayout.setInfoMessage(getString(R.string.error_message));
        binding.errorLayout.setErrorMessage(message);
        binding.errorLayout.setVisibleTryAgainButton(true);
    }

    @Override
    public void showEmpty() {
        binding.errorLayout.setInfoImage(getDrawable(R.drawable.ic_alert_circle_outline));
        binding.errorLayout.setInfoMessage(getString(R.string.error_message));
        binding.errorLayout.setErrorMessage(getString(R.string.no_data_available));
        binding.errorLayout.setVisibleTryAgainButton(true);
    }

    /**
     * Set by the first back press and cleared two seconds later, so only a second press within
     * that window finishes the activity.
     */
    public boolean exitPending;

    @Override
    public void onBackPressed() {
        if (exitPending) finish();
        else {
            exitPending = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The Handler is created on the main thread here, so the reset runs on the main thread
            // after 2000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, and the receiver is removed there before
        // super.onStop runs.
        LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver, new IntentFilter("PUSH_FILTER"));
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver);
        super.onStop();
    }

    @Override
    public void showError(String message) {
        // Unlike showMessage, this uses the network-off icon, makes the layout blink and leaves
        // the retry button unchanged.
        binding.errorLayout.setInfoImage(getDrawable(R.drawable.ic_access_point_network_off));
        binding.errorLayout.setInfoMessage(getString(R.string.error_message));
        binding.errorLayout.setErrorMessage(message);
        binding.errorLayout
                .startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));
    }

    /**
     * Tabs and posts are rebuilt in separate try blocks, so a failure in one still lets the other
     * update.
     */
    @Override
    public void showFeed(BloggerData data) {
        try {
            if (!tabNames.isEmpty()) tabNames.clear();
            tabNames.addAll(preparedTabNames(data.getFeed().getCategory()));
            // The tab names are saved as a HashSet, which keeps neither their order nor any
            // duplicates.
            preferences.setTabNames(new HashSet<>(tabNames));
            tabAdapter.notifyDataSetChanged();

            updateBadge();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (!posts.isEmpty()) posts.clear();
            posts.addAll(buildPosts(data.getFeed()));
            postAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts "All" first, then each category term in feed order. For example, categories A and B
     * give All, A, B.
     */
    private List<String> preparedTabNames(List<Category> categories) {
        List<String> names = new ArrayList<>();
        names.add("All");
        for (Category category : categories) {
            names.add(category.getTerm());
        }
        return names;
    }

    public void openPost(int position) {
        if (position != -1) {
            Bundle bundle = new Bundle();
            // The chosen PostBean is handed to DetailActivity under the key "item".
            bundle.putParcelable("item", posts.get(position));
            navigate(this, DetailActivity.class, bundle, false, false);
        }
    }

    /**
     * loading is applied last and overrides contentExist. For example, (true, true, false) leaves
     * only the progress bar visible. showRetry only sets the button label and never hides it.
     */
    @Override
    public void setViewState(boolean contentExist, boolean loading, boolean showRetry) {
        if (contentExist) {
            binding.errorLayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.rvList.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.rvList.setVisibility(View.GONE);
            binding.errorLayout.setVisibility(View.VISIBLE);
        }

        if (loading) {
            binding.rvList.setVisibility(View.GONE);
            binding.errorLayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        if (showRetry) {
            binding.errorLayout.setTryAgainButton(getString(R.string.action_try_again));
        }
    }

    @Override
    public void onClick(View v) {
        // All five top-menu views registered in setListeners are handled through this single path.
        clickAction(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is recounted on every resume, so pushes marked seen on other screens are
        // reflected when the user returns.
        updateBadge();
    }
}
