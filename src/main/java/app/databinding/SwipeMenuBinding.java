/*
 * Holds a layout's swipe refresh container, content and title text, error view, progress bar and
 * included menu_top binding in public final fields. A subclass such as NewsDetailBinding gathers
 * these from its mapped slots and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sports.dreamguru.fantasy_team_prediction_news_tips.utils.component.ErrorMessageInfoLayout;

public abstract class SwipeMenuBinding extends ViewDataBinding {
    public final ErrorMessageInfoLayout errorLayout;
    public final ImageView ivBg;
    public final MenuTopBinding menuTop;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * The fields are assigned only after the ViewDataBinding constructor returns, and being final
     * they never change afterward.
     */
    public SwipeMenuBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bannerContainer, ErrorMessageInfoLayout errorLayout, ImageView ivBg, RelativeLayout llTab, MenuTopBinding menuTop, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.errorLayout = errorLayout;
        this.ivBg = ivBg;
        this.menuTop = menuTop;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
