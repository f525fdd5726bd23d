package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared fields for the about screen: a menu header, three action rows, a list and four text
 * links.
 */
public abstract class AboutBaseBinding extends ViewDataBinding {
    public final ImageView ivBg;
    public final LinearLayout llFeedback;
    public final LinearLayout llRate;
    public final LinearLayout llShare;
    public final MenuTopBinding menuTop;
    public final RecyclerView recyclerNotification;
    public final TextView tvAbout;
    public final TextView tvDisclaimer;
    public final TextView tvPrivacy;
    public final TextView tvTitle;

    /**
     * Views are positional. llFeedback, llRate and llShare take the second to fourth LinearLayout,
     * and the four TextViews fill tvAbout, tvDisclaimer, tvPrivacy and tvTitle in that order.
     */
    public AboutBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RelativeLayout relativeLayout, MenuTopBinding menuTopBinding, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.ivBg = imageView;
        this.llFeedback = linearLayout2;
        this.llRate = linearLayout3;
        this.llShare = linearLayout4;
        this.menuTop = menuTopBinding;
        this.recyclerNotification = recyclerView;
        this.tvAbout = textView;
        this.tvDisclaimer = textView2;
        this.tvPrivacy = textView3;
        this.tvTitle = textView4;
    }
}
