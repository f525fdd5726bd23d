/*
 * Exposes the views of an options screen with four checkboxes (priority, sound, sound off and
 * mute), a title, a background image and the included top bar as a nested MenuTopBinding.
 * PriorityOptionsBindingImpl locates these views in the inflated tree and passes them to the
 * constructor, which keeps them as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PriorityOptionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbMute;
  @NonNull
  public final android.widget.CheckBox cbPriority;
  @NonNull
  public final android.widget.CheckBox cbSound;
  @NonNull
  public final android.widget.CheckBox cbSoundOff;
  @NonNull
  public final android.widget.ImageView ivBg;
  @NonNull
  public final MenuTopBinding menuTop;
  @NonNull
  public final android.widget.TextView tvTitle;
  /**
   * ViewDataBinding gets the component, root and observed-field count first; the checkboxes,
   * image, title and menuTop are then stored.
   */
  public PriorityOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bannerContainer, android.widget.CheckBox cbMute,
      android.widget.CheckBox cbPriority, android.widget.CheckBox cbSound,
      android.widget.CheckBox cbSoundOff, android.widget.ImageView ivBg,
      android.widget.RelativeLayout llTab,
      MenuTopBinding menuTop,
      android.widget.TextView tvMute, android.widget.TextView tvPriority,
      android.widget.TextView tvSound, android.widget.TextView tvSoundOff,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMute = cbMute;
    this.cbPriority = cbPriority;
    this.cbSound = cbSound;
    this.cbSoundOff = cbSoundOff;
    this.ivBg = ivBg;
    this.menuTop = menuTop;
    this.tvTitle = tvTitle;
  }
}
