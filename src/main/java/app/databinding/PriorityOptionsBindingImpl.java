/*
 * Builds a PriorityOptionsBinding from an inflated tree, including the nested top-menu binding,
 * and keeps that child in step with this one. The static tables place each plain view and the
 * included layout in a 15-slot array. The private constructor casts those slots, links menuTop as
 * a contained binding and calls invalidateAll. mDirtyFlags is changed inside synchronized(this)
 * blocks. invalidateAll, hasPendingBindings and executeBindings each handle this object's flags
 * first and then reach menuTop.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sports.dreamguru.fantasy_team_prediction_news_tips.BR;
import sports.dreamguru.fantasy_team_prediction_news_tips.R;

public class PriorityOptionsBindingImpl extends PriorityOptionsBinding  {

    /**
     * The view in slot 1 (the collapsing toolbar) hosts one menu_top layout, whose binding goes to
     * slot 2. The size 15 matches the array size passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Plain view ids start at slot 3, after the root, the toolbar and the included binding.
     * banner_container ends at slot 14, the last index of the 15-slot array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"menu_top"},
            new int[] {2},
            new int[] {sports.dreamguru.fantasy_team_prediction_news_tips.R.layout.menu_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.ll_tab, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_priority, 6);
        sViewsWithIds.put(R.id.cb_priority, 7);
        sViewsWithIds.put(R.id.tv_sound, 8);
        sViewsWithIds.put(R.id.cb_sound, 9);
        sViewsWithIds.put(R.id.tv_sound_off, 10);
        sViewsWithIds.put(R.id.cb_sound_off, 11);
        sViewsWithIds.put(R.id.tv_mute, 12);
        sViewsWithIds.put(R.id.cb_mute, 13);
        sViewsWithIds.put(R.id.banner_container, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1 of the binding array: the toolbar view that hosts the included menu_top layout.
     */
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

    public PriorityOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PriorityOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, field 0, which onFieldChange maps to menuTop.
        // For example, slot 13 is cb_mute and is passed as the cbMute checkbox.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (MenuTopBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarLayout = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        // Links menuTop as a child, so its rebind requests go through this outer binding.
        setContainedBinding(this.menuTop);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 0x2, marks the included bar dirty through its own invalidateAll, and then
     * schedules one bind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        menuTop.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this object's flags under the lock and then the child's, so it returns true while
     * either side has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and reports it as set, but stores no value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only local field 0, menuTop, is handled; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuTop((MenuTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notice sets flag 0x1 and returns true so a rebind follows. Other field ids return
     * false.
     */
    private boolean onChangeMenuTop(MenuTopBinding MenuTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before the child's pass, so any flag menuTop raises during
     * executeBindingsOn is kept for the next pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(menuTop);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuTop
        flag 1 (0x2L): null
    flag mapping end*/
}
