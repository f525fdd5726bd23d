/*
 * Handles Submit in the announcement dialog by turning the selected type into a category title, a
 * target path and a link, then checking the entered text before asking the activity to send. Each
 * fixed type carries its own link. Anything else, including no selection, is treated as
 * promotional and takes its target from the second radio group and its link from the text field.
 */
package app.notify.dialog;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.notification.push.MyNotificationActivity;

public final class PushSubmitListener implements DialogInterface.OnClickListener {

    public final MyNotificationActivity activity;
    public final RadioGroup typeGroup;
    public final RadioGroup targetGroup;
    public final EditText linkField;
    public final EditText titleField;
    public final EditText descriptionField;

    public PushSubmitListener(MyNotificationActivity activity, RadioGroup typeGroup, RadioGroup targetGroup, EditText linkField, EditText titleField, EditText descriptionField) {
        this.activity = activity;
        this.typeGroup = typeGroup;
        this.targetGroup = targetGroup;
        this.linkField = linkField;
        this.titleField = titleField;
        this.descriptionField = descriptionField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String title, target, link;

        // The selection is read at click time, so changes made after the dialog opened count; an
        // unchecked group returns -1 and falls through to default.
        switch (typeGroup.getCheckedRadioButtonId()) {
            case R.id.rb_about:
                title = "About Us";
                target = "About Us/posts/0000011100000033";
                link = "https://pages.example/feeds/about-us";
                break;
            case R.id.rb_privacy:
                title = "Privacy policy";
                target = "Privacy policy/posts/0000011100000044";
                link = "https://pages.example/feeds/privacy-policy";
                break;
            case R.id.rb_disclaimer:
                title = "Disclaimer";
                target = "Disclaimer/posts/0000011100000055";
                link = "https://pages.example/feeds/disclaimer";
                break;
            case R.id.rb_announcement:
                title = "Announcement";
                target = "Announcement/posts/0000011100000022";
                link = "https://pages.example/feeds/announcement";
                break;
            default:
                title = "Promotional";
                // The in-app choice picks one promotional target path, and any other state of that
                // group, including none checked, picks the other.
                target = targetGroup.getCheckedRadioButtonId() == R.id.rb_in ? "Promotional/posts/0000011100000066" : "Promotional/posts/0000011100000077";
                link = linkField.getText().toString();
                break;
        }
        // All three values must be non-blank after trimming, and for the fixed types the link is
        // never blank, so only the title or description can fail there. For example, a title of "
        // " shows the toast and nothing is sent.
        if (titleField.getText().toString().trim().length() > 0 && descriptionField.getText().toString().trim().length() > 0 && link.trim().length() > 0) {
            // The untrimmed text is sent, with the typed title first and the category title third;
            // with privacy selected, for example, this sends ("Update", body, "Privacy policy",
            // its target, its link).
            activity.sendPushNotification(titleField.getText().toString(), descriptionField.getText().toString(), title, target, link);
        } else
            Toast.makeText(activity, "Please fill all required field(title, description, link)", Toast.LENGTH_SHORT).show();
    }
}
