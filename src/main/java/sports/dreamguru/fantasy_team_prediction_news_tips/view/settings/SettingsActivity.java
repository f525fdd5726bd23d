/*
 * Shows the settings screen: a list of notification levels built from stored preferences, plus
 * rows that open pages, send a feedback email, share or rate the app. Fixed rows are handled in
 * onClick, which maps the page rows onto openItem positions, while list item taps go to a
 * SettingsItemListener. Each onResume reloads the levels from the "PushPreferences" store, so
 * priorities changed on NotificationSettingActivity appear on return.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ads.PushPrefs;
import app.databinding.AboutBaseBinding;
import app.settings.ui.DevModeClickListener;
import app.settings.ui.NotificationAdapter;
import app.settings.ui.SettingsItemListener;
import app.ui.base.BaseActivity;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.NSBean;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.page.PageViewActivity;
import common.net.util.NetworkUtils;
import app.util.AppUtils;

public class SettingsActivity extends BaseActivity implements  View.OnClickListener  {


  public AboutBaseBinding binding;

  /**
   * Backing list for the adapter; loadNotificationLevels clears and refills it in place instead of
   * replacing it.
   */
  public List<NSBean> levelList = new ArrayList<>();

  public NotificationAdapter adapter;

  public int devTapCount = 0 ;

  /**
   * Level sent under the "level" extra when openItem(1) starts NotificationSettingActivity.
   */
  public String level ;

  public LinearLayoutManager layoutManager;


  @Override
  public void initViews() {
    binding = DataBindingUtil.setContentView(SettingsActivity.this, R.layout.activity_settings);
  }

  @Override
  public void initListeners() {
    Picasso.get().load(R.drawable.screen_bg).into(binding.ivBg);

    layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    binding.recyclerNotification.setLayoutManager(layoutManager);
    binding.recyclerNotification.setItemAnimator(new DefaultItemAnimator());
    binding.recyclerNotification.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    // The adapter gets levelList, which stays empty until onResume loads it.
    adapter = new NotificationAdapter(this, levelList);

    binding.recyclerNotification.setAdapter(adapter);
  }

  @Override
  public void setListeners() {
    // Item taps are handed to SettingsItemListener, which receives this activity.
    adapter.itemListener = new SettingsItemListener(this);

    binding.tvTitle.setOnClickListener(new DevModeClickListener(this));

    binding.menuTop.ivBack.setOnClickListener(this);
    binding.menuTop.tvShare.setOnClickListener(this);
    binding.menuTop.rlBell.setOnClickListener(this);

    binding.llFeedback.setOnClickListener(this);
    binding.tvAbout.setOnClickListener(this);
    binding.tvPrivacy.setOnClickListener(this);
    binding.tvDisclaimer.setOnClickListener(this);
    binding.llShare.setOnClickListener(this);
    binding.llRate.setOnClickListener(this);



    binding.menuTop.ivSettings.setVisibility(View.GONE);
    binding.menuTop.tvRate.setVisibility(View.GONE);
  }

  /**
   * Positions 0 and 3 and any number outside 0 to 5 do nothing; positions 2, 4 and 5 open fixed
   * pages through openPage.
   */
  public final void openItem(int position) {
    switch (position) {
      case 0:
        break;
      case 1:
        Bundle bundle = new Bundle();
        bundle.putString("level", level);

        navigate(SettingsActivity.this, NotificationSettingActivity.class, bundle, false, false);

        break;
      case 2:
        openPage("https://www.blogger.com/feeds/1000000000000000000/pages/default/1000000000000000001");
        break;
      case 3:
        break;
      case 4:
        openPage("https://www.blogger.com/feeds/1000000000000000000/pages/default/1000000000000000002");
        break;
      case 5:
        openPage("https://www.blogger.com/feeds/1000000000000000000/pages/default/1000000000000000003");
        break;
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_about:
        openItem(2) ;
        return ;

      case R.id.tv_privacy:
        openItem(4) ;
        return ;

      case R.id.tv_disclaimer:
        openItem(5) ;
        return ;

      // The footer lists OS release, app version, brand, model and manufacturer; if the package
      // lookup throws, msg stays null and the mail goes out without a body.
      case R.id.ll_feedback:
        String msg = null;

        try {
          String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
          msg = "\n\n-----------------------------\nPlease don't remove this information\n" +
              " Device OS: Android \n Device OS version: " +
              Build.VERSION.RELEASE + "\n App Version: " + version + "\n Device Brand: " + Build.BRAND +
              "\n Device Model: " + Build.MODEL + "\n Device Manufacturer: " + Build.MANUFACTURER;

        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }

        // ACTION_SENDTO with a bare mailto: URI limits the choice to apps that handle email,
        // offered in a chooser.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"help@support.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Query from android app");
        intent.putExtra(Intent.EXTRA_TEXT, msg);

        startActivity(Intent.createChooser(intent, SettingsActivity.this.getString(R.string.choose_email_client)));

        break;

      case R.id.ll_share:

        AppUtils.shareApp(SettingsActivity.this);

        break;

      case R.id.ll_rate:

        AppUtils.rateApp(SettingsActivity.this);

        break;

      // The back, share and bell items of the top menu fall through to the shared clickAction.
      default:
        clickAction(view);
        break;
    }
  }

  public final void openPage(String url) {
    // Opens the page only when a network is available. Otherwise the click does
    // nothing.
    if(NetworkUtils.isNetworkAvailable(SettingsActivity.this)) {

      Bundle bundle = new Bundle();
      bundle.putString("url", url);

      navigate(SettingsActivity.this , PageViewActivity.class , bundle , false ,false);
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  public final void loadNotificationLevels() {

    // The stored set is copied into a new list, so removing "All" later changes only the copy.
    List<String> levels = new ArrayList<>();
    try {
      Set<String> storedLevels = preferences.context.getSharedPreferences("PushPreferences", MODE_PRIVATE)
          .getStringSet("level_value", new HashSet<>());
      // A null or empty set, or a read that throws, leaves levels empty, and the list on screen
      // then keeps its earlier rows.
      if (storedLevels != null && storedLevels.size() > 0)
        levels.addAll(storedLevels);
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (levels.size() > 0) {
      // "All" never gets a row of its own: a stored set {"All", "A", "B"} yields two rows, in the
      // set's iteration order.
      levels.remove("All");
      List<NSBean> tempList = new ArrayList<>();
      for (String level : levels) {
        // Levels with push turned off show priority 1 instead of their stored priority.
        int priority = 1;
        if (PushPrefs.getInstance(this).isPushEnabled(level))
          priority = PushPrefs.getInstance(this).getPushPriority(level);
        NSBean nsBean = new NSBean();
        nsBean.setLevel(level);
        nsBean.setPriority(priority);
        tempList.add(nsBean);
      }
      if (levelList != null)
        levelList.clear();
      if (levelList != null)
        levelList.addAll(tempList);

      // A whole-list refresh, since any row may have changed.
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Exceptions from the reload are printed, and the screen stays open with its current rows.
    try {
      loadNotificationLevels();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
