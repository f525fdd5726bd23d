/*
 * Exposes the views of a notification compose screen: the title and body text fields, a radio
 * group for the type, a banner checkbox, action labels, a background image and the included top
 * bar as its own MenuTopBinding. NotificationFormBindingImpl finds these views and passes them in.
 * The nested menuTop binding lets callers reach the bar's back, settings and badge views through
 * this object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbBanner;
  @NonNull
  public final android.widget.EditText etBody;
  @NonNull
  public final android.widget.EditText etTitle;
  @NonNull
  public final android.widget.ImageView ivBg;
  /**
   * Binding for the included top-menu layout. The subclass tracks its pending work and runs its
   * bind pass together with this binding's own.
   */
  @NonNull
  public final MenuTopBinding menuTop;
  @NonNull
  public final android.widget.RadioGroup rgType;
  @NonNull
  public final android.widget.TextView tvAnnouncement;
  @NonNull
  public final android.widget.TextView tvAppUpdate;
  @NonNull
  public final android.widget.TextView tvDelete;
  @NonNull
  public final android.widget.TextView tvSend;
  @NonNull
  public final android.widget.TextView tvTitle;
  /**
   * ViewDataBinding receives the component, root and observed-field count first, and then the
   * listed views are stored. Callers must supply them in parameter order.
   */
  public NotificationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbBanner, android.widget.EditText etBody, android.widget.EditText etTitle,
      android.widget.ImageView ivBg, android.widget.RelativeLayout llTab,
      MenuTopBinding menuTop,
      android.widget.RadioButton rbLow, android.widget.RadioButton rbNoti,
      android.widget.RadioButton rbNotiPopup, android.widget.RadioButton rbSilent,
      android.widget.RadioGroup rgType, android.widget.TextView tvAnnouncement,
      android.widget.TextView tvAppUpdate, android.widget.TextView tvDelete,
      android.widget.TextView tvSend, android.widget.TextView tvTitle,
      android.widget.TextView tvTitleMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBanner = cbBanner;
    this.etBody = etBody;
    this.etTitle = etTitle;
    this.ivBg = ivBg;
    this.menuTop = menuTop;
    this.rgType = rgType;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAppUpdate = tvAppUpdate;
    this.tvDelete = tvDelete;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }
}
