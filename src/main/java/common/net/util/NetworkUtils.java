/*
 * Reports whether an active network is connected, and can also tell the user with a toast when it
 * is not.
 */
package common.net.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;

/**
 * Network checks made before a request or a click that needs the network.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the lack of an active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Gates a click: true when a network is available, else shows the no-connection toast.
     */
    public static boolean isNetworkAvailableForClick(Context context) {
        if (isNetworkAvailable(context))
            return true;
        Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        return false;
    }
}
