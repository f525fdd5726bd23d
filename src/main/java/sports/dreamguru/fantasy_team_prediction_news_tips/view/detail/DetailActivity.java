/*
 * Loads the post named by the "item" extra through PostDetailPresenter and redraws the screen each
 * time data arrives. The presenter answers through the PostView methods. showPost fills postBean
 * from the entry and passes it to showTeamBean, which sets the title, restarts the deadline timer
 * and rebuilds the Teams and News tabs. showError and showEmpty fill the error layout instead.
 * initListeners reads binding, so initViews must run before it, and both the first load and Try
 * again go through loadData.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.detail;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.ads.LoadingDialogFragment;
import app.databinding.TabbedPagerBinding;
import app.team.list.DeadlineTimer;
import app.team.list.DetailRefreshListener;
import app.team.list.TabSelectRunnable;
import app.team.list.NewsFragment;
import app.team.list.PostDetailPresenter;
import app.team.list.PostView;
import app.team.list.TeamListFragment;
import app.ui.base.BaseActivity;
import app.ui.base.TabPagerAdapter;
import app.util.AppUtils;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.Entry;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.PostData;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PostBean;

/**
 * Shows one post (the "item" extra): its title, deadline countdown, and a Teams tab (the post's
 * team images) and a News tab (its HTML).
 */
public class DetailActivity extends BaseActivity implements PostView, View.OnClickListener {

