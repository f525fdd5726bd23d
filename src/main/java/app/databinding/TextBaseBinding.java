package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a single TextView. Each subclass decides which view fills tvTitle.
 */
public abstract class TextBaseBinding extends ViewDataBinding {
    public final TextView tvTitle;

    public TextBaseBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.tvTitle = textView;
    }
}
