/*
 * Forwards a row tap to the adapter's click handler with the holder's current adapter position and
 * isRefresh set to false, so the handler either opens the team or starts the ad gate.
 */
package app.team.list;

import android.view.View;

public final class TeamRowClickListener implements View.OnClickListener {
    public final TeamListAdapter.TeamViewHolder viewHolder;

    @Override
    public final void onClick(View v) {
        ((TeamClickHandler) this.viewHolder.adapter.clickListener).handleTeamClick(v, this.viewHolder.getAdapterPosition(), false);
    }

    public TeamRowClickListener(TeamListAdapter.TeamViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
