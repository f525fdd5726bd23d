/*
 * Gives the post card's views typed final fields, set once in the constructor from the views a
 * subclass passes in id order; after that, PostAdapter reads only the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Fields of the post card (list_view) under the names PostAdapter reads. The views come in id
 * order: iv_team1, iv_team2, ll_center, ll_left, ll_main, ll_right, ll_team1, ll_team2, rl_main,
 * rlNews, rlTeam, time, tvGlTeam, tvProTeam, tvSubNews, tvTeam, tv_team1, tv_team2, tv_title,
 * tv_vs; the containers not listed as fields are taken but not stored.
 */
public abstract class MatchCardBaseBinding extends ViewDataBinding {
    public final ImageView team1Image;
    public final ImageView team2Image;
    /**
     * The colour fields hold the side containers ll_left and ll_right, not ll_team1 or ll_team2.
     */
    public final LinearLayout team1Color;
    public final LinearLayout team2Color;
    /**
     * splitLabel holds the rlNews container, not rlTeam or rl_main.
     */
    public final RelativeLayout splitLabel;
    public final TextView deadlineText;
    public final TextView glTeamText;
    public final TextView primeTeamText;
    /**
     * Field names differ from ids here: splitTeamText is tvSubNews, slTeamText is tvTeam, and
     * primeTeamText above is tvProTeam.
     */
    public final TextView splitTeamText;
    public final TextView slTeamText;
    public final TextView team1Text;
    public final TextView team2Text;
    public final TextView titleText;
    public final TextView vsLabel;

    /**
     * The parameter order must match the id order in the class comment; a caller that swaps two
     * adjacent views of the same type would still compile and bind them to the wrong fields.
     */
    public MatchCardBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivTeam1, ImageView ivTeam2, RelativeLayout llCenter, LinearLayout llLeft, LinearLayout llMain, LinearLayout llRight, LinearLayout llTeam1, LinearLayout llTeam2, RelativeLayout rlMain, RelativeLayout rlNews, RelativeLayout rlTeam, TextView time, TextView tvGlTeam, TextView tvProTeam, TextView tvSubNews, TextView tvTeam, TextView tvTeam1, TextView tvTeam2, TextView tvTitle, TextView tvVs) {
        // The root view and the local field count go to ViewDataBinding before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.team1Image = ivTeam1;
        this.team2Image = ivTeam2;
        this.team1Color = llLeft;
        this.team2Color = llRight;
        this.splitLabel = rlNews;
        this.deadlineText = time;
        this.glTeamText = tvGlTeam;
        this.primeTeamText = tvProTeam;
        this.splitTeamText = tvSubNews;
        this.slTeamText = tvTeam;
        this.team1Text = tvTeam1;
        this.team2Text = tvTeam2;
        this.titleText = tvTitle;
        this.vsLabel = tvVs;
    }
}
