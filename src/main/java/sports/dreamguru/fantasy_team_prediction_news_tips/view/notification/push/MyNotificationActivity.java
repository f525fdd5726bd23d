/*
 * Lets the user resend a received push notification as a topic message. It reads the PushBean
 * passed under the "bean" extra, pre-fills the form, and builds a JSON payload that
 * PushNotificationPresenter sends. Four buttons are wired to separate listener objects that
 * receive this activity. The presenter reports back through showSuccess, which toasts and closes
 * the screen, or through showFailure and showError, which only toast. Without the extra the
 * activity backs out at once.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.notification.push;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import app.ui.base.BaseActivity;
import app.databinding.NotificationFormBinding;
import app.ads.PushPrefs;
import app.notify.dialog.AnnouncementClickListener;
import app.notify.dialog.AppUpdateClickListener;
import app.notify.dialog.NoticeClickListener;
import app.notify.dialog.PushNotificationPresenter;
import app.notify.dialog.PushNotificationView;
import app.notify.dialog.SendClickListener;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PushBean;

public class MyNotificationActivity extends BaseActivity implements PushNotificationView, View.OnClickListener {

    public NotificationFormBinding binding;
    public PushBean pushBean;
    public PushNotificationPresenter presenter;

    @Override
    public void initViews(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_notification);
    }

    @Override
    public void initListeners(){
        Picasso.get()
                .load(R.drawable.screen_bg)
                .into(binding.ivBg, null);

        //Push notification presenter//
        presenter = new PushNotificationPresenter(this, getSupportFragmentManager());
        // Attaching links the presenter to this activity, so it can deliver results through the
        // PushNotificationView callbacks.
        presenter.attachView(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("bean")) {
            pushBean = bundle.getParcelable("bean");
            binding.tvTitle.setText(pushBean.getTitle());

            String title = pushBean.getTitle();
            try {
                // split takes a regex, so the pipe is escaped to match it literally: "Live|Match"
                // becomes "Live Match". A title with no pipe yields one part, so parts[1] throws
                // and the catch falls back to the raw title. A null title also lands in the catch.
                String[] parts = title.split("\\|");
                binding.etTitle.setText(String.format("%s %s", parts[0], parts[1]));
            } catch (Exception e) {
                e.printStackTrace();
                binding.etTitle.setText(title);
            }

            // The banner checkbox starts checked only when the bean carries a non-empty banner.
            binding.cbBanner.setChecked(!TextUtils.isEmpty(pushBean.getBanner()));
            binding.rgType.check(R.id.rb_noti_popup);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void setListeners(){
        binding.menuTop.ivBack.setOnClickListener(this);
        binding.menuTop.ivSettings.setVisibility(View.GONE);
        binding.menuTop.tvRate.setVisibility(View.GONE);

        binding.tvSend.setOnClickListener(new SendClickListener(this));
        binding.tvAnnouncement.setOnClickListener(new AnnouncementClickListener(this));
        binding.tvAppUpdate.setOnClickListener(new AppUpdateClickListener(this));
        binding.tvDelete.setOnClickListener(new NoticeClickListener(this));
    }

    @Override
    public void showError(String msg) {
        showToast(this, msg);
    }

    @Override
    public void showFailure(String msg) {
        showToast(this, msg);
    }

    @Override
    public void showSuccess(String msg) {
        showToast(this, msg);
        finish();
    }

//*Send push notification with title, body, type, postUrl*//
    public final void sendPushNotification(String title, String body, String level, String notifyKey, String postUrl) {
        try {
            String newTitle;
            // The level is compared case-insensitively against "AppUpdate" and "RateUs" to choose
            // a prefix character. Any other level gets a third prefix. A null level throws here
            // and ends in the toast below.
            if (level.equalsIgnoreCase("AppUpdate")) {
                newTitle = "\uD83D\uDCF2 " + title;
            } else if (level.equalsIgnoreCase("RateUs")) {
                newTitle = "⭐ " + title;
            } else {
                newTitle = "\uD83D\uDCE2 " + title;
            }

            JsonObject data = new JsonObject();
            // notify_key is fixed to "push_add", and the notifyKey argument travels as linkId. The
            // deadline, banner, post title and post time come from the received bean, not from the
            // arguments.
            data.addProperty("notify_key", "push_add");
            data.addProperty("linkId", notifyKey);
            data.addProperty("title", newTitle);
            data.addProperty("body", body);
            data.addProperty("level", level);
            data.addProperty("deadLine", pushBean.getDeadLine());
            data.addProperty("banner", pushBean.getBanner());
            data.addProperty("pushValue", 4);
            data.addProperty("bannerValue", "2");
            data.addProperty("post_title", pushBean.getTitle());
            data.addProperty("post_url", postUrl);
            // This is the send time in epoch milliseconds, stored as a string.
            data.addProperty("currentTime", String.valueOf(System.currentTimeMillis()));
            data.addProperty("post_time", pushBean.getPostTime());

            JsonObject json = new JsonObject();
            // The message is addressed to a topic named by the subscribe_to string resource, not
            // to a single device, and the payload goes under "data".
            json.addProperty("to", "/topics/" + getResources().getString(R.string.subscribe_to));
            json.addProperty("priority", "high");
            json.add("data", data);

            String devId = PushPrefs.getInstance(getApplicationContext()).context
                    .getSharedPreferences("PushPreferences", 0).getString("dev_id", "");
            // The id is read from the "PushPreferences" file under "dev_id", defaulting to empty.
            // The send happens only when the id is longer than 20 characters; otherwise nothing is
            // sent and no message is shown.
            if (devId != null && devId.length() > 20) {
                presenter.sendNotification(json, devId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or sending the payload ends here with a long toast.
            Toast.makeText(this, "Something went wrong please contact to admin", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        clickAction(view);
    }
}
