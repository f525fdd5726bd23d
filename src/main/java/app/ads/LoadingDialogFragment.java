/*
 * Loading dialog fragment whose content is inflated from the dialog_loading layout.
 */
package app.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;

public class LoadingDialogFragment extends DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_loading, container, false);
    }

    /** Shows this dialog over the given activity (DetailActivity's loadingDialog). */
    public void show(android.content.Context context) {
        // The context must be a FragmentActivity, or the cast throws ClassCastException. The tag
        // "loading" lets the fragment manager find the shown dialog.
        show(((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager(), "loading");
    }
}
