/*
 * Exposes the views of a swipe-to-refresh list screen with a single RecyclerView, an error layout,
 * a progress bar, an ad container, a background image and the nested top bar binding.
 * RecyclerSwipeBindingImpl locates these views and passes them to the constructor, which stores
 * them as final fields for callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerSwipeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adViewContainer;
  @NonNull
  public final sports.dreamguru.fantasy_team_prediction_news_tips.utils.component.ErrorMessageInfoLayout errorLayout;
  @NonNull
  public final android.widget.ImageView ivBg;
  @NonNull
  public final MenuTopBinding menuTop;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  /**
   * ViewDataBinding receives the component, root and observed-field count first; the list, status,
   * ad and image views and menuTop are then stored.
   */
  public RecyclerSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adViewContainer,
      sports.dreamguru.fantasy_team_prediction_news_tips.utils.component.ErrorMessageInfoLayout errorLayout,
      android.widget.ImageView ivBg, android.widget.RelativeLayout llTab,
      MenuTopBinding menuTop,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.errorLayout = errorLayout;
    this.ivBg = ivBg;
    this.menuTop = menuTop;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
