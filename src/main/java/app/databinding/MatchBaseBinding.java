/*
 * Keeps the views of a match-detail style layout, including the binding of the included menu_top
 * layout, as public final fields. A subclass such as ProTeamItemBinding collects the views and
 * passes them to the constructor in its parameter order. A mix-up in that order would place a view
 * in the wrong field or fail the subclass's cast.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Each field holds the view whose id it is named after; the subclass passes them in.
 */
public abstract class MatchBaseBinding extends ViewDataBinding {
    public final FrameLayout adViewContainer;
    public final ImageView ivBg;
    public final ImageView ivTeam;
    public final ImageView ivVideoIcon;
    /**
     * A binding object rather than a plain view; a subclass links it into its own rebind cycle.
     */
    public final MenuTopBinding menuTop;
    public final RelativeLayout rlProTeam;
    public final TextView time;
    public final TextView tvContent;
    public final TextView tvProText;
    public final TextView tvTeamName;
    public final TextView tvTitle;

    /**
     * ivRefresh, llMainTeam, llTab, progress and rlMain are passed but not kept.
     */
    public MatchBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adViewContainer, ImageView ivBg, ImageView ivRefresh, ImageView ivTeam, ImageView ivVideoIcon, LinearLayout llMainTeam, RelativeLayout llTab, MenuTopBinding menuTop, ProgressBar progress, RelativeLayout rlMain, RelativeLayout rlProTeam, TextView time, TextView tvContent, TextView tvProText, TextView tvTeamName, TextView tvTitle) {
        // The ViewDataBinding constructor runs before any of these fields is assigned, so they are
        // still null while it executes.
        super(bindingComponent, root, localFieldCount);
        this.adViewContainer = adViewContainer;
        this.ivBg = ivBg;
        this.ivTeam = ivTeam;
        this.ivVideoIcon = ivVideoIcon;
        this.menuTop = menuTop;
        this.rlProTeam = rlProTeam;
        this.time = time;
        this.tvContent = tvContent;
        this.tvProText = tvProText;
        this.tvTeamName = tvTeamName;
        this.tvTitle = tvTitle;
    }
}
