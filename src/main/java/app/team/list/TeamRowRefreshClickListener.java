/*
 * Forwards a team row click to the adapter's listener, cast to TeamClickHandler, with the row's
 * current adapter position and the flag true.
 */
package app.team.list;

import android.view.View;

public final class TeamRowRefreshClickListener implements View.OnClickListener {
    public final TeamListAdapter.TeamViewHolder viewHolder;

    @Override
    public final void onClick(View v) {
        ((TeamClickHandler) this.viewHolder.adapter.clickListener).handleTeamClick(v, this.viewHolder.getAdapterPosition(), true);
    }

    public TeamRowRefreshClickListener(TeamListAdapter.TeamViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
