/*
 * Holds typed references to the views of a top menu bar, so callers reach the back and settings
 * icons, the bell area with its badge count, the extra area and the share and rate labels without
 * looking them up by id. MenuTopBindingImpl finds these views in an inflated tree and passes them
 * to the constructor, and the ViewDataBinding base class handles scheduling of bind passes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MenuTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView badgeCount;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.ImageView ivSettings;
  @NonNull
  public final android.widget.RelativeLayout rlBell;
  @NonNull
  public final android.widget.RelativeLayout rlExtra;
  @NonNull
  public final android.widget.RelativeLayout rootLayout;
  @NonNull
  public final android.widget.TextView tvRate;
  @NonNull
  public final android.widget.TextView tvShare;
  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores the views
   * as final fields. A subclass must pass each view in exactly this parameter order, because
   * nothing here checks types beyond the declared parameter types.
   */
  public MenuTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView badgeCount, android.widget.RelativeLayout header,
      android.widget.ImageView ivBack, android.widget.ImageView ivSettings,
      android.widget.RelativeLayout rlBell, android.widget.RelativeLayout rlExtra,
      android.widget.RelativeLayout rootLayout, android.widget.TextView tvRate,
      android.widget.TextView tvShare, android.widget.TextView tvT1, android.widget.TextView tvT2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeCount = badgeCount;
    this.ivBack = ivBack;
    this.ivSettings = ivSettings;
    this.rlBell = rlBell;
    this.rlExtra = rlExtra;
    this.rootLayout = rootLayout;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
  }
}
