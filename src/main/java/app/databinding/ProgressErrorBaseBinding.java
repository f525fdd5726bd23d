package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sports.dreamguru.fantasy_team_prediction_news_tips.utils.component.ErrorMessageInfoLayout;

/**
 * Base for screens with a background image, an error layout and a progress bar.
 */
public abstract class ProgressErrorBaseBinding extends ViewDataBinding {
    public final ErrorMessageInfoLayout errorLayout;
    public final ImageView ivBg;
    public final ProgressBar progressBar;

    /**
     * Arguments are positional. errorLayout, ivBg and progressBar come first, then two TextViews.
     */
    public ProgressErrorBaseBinding(Object obj, View view, int i, ErrorMessageInfoLayout errorMessageInfoLayout, ImageView imageView, ProgressBar progressBar2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.errorLayout = errorMessageInfoLayout;
        this.ivBg = imageView;
        this.progressBar = progressBar2;
    }
}
