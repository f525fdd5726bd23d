/*
 * Decides what a tap on a post in the home list does, and acts only when a network is available
 * for the click. A long click, when the PushPreferences store has is_dev set, builds a push
 * payload from the post and opens the notification screen with it. Any other click either loads a
 * fixed page through the presenter, when the stored pop_up value appears in the installed version
 * name, or records the position and lets the activity show an ad before opening the post.
 */
package app.home;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.ads.PushPrefs;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PostBean;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PushBean;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.home.HomeActivity;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.notification.push.MyNotificationActivity;
import common.net.util.NetworkUtils;

public final class HomePostClickListener implements PostAdapter.PostClickListener {

    public final HomeActivity activity;

    public HomePostClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPostClick(View v, int position, boolean longClick) {
        if (NetworkUtils.isNetworkAvailableForClick(activity)) {
            boolean showPopup = false;
            // Both conditions are needed: a long click without the dev flag falls through to the
            // popup branch like a normal tap.
            if (longClick && activity.preferences.context.getSharedPreferences("PushPreferences", 0).getBoolean("is_dev", false)) {
                //push listener
                activity.selectedPosition = position;
                PostBean post = activity.posts.get(position);
                PushBean pushBean = new PushBean();
                pushBean.setLinkId(post.getLinkId());
                // With no images the banner is the empty string; otherwise the first image url is
                // used and removed from the list getImgUrl returns.
                pushBean.setBanner(post.getImgUrl().size() > 0 ? post.getImgUrl().remove(0) : "");
                pushBean.setLevel(post.getLevel());
                pushBean.setTitle(post.getTitle());
                pushBean.setDeadLine(post.getDeadLine());
                pushBean.setPostUrl(post.getUrl());
                pushBean.setPostTime(post.getPostTime());
                Bundle bundle = new Bundle();
                bundle.putParcelable("bean", pushBean);
                activity.navigate(activity, MyNotificationActivity.class, bundle, false, false);
            } else {
                //popup listener
                PushPrefs preferences = activity.preferences;
                try {
                    String versionName = preferences.context.getPackageManager().getPackageInfo(preferences.context.getPackageName(), 0).versionName;
                    // The popup page is loaded when the installed version contains the "pop_up" preference value;
                    // with none stored the post opens
                    String popUp = preferences.context.getSharedPreferences("PushPreferences", 0).getString("pop_up", null);
                    showPopup = popUp != null && versionName.contains(popUp.trim());
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                if (showPopup) {
                    HomePresenter presenter = activity.presenter;
                    // prepareRequest sets apiService, which the request below reads, so it must
                    // come first; with no connection nothing further happens.
                    presenter.prepareRequest();
                    if (NetworkUtils.isNetworkAvailable(presenter.context)) {
                        presenter.showDialog(presenter.fragmentManager);
                        presenter.apiService.getPostByUrl("https://www.blogger.com/feeds/BLOG_ID/pages/default/PAGE_ID?alt=json")
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PostDetailCallback(presenter));
                    }
                } else {
                    activity.selectedPosition = position;
                    activity.showAdThenOpen(position);
                }
            }
        }
    }


}
