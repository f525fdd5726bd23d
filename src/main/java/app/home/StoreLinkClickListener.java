/*
 * Dialog button handler that opens the stored url by sending a view intent restricted to the
 * com.android.vending package.
 */
package app.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import sports.dreamguru.fantasy_team_prediction_news_tips.view.home.HomeActivity;

public final class StoreLinkClickListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;
    public final String url;

    public StoreLinkClickListener(HomeActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // If no activity can handle the intent, for example with that package absent,
        // startActivity throws and the exception is only printed.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
