/*
 * Exposes the views of a list screen: a tab RecyclerView, a main RecyclerView inside a
 * swipe-to-refresh container, an error layout, a progress bar, an ad container, a background image
 * and the nested top bar binding. RecyclerListBindingImpl finds them in the inflated tree and
 * passes them to the constructor, which keeps each one as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {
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
  public final androidx.recyclerview.widget.RecyclerView rvList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTab;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  /**
   * ViewDataBinding receives the component, root and observed-field count first, and then every
   * passed view, including menuTop, is stored in parameter order.
   */
  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adViewContainer,
      sports.dreamguru.fantasy_team_prediction_news_tips.utils.component.ErrorMessageInfoLayout errorLayout,
      android.widget.ImageView ivBg,
      MenuTopBinding menuTop,
      android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rvList,
      androidx.recyclerview.widget.RecyclerView rvTab,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.errorLayout = errorLayout;
    this.ivBg = ivBg;
    this.menuTop = menuTop;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.rvTab = rvTab;
    this.swipeRefresh = swipeRefresh;
  }
}
