/*
 * Builds a NotificationFormBinding from an inflated tree, including the nested top-menu binding,
 * and keeps that child in step with this one. The static tables tell mapBindings where each plain
 * view and the included layout land in a 19-slot array. The private constructor casts those slots,
 * links menuTop as a contained binding and calls invalidateAll. mDirtyFlags is changed inside
 * synchronized(this) blocks. invalidateAll, hasPendingBindings and executeBindings each handle
 * this object's flags first and then pass the same step to menuTop.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sports.dreamguru.fantasy_team_prediction_news_tips.BR;
import sports.dreamguru.fantasy_team_prediction_news_tips.R;

public class NotificationFormBindingImpl extends NotificationFormBinding  {

    /**
     * Describes the include: the view in slot 1 (the collapsing toolbar) hosts one menu_top
     * layout, and that layout's binding is stored in slot 2. The size 19 equals the array size
     * passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for plain views, numbered from 3 because slots 0 to 2 hold the root, the toolbar and the
     * included binding. The last id, tv_send, takes slot 18, which is the highest index in the
     * 19-slot array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"menu_top"},
            new int[] {2},
            new int[] {sports.dreamguru.fantasy_team_prediction_news_tips.R.layout.menu_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.ll_tab, 4);
        sViewsWithIds.put(R.id.tv_title_main, 5);
        sViewsWithIds.put(R.id.tv_app_update, 6);
        sViewsWithIds.put(R.id.tv_announcement, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.et_title, 10);
        sViewsWithIds.put(R.id.et_body, 11);
        sViewsWithIds.put(R.id.rg_type, 12);
        sViewsWithIds.put(R.id.rb_noti_popup, 13);
        sViewsWithIds.put(R.id.rb_noti, 14);
        sViewsWithIds.put(R.id.rb_low, 15);
        sViewsWithIds.put(R.id.rb_silent, 16);
        sViewsWithIds.put(R.id.cb_banner, 17);
        sViewsWithIds.put(R.id.tv_send, 18);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1 of the binding array: the toolbar view that hosts the included menu_top layout.
     */
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

    public NotificationFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NotificationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field; field 0 is the one onFieldChange maps to
        // menuTop. The remaining arguments are slots cast in the superclass's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (MenuTopBinding) bindings[2]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarLayout = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        // Makes menuTop a child of this binding, so the child's rebind requests go through this
        // outer binding instead of being scheduled on their own.
        setContainedBinding(this.menuTop);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 0x2 and drops any pending 0x1, which is harmless because
     * menuTop.invalidateAll marks the child itself. A single bind pass is then scheduled.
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
     * Checks this object's flags under the lock and then the child's. For example, even with
     * mDirtyFlags at 0, this returns true while menuTop still has pending work.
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
     * Only local field 0, menuTop, is handled. Any other id returns false, meaning no rebind is
     * needed.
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
     * A BR._all notice means the whole child changed, so it sets flag 0x1 and returns true. Any
     * narrower field id is ignored and returns false.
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
     * Clears the flags under the lock before running the child's pending bindings. Because of this
     * order, a flag raised by menuTop during executeBindingsOn survives for the next pass.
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
