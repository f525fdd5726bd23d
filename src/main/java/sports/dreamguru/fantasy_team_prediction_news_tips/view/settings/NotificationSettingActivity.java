/*
 * Lets the user choose how notifications for one level behave, keeping four check boxes in step
 * with the stored push settings for that level. The level comes from the starting intent and keys
 * every preference read and write. Each select method ticks one box, stores its importance and
 * unticks the rest. Unticking a box in code fires onCheckedChanged again, so the flags
 * listenEnabled and suppressChange decide which of those events are acted on, and onResume
 * rebuilds the boxes from the stored state.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.settings;

import android.app.NotificationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

import app.databinding.PriorityOptionsBinding;
import app.settings.ui.MuteDialogListener;
import app.settings.ui.ResetMuteListener;
import app.ui.base.BaseActivity;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;

public class NotificationSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

  public PriorityOptionsBinding binding;
  /**
   * Preference key for this screen, read from the "level" extra and shown as the title; null until
   * initListeners finds it.
   */
  public String level;

  /**
   * When false, the next change event of the mute box is ignored; onCheckedChanged sets it back to
   * true after handling any mute event.
   */
  public boolean  listenEnabled = true ;

  /**
   * When true, unticking a box does not move the choice to another option; resetSelection sets it
   * and each select method clears it.
   */
  public boolean  suppressChange = false ;


  @Override
  public void initViews() {
    binding = DataBindingUtil.setContentView(NotificationSettingActivity.this ,
            R.layout.activity_notification_settings) ;
  }

  @Override
  public void initListeners() {
    Picasso.get().load(R.drawable.screen_bg).into(binding.ivBg);

    Bundle bundle = getIntent().getExtras() ;

    // Without a level there is nothing to show or store, so the screen closes itself.
    if(bundle != null && bundle.containsKey("level")) {
      this.level = bundle.getString("level") ;

      binding.tvTitle.setText(level);

    } else {
      onBackPressed();
    }
  }

  @Override
  public void setListeners() {
    binding.menuTop.ivBack.setOnClickListener(this);
    binding.menuTop.tvShare.setOnClickListener(this);
    binding.menuTop.rlBell.setOnClickListener(this);

    binding.menuTop.ivSettings.setVisibility(View.GONE);
    binding.menuTop.tvRate.setVisibility(View.GONE);

    binding.cbPriority.setOnCheckedChangeListener(this);
    binding.cbSound.setOnCheckedChangeListener(this);
    binding.cbSoundOff.setOnCheckedChangeListener(this);
    binding.cbMute.setOnCheckedChangeListener(this);
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean checkState) {
    
    // Unticking a box while suppressChange is false moves the choice on: sound goes to silent,
    // silent goes to selectMute, and the priority box goes to sound.
    switch (compoundButton.getId()) {
      case R.id.cb_sound:
        if(checkState) {
          selectSound();
        } else {
          if(!suppressChange) {
            selectSilent();
          }
        }
        break;

      case R.id.cb_sound_off:
        if(checkState) {
          selectSilent();
        } else {
          if(!suppressChange) {
            selectMute();
          }
        }
        break;

      case R.id.cb_mute:

        // The dialog cannot be dismissed by back or an outside touch, so the user must press OK or
        // CANCEL.
        if(checkState) {
          if(listenEnabled) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(NotificationSettingActivity.this);

            LayoutInflater inflater = NotificationSettingActivity.this.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_mute, null);
            RadioGroup muteGroup = dialogView.findViewById(R.id.rg_mute);

            alertBuilder.setView(dialogView);
            alertBuilder.setPositiveButton("OK" , new MuteDialogListener(NotificationSettingActivity.this , muteGroup));
            alertBuilder.setNegativeButton("CANCEL" , new ResetMuteListener(NotificationSettingActivity.this));

            final AlertDialog alertDialog = alertBuilder.create();
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
          }
        } else {
            // Unticking mute turns push back on, passing 0L, and redraws the boxes from the stored
            // priority.
            if(listenEnabled) {

               preferences.setPushEnabled(true  , 0L , level);
               restoreSelection() ;
            }
        }

        listenEnabled = true ;

        break;

      default:
        // The priority check box
        if(checkState) {
          selectMute();
        } else {
          if(!suppressChange) {
            selectSound();
          }
        }
        break;
    }

  }

  public final void selectSound() {
      suppressChange = false ;

      binding.cbSound.setChecked(true);
      preferences.setPushPriority(NotificationManager.IMPORTANCE_DEFAULT , level);

      binding.cbSoundOff.setChecked(false);
      binding.cbMute.setChecked(false);
      binding.cbPriority.setChecked(false);
  }

  /**
   * Ticks the priority box, not the mute box, stores IMPORTANCE_HIGH, then unticks sound, silent
   * and mute.
   */
  public final void selectMute() {
      suppressChange = false ;

      binding.cbPriority.setChecked(true);
      preferences.setPushPriority(NotificationManager.IMPORTANCE_HIGH , level);

      binding.cbSound.setChecked(false);
      binding.cbSoundOff.setChecked(false);
      binding.cbMute.setChecked(false);
  }

  public final void selectSilent() {
      suppressChange = false ;


      // change the ui
       binding.cbSoundOff.setChecked(true);

      // change the priority
       preferences.setPushPriority(NotificationManager.IMPORTANCE_LOW , level);

      binding.cbMute.setChecked(false);
      binding.cbPriority.setChecked(false);
      binding.cbSound.setChecked(false);
  }

  /**
   * The three priority boxes are unticked while suppressChange is true, so none of those events
   * selects another option; the mute box is left alone and the flag stays set until a select
   * method runs.
   */
  public final void resetSelection(String message) {
      showToast(NotificationSettingActivity.this , message) ;
      suppressChange = true ;

      binding.cbPriority.setChecked(false);
      binding.cbSound.setChecked(false);
      binding.cbSoundOff.setChecked(false);
  }

  @Override
  public void onClick(View v) {
    clickAction(v);
  }

  @Override
  public void onResume() {
    super.onResume();

    restoreSelection() ;
  }

  public final void restoreSelection() {

    if(preferences.isPushEnabled(level)) {

      int priority = preferences.getPushPriority(level) ;

      // LOW maps to silent, DEFAULT to sound, and any other value such as IMPORTANCE_HIGH to the
      // priority box; each select call also writes that priority back.
      switch (priority) {
        case NotificationManager.IMPORTANCE_LOW:
          selectSilent();
          break;

        case NotificationManager.IMPORTANCE_DEFAULT:
          selectSound();
          break;

        default:

          selectMute();
      }
    } else {

       // Only a box that is not yet ticked fires a change event, which sets listenEnabled back.
       listenEnabled = binding.cbMute.isChecked() ;
       // Example: with the mute box clear, listenEnabled becomes false, the tick fires one event
       // that skips the dialog, and that event sets listenEnabled to true again.
       binding.cbMute.setChecked(true);
    }
  }
}
