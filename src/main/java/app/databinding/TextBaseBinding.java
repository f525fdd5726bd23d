package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a single TextView. Each subclass decides which view fills tvContent.
 */
public abstract class TextBaseBinding extends ViewDataBinding {
    public final TextView tvContent;

    public TextBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
    }
}
