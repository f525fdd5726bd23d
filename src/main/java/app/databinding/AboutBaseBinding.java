/*
 * Holds the views of an about-style layout in public final fields. A subclass finds each view in
 * the inflated layout and passes it to the constructor, so callers use the fields directly instead
 * of looking views up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AboutBaseBinding extends ViewDataBinding {
    public final ImageView ivBg;
    public final LinearLayout llFeedback;
    public final LinearLayout llRate;
    public final LinearLayout llShare;
    public final MenuTopBinding menuTop;
    public final RecyclerView recyclerNotification;
    public final TextView tvAbout;
    public final TextView tvDisclaimer;
    public final TextView tvPrivacy;
    public final TextView tvTitle;

    /**
     * The ViewDataBinding constructor runs first with the component, root and local field count.
     * The fields are then assigned from the view arguments of the same name, and being final they
     * stay fixed.
     */
    public AboutBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bannerContainer, ImageView ivBg, LinearLayout llFeedback, LinearLayout llRate, LinearLayout llShare, RelativeLayout llTab, MenuTopBinding menuTop, RecyclerView recyclerNotification, TextView tvAbout, TextView tvDisclaimer, TextView tvPrivacy, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.llFeedback = llFeedback;
        this.llRate = llRate;
        this.llShare = llShare;
        this.menuTop = menuTop;
        this.recyclerNotification = recyclerNotification;
        this.tvAbout = tvAbout;
        this.tvDisclaimer = tvDisclaimer;
        this.tvPrivacy = tvPrivacy;
        this.tvTitle = tvTitle;
    }
}
