/*
 * Holds a layout's error view, background image and progress bar in public final fields, assigned
 * once in the constructor after ViewDataBinding's own setup. A subclass such as ScoreBinding takes
 * the views from its mapped slots and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sports.dreamguru.fantasy_team_prediction_news_tips.utils.component.ErrorMessageInfoLayout;

public abstract class ProgressErrorBaseBinding extends ViewDataBinding {
    public final ErrorMessageInfoLayout errorLayout;
    public final ImageView ivBg;
    public final ProgressBar progressBar;

    public ProgressErrorBaseBinding(Object bindingComponent, View root, int localFieldCount, ErrorMessageInfoLayout errorLayout, ImageView ivBg, ProgressBar progressBar, TextView tvT1, TextView tvT2) {
        super(bindingComponent, root, localFieldCount);
        this.errorLayout = errorLayout;
        this.ivBg = ivBg;
        this.progressBar = progressBar;
    }
}
