/*
 * Displays a single blog post whose URL arrives under the "url" extra. loadPage asks PostPresenter
 * for that URL with "?alt=json" appended. The presenter answers through showPost with PostData,
 * whose entry is converted to a PostBean and rendered as HTML with inline images and clickable
 * links. setLoadingState switches between content, progress and the error layout. The error
 * layout's retry and the swipe-to-refresh are forwarded to listener objects that receive this
 * activity. Without the extra the activity backs out at once.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.page;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

import app.ui.base.BaseActivity;
import app.databinding.SwipeMenuBinding;
import app.ads.HtmlImageGetter;
import app.page.listener.PageRefreshListener;
import app.page.listener.PageRetryListener;
import app.page.listener.PostPresenter;
import app.page.listener.PostView;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.Entry;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.PostData;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PostBean;
import app.util.AppUtils;

public class PageViewActivity extends BaseActivity implements PostView, View.OnClickListener {

    public String pageUrl;
    public SwipeMenuBinding binding;
    public PostBean post;
    public HtmlImageGetter imageGetter;
    public PostPresenter presenter;

    @Override
    public void initViews(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_page_view);
    }

    @Override
    public void initListeners(){
        Picasso.get()
                .load(R.drawable.screen_bg)
                .into(binding.ivBg, null);

        //Initialize post presenter//
        presenter = new PostPresenter(this, getSupportFragmentManager());
        presenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("url")) {
            pageUrl = bundle.getString("url");
            loadPage();
        }
        else {
            onBackPressed();
        }
    }

    @Override
    public void setListeners() {
        binding.errorLayout.tryAgainListener = new PageRetryListener(this);
        binding.swipeRefresh.setOnRefreshListener(new PageRefreshListener(this));
        binding.menuTop.ivBack.setOnClickListener(this);
        binding.menuTop.rlBell.setOnClickListener(this);
        binding.menuTop.tvShare.setOnClickListener(this);
        binding.menuTop.tvRate.setVisibility(View.GONE);
        binding.menuTop.ivSettings.setVisibility(View.GONE);
    }

    /**
     * Unlike showError, this variant turns the try-again button on and does not animate the
     * message.
     */
    public void showFailure(String msg) {
        binding.errorLayout.setInfoImage(getDrawable(R.drawable.ic_alert_circle_outline));
        binding.errorLayout.setInfoMessage(getString(R.string.error_message));
        binding.errorLayout.setErrorMessage(msg);
        binding.errorLayout.setVisibleTryAgainButton(true);
    }

    @Override
    public void showEmpty() {
        binding.errorLayout.setInfoImage(getDrawable(R.drawable.ic_alert_circle_outline));
        binding.errorLayout.setInfoMessage(getString(R.string.error_message));
        // This uses a fixed literal, not a string resource, so the text is not localized.
        binding.errorLayout.setErrorMessage("No Data available");
        binding.errorLayout.setVisibleTryAgainButton(true);
    }

    @Override
    public void showError(String msg) {
        binding.errorLayout.setInfoImage(getDrawable(R.drawable.ic_alert_circle_outline));
        binding.errorLayout.setInfoMessage(getString(R.string.error_message));
        binding.errorLayout.setErrorMessage(msg);
        // The message blinks instead, and the try-again button's visibility is left as it was.
        binding.errorLayout.errorMessage.startAnimation(AnimationUtils.loadAnimation(this,R.anim.blink));

    }

    public final void loadPage() {
        try {
            // The suffix is appended as is: ".../post.html" becomes ".../post.html?alt=json".
            presenter.loadPost(pageUrl + "?alt=json");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the post field, so it must run only after showPost has assigned it.
     */
    public final void renderPost(){
        binding.tvTitle.setText(post.getTitle());
        // A new image getter is bound to tvContent on each render, so images from the HTML are
        // loaded into that view.
        imageGetter = new HtmlImageGetter(binding.tvContent, this);
        Spanned spanned;
        // From API 24 the flag overload is used. FROM_HTML_MODE_LEGACY keeps the older parsing
        // behaviour that the two-argument call gives on earlier versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(post.getContent(), Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        } else {
            spanned = Html.fromHtml(post.getContent(), imageGetter, null);
        }
        binding.tvContent.setText(spanned);
        // Without LinkMovementMethod, links in the spanned text would render but not respond to
        // taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void setLoadingState(boolean isContent, boolean isLoading, boolean isRetry) {
        if(isContent) {
            binding.errorLayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.tvContent.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.tvContent.setVisibility(View.GONE);
            binding.errorLayout.setVisibility(View.VISIBLE);
        }
        if(isLoading){
            binding.tvContent.setVisibility(View.GONE);
            binding.errorLayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        if(isRetry) {
            binding.errorLayout.setTryAgainButton(getString(R.string.action_try_again));
        }
    }

    //*Convert entry to post bean*//
    public final PostBean convertEntry(Entry entry) {
        try {
            PostBean post = new PostBean();
            // Each field is read through get$t(). The link is taken from index 1 of the link list
            // and passed through AppUtils.getPostUrl before it is stored.
            post.setLinkId(entry.getId().get$t());
            post.setTitle(entry.getTitle().get$t());
            String link = entry.getLink().get(1).getHref();
            String postUrl = AppUtils.getPostUrl(link);
            post.setUrl(postUrl);
            post.setContent(entry.getContent().get$t());
            return post;
        } catch (Exception e) {
            e.printStackTrace();
            // Any missing piece, such as a link list shorter than two entries, throws and yields a
            // PostBean with no fields set instead of propagating.
            return new PostBean();
        }
    }

    @Override
    public void showPost(PostData postData) {
        try {
            // Conversion and rendering share one try, so an exception in either is printed and
            // leaves the screen as it was.
            post = convertEntry(postData.getEntry());
            renderPost();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        clickAction(view);
    }
}
