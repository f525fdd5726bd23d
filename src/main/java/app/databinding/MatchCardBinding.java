/*
 * Binds a match card layout whose root is a CardView. The public constructor has mapBindings
 * gather 21 slots by id. The private constructor casts each slot to the type MatchCardBaseBinding
 * expects and keeps the card itself in cardView. The binding has no variables and observes no
 * fields, so its rebind cycle only moves dirtyFlags: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;

/**
 * A single card with no include, so executeBindings(), hasPendingBindings() and invalidateAll()
 * touch only this binding's own flags.
 */
public class MatchCardBinding extends MatchCardBaseBinding {
    /**
     * Maps each view id to its slot, 1 through 20; slot 0 is left for the root card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Goes from -1 during construction to 1 after invalidateAll, then to 0 after executeBindings.
     */
    public long dirtyFlags;
    public final CardView cardView;

    static {
        sViewsWithIds.put(R.id.ll_main, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_main, 3);
        sViewsWithIds.put(R.id.ll_team1, 4);
        sViewsWithIds.put(R.id.ll_left, 5);
        sViewsWithIds.put(R.id.iv_team1, 6);
        sViewsWithIds.put(R.id.ll_center, 7);
        sViewsWithIds.put(R.id.tv_team1, 8);
        sViewsWithIds.put(R.id.tv_vs, 9);
        sViewsWithIds.put(R.id.tv_team2, 10);
        sViewsWithIds.put(R.id.ll_team2, 11);
        sViewsWithIds.put(R.id.ll_right, 12);
        sViewsWithIds.put(R.id.iv_team2, 13);
        sViewsWithIds.put(R.id.time, 14);
        sViewsWithIds.put(R.id.rlNews, 15);
        sViewsWithIds.put(R.id.tvSubNews, 16);
        sViewsWithIds.put(R.id.rlTeam, 17);
        sViewsWithIds.put(R.id.tvTeam, 18);
        sViewsWithIds.put(R.id.tvGlTeam, 19);
        sViewsWithIds.put(R.id.tvProTeam, 20);
    }

    public MatchCardBinding(DataBindingComponent bindingComponent, View root) {
        // Null for includes because this layout has none; 21 is slot 0 plus the 20 id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private MatchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, since nothing is observed. Each slot is cast to its base
        // parameter type, so a view of another type in that slot throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[13], (RelativeLayout) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[12], (LinearLayout) bindings[4], (LinearLayout) bindings[11], (RelativeLayout) bindings[3], (RelativeLayout) bindings[15], (RelativeLayout) bindings[17], (TextView) bindings[14], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[9]);
        // All bits are set until invalidateAll at the end of the constructor lowers the value to
        // 1.
        this.dirtyFlags = -1;
        this.cardView = (CardView) bindings[0];
        // Slot 0 has no id entry and is found by its tag, which is cleared once read.
        this.cardView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Leaves the binding marked pending and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; with no variables there are no view values to apply.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since both -1 and 1 are nonzero;
        // false once the flag is 0.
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
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings through the library after the flag is set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing here ever marks the binding dirty.
        return false;
    }
}
