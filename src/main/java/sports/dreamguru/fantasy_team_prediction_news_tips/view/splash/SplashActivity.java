/*
 * Starts the app by loading one remote post through PostPresenter and acting on it in showPost.
 * checkFirstRun chooses the post from the "first_run_99" flag and records the choice in firstRun,
 * which showPost reads later. On a first run the post's HTML content is shown in an Accept/Reject
 * dialog; otherwise up to four values from the post title are saved to "PushPreferences" and
 * HomeActivity replaces this task. The remaining PostView callbacks drive the progress bar and the
 * error layout with its try-again action.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.splash;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.Picasso;

import app.ads.HtmlImageGetter;
import app.ads.PushPrefs;
import app.databinding.ProgressErrorBaseBinding;
import app.page.listener.PostPresenter;
import app.page.listener.PostView;
import app.splash.listeners.PrivacyAcceptListener;
import app.splash.listeners.PrivacyRejectListener;
import app.splash.listeners.SplashRefreshListener;
import app.splash.listeners.SplashRetryListener;
import app.ui.base.BaseActivity;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.PostData;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.home.HomeActivity;

public class SplashActivity extends BaseActivity implements PostView {

  public ProgressErrorBaseBinding binding;
  public PostPresenter presenter;
  /**
   * Set by checkFirstRun before the load starts, and read by showPost to choose between the dialog
   * and going home.
   */
  public boolean firstRun;
  public HtmlImageGetter imageGetter;

  @Override
  public void initViews() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
  }

  @Override
  public void initListeners() {
    // The presenter is created and attached before checkFirstRun, which calls loadPost on it.
    presenter = new PostPresenter(SplashActivity.this, getSupportFragmentManager());
    presenter.attachView(SplashActivity.this);

    Picasso.get().load(R.drawable.screen_bg).into(binding.ivBg);

    checkFirstRun();
  }

  @Override
  public void setListeners() {
    binding.errorLayout.tryAgainListener = new SplashRetryListener(SplashActivity.this);
  }

  // The first run loads the privacy policy, later runs load the remote settings post
  public final void checkFirstRun() {
    boolean isFirstRun;
    try {
      // The flag defaults to true, so a store with no entry counts as a first run, while a failed
      // read counts as a later run.
      isFirstRun = preferences.context.getSharedPreferences("PushPreferences", MODE_PRIVATE).getBoolean("first_run_99", true);
    } catch (Exception e) {
      e.printStackTrace();
      isFirstRun = false;
    }
    String url;

    if (isFirstRun) {
      this.firstRun = true;
      url = "https://www.blogger.com/feeds/1000000000000000000/pages/default/1000000000000000002?alt=json";
    } else {
      this.firstRun = false;
      url = "https://www.blogger.com/feeds/2000000000000000000/pages/default/2000000000000000001?alt=json";
    }

    presenter.loadPost(url);
  }

  @Override
  public void setLoadingState(boolean showContent, boolean showLoading, boolean showRetry) {
    // showLoading overrides showContent: the error layout is hidden and the progress bar is shown.
    // Without it the progress bar is always hidden.
    if (showContent)
      binding.errorLayout.setVisibility(View.GONE);
    else
      binding.errorLayout.setVisibility(View.VISIBLE);

    binding.progressBar.setVisibility(View.GONE);
    if (showLoading) {
      binding.errorLayout.setVisibility(View.GONE);
      binding.progressBar.setVisibility(View.VISIBLE);
    }

    // Example: (false, false, true) leaves the error layout visible, the progress bar hidden and
    // the try-again button labelled.
    if (showRetry)
      binding.errorLayout.setTryAgainButton(getString(R.string.action_try_again));
  }

  @Override
  public void showError(String message) {
    binding.errorLayout.setInfoImage(getDrawable(R.drawable.ic_access_point_network_off));
    binding.errorLayout.setInfoMessage(getString(R.string.error_message));
    binding.errorLayout.setErrorMessage(message);
    binding.errorLayout.errorMessage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));
  }

  public void showFailure(String message) {
    binding.errorLayout.setInfoImage(getDrawable(R.drawable.ic_alert_circle_outline));
    binding.errorLayout.setInfoMessage(getString(R.string.error_message));
    binding.errorLayout.setErrorMessage(message);
    binding.errorLayout.setVisibleTryAgainButton(true);
  }

  @Override
  public void showEmpty() {
    binding.errorLayout.setInfoImage(getDrawable(R.drawable.ic_alert_circle_outline));
    binding.errorLayout.setInfoMessage(getString(R.string.error_message));
    binding.errorLayout.setErrorMessage("No Data available");
    binding.errorLayout.setVisibleTryAgainButton(true);
  }

  @Override
  public void showPost(PostData postData) {
    try {
      if (firstRun) {

        AlertDialog alertDialog = createPrivacyDialog(postData.getEntry().getContent().get$t());
        alertDialog.show();

      } else {

        // The backslashes make the pipe a literal rather than regex alternation; split drops
        // trailing empty pieces, so "a|b|c|" gives three parts and nothing is saved.
        String[] titleParts = postData.getEntry().getTitle().get$t().split("\\|");
        // Example: "x | y | z | w | v" gives five parts; the first four are saved trimmed and the
        // fifth is ignored.
        if (titleParts.length >= 4) {
          try {
            // Each value gets its own editor and try block, so a failure on one key does not stop
            // the others from being written.
            PushPrefs.editor = preferences.context.getSharedPreferences("PushPreferences", MODE_PRIVATE).edit();
            PushPrefs.editor.putString("pro_i", titleParts[0].trim());
            PushPrefs.editor.apply();
          } catch (Exception e) {
            e.printStackTrace();
          }
          try {
            PushPrefs.editor = preferences.context.getSharedPreferences("PushPreferences", MODE_PRIVATE).edit();
            PushPrefs.editor.putString("pro_r", titleParts[1].trim());
            PushPrefs.editor.apply();
          } catch (Exception e) {
            e.printStackTrace();
          }
          try {
            PushPrefs.editor = preferences.context.getSharedPreferences("PushPreferences", MODE_PRIVATE).edit();
            PushPrefs.editor.putString("app_url", titleParts[2].trim());
            PushPrefs.editor.apply();
          } catch (Exception e) {
            e.printStackTrace();
          }
          try {
            PushPrefs.editor = preferences.context.getSharedPreferences("PushPreferences", MODE_PRIVATE).edit();
            PushPrefs.editor.putString("pop_up", titleParts[3].trim());
            PushPrefs.editor.apply();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        // Home starts even when the title had fewer than four parts; the flags clear the task so
        // back does not return to the splash.
        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds the dialog without showing it; showPost calls show.
   */
  public final AlertDialog createPrivacyDialog(String content) {

    AlertDialog.Builder privacyBuilder = new AlertDialog.Builder(SplashActivity.this);
    LayoutInflater inflater = SplashActivity.this.getLayoutInflater();
    View dialogView = inflater.inflate(R.layout.dialog_privacy_policy, null);

    TextView textView = dialogView.findViewById(R.id.tv_content);
    SwipeRefreshLayout swipeRefreshLayout = dialogView.findViewById(R.id.swipe_refresh);
    swipeRefreshLayout.setOnRefreshListener(new SplashRefreshListener(swipeRefreshLayout));

    // The getter is called for each img tag in the HTML; Android N and later use the fromHtml that
    // takes a mode, older versions the three-argument form.
    imageGetter = new HtmlImageGetter(textView, SplashActivity.this);
    textView.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY, imageGetter, null) : Html.fromHtml(content, imageGetter, null));
    // Needed so links in the policy text respond to taps.
    textView.setMovementMethod(LinkMovementMethod.getInstance());

    privacyBuilder.setView(dialogView);
    privacyBuilder.setPositiveButton("Accept", new PrivacyAcceptListener(SplashActivity.this));
    privacyBuilder.setNegativeButton("Reject", new PrivacyRejectListener(SplashActivity.this));

    return privacyBuilder.create();
  }
}
