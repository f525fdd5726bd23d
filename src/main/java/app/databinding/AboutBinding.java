/*
 * Binds the about layout to AboutBaseBinding. The public constructor has
 * ViewDataBinding.mapBindings collect 14 slots, using the include table and the id-to-slot map
 * built in the static block. The private constructor casts those slots to the types the base
 * expects and keeps the root and toolbar layouts here. The included menu_top layout arrives as a
 * MenuTopBinding in slot 2 and shares this binding's rebind cycle: invalidateAll dirties both,
 * hasPendingBindings reports either, and executeBindings clears this binding's flags before
 * running menuTop's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;

public class AboutBinding extends AboutBaseBinding {
    /**
     * Sized to the 14 slots that mapBindings fills; the static block records the one include.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending. It is -1 during construction, invalidateAll
     * sets it to 2, and executeBindings clears it to 0.
     */
    public long dirtyFlags;
    public final RelativeLayout mainLayout;
    public final CollapsingToolbarLayout toolbarLayout;

    static {
        // The view in slot 1 holds an include tagged menu_top, built from R.layout.menu_top and
        // placed in slot 2, which is why slot 2 is cast to MenuTopBinding below.
        includes.setIncludes(1, new String[]{"menu_top"}, new int[]{2}, new int[]{R.layout.menu_top});
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.ll_tab, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.recycler_notification, 6);
        sViewsWithIds.put(R.id.tv_about, 7);
        sViewsWithIds.put(R.id.ll_rate, 8);
        sViewsWithIds.put(R.id.ll_share, 9);
        sViewsWithIds.put(R.id.ll_feedback, 10);
        sViewsWithIds.put(R.id.tv_privacy, 11);
        sViewsWithIds.put(R.id.tv_disclaimer, 12);
        sViewsWithIds.put(R.id.banner_container, 13);
    }

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        // The 14 slots are the main and toolbar layouts at 0 and 1, the include at 2, and the
        // eleven ids mapped to 3 through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }

    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[13], (ImageView) bindings[3], (LinearLayout) bindings[10], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (RelativeLayout) bindings[4], (MenuTopBinding) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[5]);
        // Every bit is set until invalidateAll, at the end of this constructor, narrows the value.
        this.dirtyFlags = -1;
        this.mainLayout = (RelativeLayout) bindings[0];
        // Slots 0 and 1 have no id entry, so they are located by their tags, and those tags are
        // cleared once read.
        this.mainLayout.setTag(null);
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        // the included layout's binding points back to this one
        setContainedBinding(this.menuTop);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Called last, because invalidateAll also invalidates menuTop, which must already be
        // linked to this binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock, the same monitor invalidateAll and hasPendingBindings use
            // for this field.
            this.dirtyFlags = 0;
        }
        // Runs menuTop's pending bindings as part of this pass, after this binding's own flags are
        // already 0.
        executeBindingsOn(this.menuTop);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Asked only after this binding's flags read 0, and outside the lock, so an invalidated
        // menuTop on its own still makes this return true.
        if (this.menuTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding and then the include, before requestRebind() runs.
            this.dirtyFlags = 2;
        }
        this.menuTop.invalidateAll();
        // Asks the library to schedule executeBindings for this binding.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
