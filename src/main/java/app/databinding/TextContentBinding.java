/*
 * Binds a layout of one text view inside a NestedScrollView. mapBindings fills two slots: the
 * scroll view at 0 and tv_content at 1 from the static id map. The private constructor hands the
 * text view to TextBaseBinding while keeping the scroll view. Without variables or observed
 * fields, its rebind cycle only sets dirtyFlags to 1 in invalidateAll and clears it in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;

public class TextContentBinding extends TextBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final NestedScrollView scrollView;

    static {
        sViewsWithIds.put(R.id.tv_content, 1);
    }

    public TextContentBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root plus the one mapped id, and no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TextContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id tv_content is what the base class stores as tvContent.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // -1 sets every bit; invalidateAll at the end of the constructor reduces it to 1.
        this.dirtyFlags = -1;
        this.scrollView = (NestedScrollView) bindings[0];
        // The root is found by its tag rather than by id, and the tag is cleared once read.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks the binding pending, so hasPendingBindings is true until the first
        // executeBindings.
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
            // Nonzero from construction or invalidateAll until executeBindings sets 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
