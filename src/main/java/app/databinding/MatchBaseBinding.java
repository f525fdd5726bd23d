package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Field names do not follow view ids. Each subclass decides which view fills which field.
 */
public abstract class MatchBaseBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final ImageView ivIcon1;
    public final ImageView ivIcon2;
    public final ImageView ivIcon3;
    public final MenuTopBinding menuTop;
    public final RelativeLayout rlMain;
    public final TextView tvText1;
    public final TextView tvText2;
    public final TextView tvText3;
    public final TextView tvText4;
    public final TextView tvText5;

    /**
     * ivIcon2 and ivIcon3 come from the third and fourth ImageView arguments. rlMain comes from
     * the last RelativeLayout argument. The TextViews fill tvText1 to tvText5 in order.
     */
    public MatchBaseBinding(Object obj, View view, int i, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, RelativeLayout relativeLayout, MenuTopBinding menuTopBinding, ProgressBar progressBar, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.rootLayout = frameLayout;
        this.ivIcon1 = imageView;
        this.ivIcon2 = imageView3;
        this.ivIcon3 = imageView4;
        this.menuTop = menuTopBinding;
        this.rlMain = relativeLayout3;
        this.tvText1 = textView;
        this.tvText2 = textView2;
        this.tvText3 = textView3;
        this.tvText4 = textView4;
        this.tvText5 = textView5;
    }
}
