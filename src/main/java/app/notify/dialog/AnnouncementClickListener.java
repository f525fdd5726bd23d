/*
 * Builds and shows, on every click, a dialog for composing a push notification about a page or a
 * promotion. The inflated views are prefilled, and a LinkVisibilityListener toggles the link row
 * as the type changes. The Submit button hands these same view references to PushSubmitListener,
 * which reads them only when pressed. Cancel does nothing beyond closing the dialog.
 */
package app.notify.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.notification.push.MyNotificationActivity;

public final class AnnouncementClickListener implements View.OnClickListener {

    public final MyNotificationActivity activity;

    public AnnouncementClickListener(MyNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // The layout is inflated fresh on each click with no parent, so each dialog gets its own
        // views and earlier entries are not kept.
        View view = inflater.inflate(R.layout.dialog_app_announcement, null);

        EditText titleField = view.findViewById(R.id.et_title);
        EditText descriptionField = view.findViewById(R.id.et_body);
        RelativeLayout linkContainer = view.findViewById(R.id.rlLink);

        EditText linkField = view.findViewById(R.id.et_link);
        RadioGroup typeGroup = view.findViewById(R.id.rg_announcement);
        RadioGroup targetGroup = view.findViewById(R.id.rg_link);

        titleField.setText("Announcement Title");
        descriptionField.setText("Announcement Description i.e Privacy Policy updated, please read.");

        // This listener fires only on later changes of the type selection, so until then the link
        // row keeps the visibility set in the layout.
        typeGroup.setOnCheckedChangeListener(new LinkVisibilityListener(linkContainer));

        // dialog params: custom view, positive and negative buttons
        builder.setView(view);
        builder.setPositiveButton("Submit", new PushSubmitListener(activity, typeGroup, targetGroup, linkField, titleField, descriptionField));
        builder.setNegativeButton("Cancel", NoOpClickListener.INSTANCE);
        builder.create().show();
    }
}
