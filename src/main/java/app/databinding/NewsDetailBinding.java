/*
 * Binds the news detail layout to SwipeMenuBinding. mapBindings fills 11 slots using the menu_top
 * include table and the id map from the static block. The private constructor passes them to the
 * base, which keeps the swipe refresh view, content text, error layout, progress bar and
 * MenuTopBinding, while the root and toolbar layouts are kept here. Rebinding spans both bindings:
 * invalidateAll dirties this one and menuTop, hasPendingBindings is true if either is dirty, and
 * executeBindings clears this one and then runs menuTop.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.utils.component.ErrorMessageInfoLayout;

public class NewsDetailBinding extends SwipeMenuBinding {
    /**
     * One entry per binding slot, 11 in all; only slot 1 has an include.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final RelativeLayout mainLayout;
    public final CollapsingToolbarLayout toolbarLayout;

    static {
        // The toolbar layout in slot 1 holds the menu_top include, whose binding is built from
        // R.layout.menu_top and placed in slot 2, hence the MenuTopBinding cast below.
        includes.setIncludes(1, new String[]{"menu_top"}, new int[]{2}, new int[]{R.layout.menu_top});
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.ll_tab, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.errorLayout, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.banner_container, 10);
    }

    public NewsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is slots 0 to 2 for the root, the toolbar and the include, plus the eight ids mapped
        // to 3 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }

    private NewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[10], (ErrorMessageInfoLayout) bindings[8], (ImageView) bindings[3], (RelativeLayout) bindings[4], (MenuTopBinding) bindings[2], (ProgressBar) bindings[9], (SwipeRefreshLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[5]);
        // All bits stay set until invalidateAll() resets the flags at the end of this constructor.
        this.dirtyFlags = -1;
        this.mainLayout = (RelativeLayout) bindings[0];
        // Slots 0 and 1 have no entry in sViewsWithIds, so they are located by their tags, which
        // are cleared here once read.
        this.mainLayout.setTag(null);
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        // the included layout's binding points back to this one
        setContainedBinding(this.menuTop);
        setRootTag(root);
        // Runs last, so menuTop and its back-reference are already in place when menuTop.invalidateAll() is
        // called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // menuTop's bindings run only after this binding's flags are back to 0.
        executeBindingsOn(this.menuTop);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside the lock, so this binding's monitor is not held while menuTop checks its
        // own state.
        if (this.menuTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The include is marked together with this binding, before requestRebind() runs.
            this.dirtyFlags = 2;
        }
        this.menuTop.invalidateAll();
        // Comes after menuTop.invalidateAll, so both bindings are already dirty when the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change report leads to a rebind.
        return false;
    }
}
