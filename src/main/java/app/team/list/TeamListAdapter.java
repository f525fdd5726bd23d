/*
 * Binds a list of team image URLs into rows of a vertical RecyclerView. The text of each URL picks
 * the row style: "proteam" rows are prime, "glteam" rows are GL, and all others are SL. Prime and
 * GL rows show either an enabled badge or a watch-video prompt, depending on the app's pendingKeys
 * set and the pro preference. Taps pass through the view holder to clickListener, which the
 * fragment sets to a TeamClickHandler. The adapter holds the fragment's own list, so the fragment
 * must notify it after changing that list.
 */
package app.team.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.PushPrefs;

import com.squareup.picasso.Picasso;

import java.util.List;

import sports.dreamguru.fantasy_team_prediction_news_tips.MyApp;
import sports.dreamguru.fantasy_team_prediction_news_tips.R;

public class TeamListAdapter extends RecyclerView.Adapter<TeamListAdapter.TeamViewHolder> {
    /**
     * Must hold a TeamClickHandler, because TeamRowClickListener casts it to that class on every
     * tap.
     */
    public TeamItemListener clickListener;
    /**
     * The same list object the fragment fills and clears; the constructor stores it without
     * copying.
     */
    public List<String> teams;
    public Context context;

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only ever
        // reused for the same position.
        return position;
    }


    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_list_view, parent, false);
        return new TeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamViewHolder teamViewHolder, int position) {
        String team = this.teams.get(position);
        // Titles are 1-based: position 0 reads "Team1".
        teamViewHolder.title.setText(String.format("Team%d", position + 1));
        // "proteam" is tested before "glteam", so a URL containing both is styled as prime.
        if (team.toLowerCase().contains("proteam")) {
            teamViewHolder.proLayout.setBackgroundResource(R.drawable.bg_white);
            teamViewHolder.teamName.setText("PrimeTeam");
            teamViewHolder.teamName.setTextColor(context.getResources().getColor(R.color.colorPro));
            teamViewHolder.teamName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pro_team, 0, 0, 0);

            // Shown as enabled when this exact URL was unlocked by a reward or when pro gating is
            // off. This matches the check in TeamClickHandler, so a row marked enabled opens
            // without an ad.
            if (((MyApp) context.getApplicationContext()).pendingKeys.contains(team) || !PushPrefs.getInstance(context).isProEnabled()) {
                teamViewHolder.videoIcon.setImageResource(R.drawable.shield_check_pro);
                teamViewHolder.proText.setText("PrimeTeam enabled, click to view");
                teamViewHolder.proText.setTextColor(context.getResources().getColor(R.color.colorPro));
            } else {
                teamViewHolder.videoIcon.setImageResource(R.drawable.ic_ondemand_video_24dp);
                teamViewHolder.proText.setText("Watch full video to get");
                teamViewHolder.proText.setTextColor(context.getResources().getColor(R.color.colorVideo));
            }


        } else if (team.toLowerCase().contains("glteam")) {
            teamViewHolder.proLayout.setBackgroundResource(R.drawable.bg_white);
            teamViewHolder.teamName.setText("GL Team");
            teamViewHolder.teamName.setTextColor(context.getResources().getColor(R.color.colorAccent));
            teamViewHolder.teamName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.gl_team, 0, 0, 0);

            // Same rule as the prime branch, applied to the GL badge and colours.
            if (((MyApp) context.getApplicationContext()).pendingKeys.contains(team) || !PushPrefs.getInstance(context).isProEnabled()) {
                teamViewHolder.videoIcon.setImageResource(R.drawable.shield_check_gl);
                teamViewHolder.proText.setText("GL Team enabled, click to view");
                teamViewHolder.proText.setTextColor(context.getResources().getColor(R.color.colorAccent));
            } else {
                teamViewHolder.videoIcon.setImageResource(R.drawable.ic_ondemand_video_24dp);
                teamViewHolder.proText.setText("Watch full video to get");
                teamViewHolder.proText.setTextColor(context.getResources().getColor(R.color.colorVideo));
            }
        } else {
            // SL rows are never gated, so they get a fixed badge and league text with no video
            // prompt.
            teamViewHolder.proLayout.setBackgroundResource(R.drawable.bg_white);
            teamViewHolder.teamName.setText("SL Team");
            teamViewHolder.teamName.setTextColor(context.getResources().getColor(R.color.colorActive));
            teamViewHolder.teamName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sl_team, 0, 0, 0);
            teamViewHolder.videoIcon.setImageResource(R.drawable.shield_check_sl);
            teamViewHolder.proText.setTextColor(context.getResources().getColor(R.color.colorActive));
            teamViewHolder.proText.setText("H2H or 3/4 members league");
            teamViewHolder.proText.setTextColor(context.getResources().getColor(R.color.colorActive));
        }

        // The team string is also the thumbnail image URL loaded into the row.
        Picasso.get().load(team).into(teamViewHolder.thumb, null);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return this.teams.size();
    }


    public TeamListAdapter(Context context, List<String> teams) {
        this.teams = teams;
        this.context = context;
    }

   /**
    * Has no methods; the click path depends on the concrete TeamClickHandler.
    */
   public interface TeamItemListener {

    }

    public class TeamViewHolder extends RecyclerView.ViewHolder {
        // enclosing adapter, read by the row click listeners
        public final TeamListAdapter adapter = TeamListAdapter.this;
        public ImageView thumb;
        public TextView title;
        public ImageView refresh;
        public ImageView videoIcon;
        public RelativeLayout mainLayout;
        public RelativeLayout proLayout;
        public TextView proText;
        public TextView teamName;


        /**
         * Looks up the row views once and wires the row and refresh icon to listeners that hold
         * this holder, so each tap reads the current adapter position.
         */
        public TeamViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.tvTitle);
            this.thumb = view.findViewById(R.id.ivThumb);
            this.refresh = view.findViewById(R.id.ivRefresh);
            this.mainLayout = view.findViewById(R.id.rlMain);
            this.proLayout = view.findViewById(R.id.rlProTeam);
            this.videoIcon = view.findViewById(R.id.ivVideoIcon);
            this.proText = view.findViewById(R.id.tvProText);
            this.teamName = view.findViewById(R.id.tvTeamName);
            this.mainLayout.setOnClickListener(new TeamRowClickListener(this));
            this.refresh.setOnClickListener(new TeamRowRefreshClickListener(this));
        }
    }
}
