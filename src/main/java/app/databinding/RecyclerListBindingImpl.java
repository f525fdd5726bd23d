/*
 * Builds a RecyclerListBinding from an inflated tree, including the nested top-menu binding, and
 * keeps that child in step with this one. The static tables place each plain view and the included
 * layout in a 10-slot array. The private constructor casts those slots, links menuTop as a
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

public class RecyclerListBindingImpl extends RecyclerListBinding  {

    /**
     * The view in slot 1 (the collapsing toolbar) hosts one menu_top layout, whose binding goes to
     * slot 2. The size 10 matches the array passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Plain view ids take slots 3 to 9, after the root, the toolbar and the included binding;
     * ad_view_container takes slot 9, the last index.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"menu_top"},
            new int[] {2},
            new int[] {sports.dreamguru.fantasy_team_prediction_news_tips.R.layout.menu_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.rvTab, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.errorLayout, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.ad_view_container, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1 of the binding array: the toolbar view that hosts the included menu_top layout.
     */
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

    public RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field for menuTop. The casts follow the superclass's
        // parameter order, so slot 6 (rvList) is passed before slot 4 (rvTab).
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (sports.dreamguru.fantasy_team_prediction_news_tips.utils.component.ErrorMessageInfoLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (MenuTopBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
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
     * Returns true if this object's flags or the child's pending state show outstanding work. This
     * object's flags are checked under the lock first.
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
