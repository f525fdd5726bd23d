/*
 * Shows the link container only while the external-link radio button is checked.
 */
package app.notify.dialog;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;

public final class LinkVisibilityListener implements RadioGroup.OnCheckedChangeListener {

    public final RelativeLayout container;

    public LinkVisibilityListener(RelativeLayout container) {
        this.container = container;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, including -1 when the selection is cleared, gives GONE, so the row takes
        // no space in the layout.
        container.setVisibility(checkedId == R.id.rb_external ? View.VISIBLE : View.GONE);
    }
}
