/*
 * Holds a list layout's views in public final fields: a RecyclerView, a plain View named
 * emptyView, a RelativeLayout and two TextViews. A subclass passes each view to the constructor,
 * which assigns them after the ViewDataBinding constructor returns.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final View emptyView;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlMain;
    public final TextView tvContent;
    public final TextView tvUpdate;

    public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount, View emptyView, RecyclerView recyclerView, RelativeLayout rlMain, TextView tvContent, TextView tvUpdate) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.rlMain = rlMain;
        this.tvContent = tvContent;
        this.tvUpdate = tvUpdate;
    }
}
