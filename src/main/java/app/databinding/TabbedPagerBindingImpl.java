/*
 * Builds a TabbedPagerBinding from an inflated tree, including the nested top-menu binding, and
 * keeps that child in step with this one. The static tables place each plain view and the included
 * layout in a 13-slot array. The private constructor casts those slots, links menuTop as a
 * contained binding and calls invalidateAll. mDirtyFlags is changed inside synchronized(this)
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

public class TabbedPagerBindingImpl extends TabbedPagerBinding  {

    /**
     * The view in slot 1 (the collapsing toolbar) hosts one menu_top layout, whose binding goes to
     * slot 2. The size 13 matches the array passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Plain view ids take slots 3 to 12, after the root, the toolbar and the included binding.
     * ad_view_container ends at slot 12, the last index of the 13-slot array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"menu_top"},
            new int[] {2},
            new int[] {sports.dreamguru.fantasy_team_prediction_news_tips.R.layout.menu_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.ll_tab, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.pager, 9);
        sViewsWithIds.put(R.id.errorLayout, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.ad_view_container, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1 of the binding array: the toolbar view that hosts the included menu_top layout.
     */
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

    public TabbedPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TabbedPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field for menuTop. For example, slot 9 (pager) is cast
        // to ViewPager and slot 7 to TabLayout, in the superclass's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[12]
            , (sports.dreamguru.fantasy_team_prediction_news_tips.utils.component.ErrorMessageInfoLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (MenuTopBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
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
     * Returns true while this object's flags are nonzero, checked under the lock, or while menuTop
     * reports pending work.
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
     * Zeroes the flags first and then runs the child's pending bindings, so a flag raised during
     * that call remains for the next pass.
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
