/*
 * Exposes the views of a tabbed screen: a TabLayout over a ViewPager inside a swipe-to-refresh
 * container, title and time labels, an error layout, a progress bar, an ad container, a background
 * image and the nested top bar binding. TabbedPagerBindingImpl finds the views and passes them to
 * the constructor, which keeps each one as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adViewContainer;
  @NonNull
  public final sports.dreamguru.fantasy_team_prediction_news_tips.utils.component.ErrorMessageInfoLayout errorLayout;
  @NonNull
  public final android.widget.ImageView ivBg;
  @NonNull
  public final MenuTopBinding menuTop;
  /**
   * Paging view meant to be paired with tabLayout by the code that uses this binding.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final android.widget.TextView time;
  @NonNull
  public final android.widget.TextView tvTitle;
  /**
   * ViewDataBinding receives the component, root and observed-field count first; the pager, tab,
   * status, label and image views and menuTop are then stored in parameter order.
   */
  public TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adViewContainer,
      sports.dreamguru.fantasy_team_prediction_news_tips.utils.component.ErrorMessageInfoLayout errorLayout,
      android.widget.ImageView ivBg, android.widget.RelativeLayout llTab,
      MenuTopBinding menuTop,
      androidx.viewpager.widget.ViewPager pager, android.widget.ProgressBar progressBar,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView time,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.errorLayout = errorLayout;
    this.ivBg = ivBg;
    this.menuTop = menuTop;
    this.pager = pager;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.time = time;
    this.tvTitle = tvTitle;
  }
}