    public TabbedPagerBinding binding;
    /**
     * Filled from the intent's "item" extra and updated in place by showPost.
     */
    public PostBean postBean;
    public PostDetailPresenter presenter;
    /**
     * At most one timer is live: showTeamBean cancels the old one before starting another, and
     * onDestroy cancels the last.
     */
    public CountDownTimer countDownTimer;
    public LoadingDialogFragment loadingDialog = new LoadingDialogFragment();

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
    }

    @Override
    public void initListeners() {
        Picasso.get().load(R.drawable.screen_bg).into(binding.ivBg, null);

        // The view is attached before the first loadPost so the answer reaches this activity.
        presenter = new PostDetailPresenter(this, getSupportFragmentManager());
        presenter.attachView(this);
        // Read before loadData, which builds the request URL from it.
        postBean = getIntent().getParcelableExtra("item");
        loadData();
    }

    @Override
    public void setListeners() {
        binding.errorLayout.tryAgainListener = this::loadData;
        binding.swipeRefresh.setOnRefreshListener(new DetailRefreshListener(this));
        binding.menuTop.ivBack.setOnClickListener(this);
        binding.menuTop.tvShare.setOnClickListener(this);
        binding.menuTop.tvRate.setOnClickListener(this);
        binding.menuTop.rlBell.setOnClickListener(this);
        binding.menuTop.ivSettings.setOnClickListener(this);
    }

    public final void loadData() {
        // The post's URL is kept without a query, as PageViewActivity's is.
        presenter.loadPost(postBean.getUrl() + "?alt=json");
    }

    public Context getDialogContext() {
        return this;
    }

    @Override
    public void setLoading(boolean isLoaded, boolean showProgress, boolean showRetry) {
        // Example: (true, false, false) shows only the pager, (false, true, false) only the
        // progress bar, and (false, false, false) only the error layout; showRetry only sets the
        // button text.
        binding.progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        binding.pager.setVisibility(isLoaded ? View.VISIBLE : View.GONE);
        binding.errorLayout.setVisibility(isLoaded || showProgress ? View.GONE : View.VISIBLE);
        if (showRetry) {
            binding.errorLayout.setTryAgainButton(getString(R.string.action_try_again));
        }
    }

    @Override
    public void showError(String msg) {
        // Makes the error layout visible first, then showFailure fills it.
        setLoading(false, false, true);
        showFailure(msg);
    }

    @Override
    public void showFailure(String msg) {
        binding.errorLayout.setInfoImage(getDrawable(R.drawable.ic_alert_circle_outline));
        binding.errorLayout.setInfoMessage(getString(R.string.error_message));
        binding.errorLayout.setErrorMessage(msg);
        binding.errorLayout.setVisibleTryAgainButton(true);
    }

    @Override
    public void showEmpty() {
        // Fills the error layout without calling setLoading, so the layout shows only if the last
        // setLoading call left it visible.
        showFailure(getString(R.string.no_data_available));
    }

    /**
     * A post opened from a push carries only its link, so the title, content and deadline are
     * taken from the loaded entry; TeamActivity reads them from postBean.
     */
    @Override
    public void showPost(PostData postData) {
        Entry entry = postData.getEntry();
        postBean.setTitle(entry.getTitle().get$t());
        postBean.setContent(entry.getContent().get$t());
        // A title whose third '|' part parses replaces the deadline; otherwise the bean keeps the
        // deadline it came with.
        String deadLine = AppUtils.getDeadlineFromTitle(postBean.getTitle());
        if (deadLine != null) {
            postBean.setDeadLine(deadLine);
        }
        showTeamBean(postBean);
    }

    @Override
    public void showTeamBean(PostBean post) {
        // Only the part before the first '|' is shown, e.g. "CSK vs MI" from "CSK vs MI|Match
        // 5~IPL".
        binding.tvTitle.setText(post.getTitle().split("\\|")[0]);
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // A deadline already past finishes at once and shows "Deadline End"; a post without
            // one keeps the layout's text.
            binding.time.setTextColor(getResources().getColor(R.color.colorGreen));
            // A null or non-numeric deadline makes parseLong throw, which is caught below, so no
            // timer starts; a deadline 90,000 ms ahead gives a 90,000 ms timer that ticks every
            // second.
            countDownTimer = new DeadlineTimer(this, Long.parseLong(post.getDeadLine()) - System.currentTimeMillis(), 1000).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The news around the team images goes above and below the team list.
        List<String> news = new ArrayList<>();
        // Example: "<p>Intro</p><img src=a><p></p><img src=b><p>Tips</p>" splits into three parts;
        // "<p></p>" has no text once tags are stripped and is dropped, which leaves two news
        // parts.
        for (String part : post.getContent().split("(?i)<img[^>]*>")) {
            if (!part.replaceAll("<[^>]*>", "").trim().isEmpty()) {
                news.add(part);
            }
        }
        Bundle teamArgs = new Bundle();
        // The img sources of the same content, in order, become the team list.
        teamArgs.putStringArrayList("teams", AppUtils.getImageUrls(post.getContent()));
        teamArgs.putBoolean("isExtraNews", !news.isEmpty());
        teamArgs.putStringArray("extraNews", news.toArray(new String[0]));
        TeamListFragment teamFragment = new TeamListFragment();
        teamFragment.setArguments(teamArgs);

        Bundle newsArgs = new Bundle();
        newsArgs.putString("data", post.getContent());
        NewsFragment newsFragment = new NewsFragment();
        newsFragment.setArguments(newsArgs);

        // A reload drops the old tabs' fragments (the pager would reattach them by position),
        // rebuilds the tabs and then selects the tab that was open.
        int position = binding.pager.getCurrentItem();
        TabPagerAdapter oldAdapter = (TabPagerAdapter) binding.pager.getAdapter();
        if (oldAdapter != null) {
            binding.pager.setAdapter(null);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : oldAdapter.fragments) {
                transaction.remove(fragment);
            }
            // Runs the removals at once, before the new adapter adds its fragments, and does not
            // throw if state has already been saved.
            transaction.commitNowAllowingStateLoss();
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.fragments.add(teamFragment);
        adapter.titles.add("Teams");
        adapter.fragments.add(newsFragment);
        adapter.titles.add("News");
        binding.pager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
        // Posted so the selection runs on a later pass of the main thread, after
        // setupWithViewPager has made the tabs.
        binding.tabLayout.post(new TabSelectRunnable(this, position));
    }

    @Override
    public void onClick(View view) {
        clickAction(view);
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks from touching the views once the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
