/*
 * Binds a list layout whose root is a NestedScrollView. mapBindings fills six slots, four of them
 * from the ids in the static block. The private constructor passes the views on to
 * RecyclerBaseBinding while keeping the scroll view itself. With no variables and no observed
 * fields, the rebind cycle only sets, reports and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;

public class RecyclerEmptyBinding extends RecyclerBaseBinding {
    /**
     * Ids start at slot 2, because slots 0 and 1, the scroll view and rlMain, are found by tag and
     * have no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final NestedScrollView scrollView;

    static {
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.tv_update, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }

    public RecyclerEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the two tagged views plus the four mapped ids; no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RecyclerEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, not covered by sViewsWithIds, becomes rlMain; its tag is cleared below, like the
        // root's.
        super(bindingComponent, root, 0, (View) bindings[2], (RecyclerView) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Reads the field the base constructor just set; if mapBindings found no view for slot 1,
        // this throws NullPointerException.
        this.rlMain.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and 1 is enough.
            this.dirtyFlags = 1;
        }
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
