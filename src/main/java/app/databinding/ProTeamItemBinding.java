/*
 * Binds the pro team layout to MatchBaseBinding. mapBindings fills 18 slots from the menu_top
 * include table and the 15 ids in the static block. The private constructor casts each slot to the
 * type MatchBaseBinding's constructor expects, and the root and toolbar layouts stay here as
 * mainLayout and toolbarLayout. The MenuTopBinding in slot 2 shares this binding's rebind cycle:
 * invalidateAll dirties both, hasPendingBindings reports either, and executeBindings clears this
 * one and then runs menuTop.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;

public class ProTeamItemBinding extends MatchBaseBinding {
    /**
     * Sized to the 18 binding slots.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(18);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending: -1 during construction, 2 after invalidateAll and 0 after
     * executeBindings.
     */
    public long dirtyFlags;
    public final RelativeLayout mainLayout;
    public final CollapsingToolbarLayout toolbarLayout;

    static {
        // Slot 1, the toolbar layout, contains the menu_top include, and its MenuTopBinding lands
        // in slot 2.
        includes.setIncludes(1, new String[]{"menu_top"}, new int[]{2}, new int[]{R.layout.menu_top});
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.ll_tab, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.rlProTeam, 7);
        sViewsWithIds.put(R.id.ivVideoIcon, 8);
        sViewsWithIds.put(R.id.tvProText, 9);
        sViewsWithIds.put(R.id.tvTeamName, 10);
        sViewsWithIds.put(R.id.llMainTeam, 11);
        sViewsWithIds.put(R.id.rlMain, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.ivRefresh, 14);
        sViewsWithIds.put(R.id.ivTeam, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(R.id.ad_view_container, 17);
    }

    public ProTeamItemBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the root, the toolbar and the include in slots 0 to 2, plus the ids mapped to 3
        // through 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, sViewsWithIds));
    }

    /**
     * Besides the slots kept in fields, passes slots 14, 11, 4, 13 and 12 for ivRefresh,
     * llMainTeam, llTab, progress and rlMain to fill the base constructor's remaining parameters.
     */
    private ProTeamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Through the base constructor: adViewContainer is slot 17, ivBg is 3, ivTeam is 15,
        // ivVideoIcon is 8, rlProTeam is 7, and time, tvContent, tvProText, tvTeamName and tvTitle
        // are 6, 16, 9, 10 and 5.
        super(bindingComponent, root, 1, (FrameLayout) bindings[17], (ImageView) bindings[3], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[8], (LinearLayout) bindings[11], (RelativeLayout) bindings[4], (MenuTopBinding) bindings[2], (ProgressBar) bindings[13], (RelativeLayout) bindings[12], (RelativeLayout) bindings[7], (TextView) bindings[6], (TextView) bindings[16], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[5]);
        // Every bit is set; invalidateAll at the end of this constructor replaces it with 2.
        this.dirtyFlags = -1;
        this.mainLayout = (RelativeLayout) bindings[0];
        // Slots 0 and 1 are found by their tags rather than by id, and those tags are cleared
        // here.
        this.mainLayout.setTag(null);
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        // the included layout's binding points back to this one
        setContainedBinding(this.menuTop);
        // Stores this binding on the root view so the view leads back to it.
        setRootTag(root);
        // Must follow setContainedBinding, because invalidateAll also invalidates menuTop.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use.
            this.dirtyFlags = 0;
        }
        // Runs menuTop's pending work within this pass, after this binding's flags are cleared.
        executeBindingsOn(this.menuTop);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; returns true when only the include is dirty.
        if (this.menuTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The include is marked as well, before requestRebind() runs.
            this.dirtyFlags = 2;
        }
        this.menuTop.invalidateAll();
        // The rebind is requested once both bindings are marked.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever marks this binding dirty.
        return false;
    }
}
