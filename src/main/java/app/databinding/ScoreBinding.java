/*
 * Binds the score layout, whose root is a FrameLayout, to ProgressErrorBaseBinding. The public
 * constructor has mapBindings collect six slots: the root plus the five ids in the static block.
 * The private constructor casts them to the types the base expects, including
 * ErrorMessageInfoLayout for the error view. The binding carries no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only move dirtyFlags between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.utils.component.ErrorMessageInfoLayout;

public class ScoreBinding extends ProgressErrorBaseBinding {
    /**
     * Ids map to slots 1 through 5; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_t1, 2);
        sViewsWithIds.put(R.id.tv_t2, 3);
        sViewsWithIds.put(R.id.errorLayout, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    public ScoreBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots and no includes, so null is passed for the include table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order: the base takes errorLayout (4) first, then ivBg (1),
        // progressBar (5), tv_t1 (2) and tv_t2 (3).
        super(bindingComponent, root, 0, (ErrorMessageInfoLayout) bindings[4], (ImageView) bindings[1], (ProgressBar) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        // The root has no id entry and is found through its tag, which is cleared once read.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The last step of construction: dirtyFlags goes from -1 to 1 and a rebind is requested.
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
            // True until the first executeBindings has cleared the flag.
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
        // Schedules executeBindings once the flag is set.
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
