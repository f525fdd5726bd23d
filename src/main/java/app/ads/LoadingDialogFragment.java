package app.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import d.n.b.l;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;

/**
 * Dialog fragment that shows the dialog_loading layout.
 */
public class LoadingDialogFragment extends l {
    @Override
    public void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);
    }

    @Override
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is not added to container here. The caller
        // adds it.
        return inflater.inflate(R.layout.dialog_loading, container, false);
    }
}
