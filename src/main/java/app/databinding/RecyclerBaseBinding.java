package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * emptyView is typed as a plain View, so any view type in the layout can fill it.
 */
public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final View emptyView;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlMain;
    public final TextView tvContent;
    public final TextView tvUpdate;

    /**
     * Views are positional: empty view, list, main container, then tvContent and tvUpdate.
     */
    public RecyclerBaseBinding(Object obj, View view, int i, View view2, RecyclerView recyclerView2, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.emptyView = view2;
        this.recyclerView = recyclerView2;
        this.rlMain = relativeLayout;
        this.tvContent = textView;
        this.tvUpdate = textView2;
    }
}
