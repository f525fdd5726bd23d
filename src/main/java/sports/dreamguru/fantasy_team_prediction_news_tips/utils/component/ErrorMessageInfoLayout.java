/*
 * Shows an info image, an info message, an error message and a try-again button from one inflated
 * layout, with their starting content taken from XML attributes. Construction inflates the layout,
 * reads the attributes, looks up the four child views and fills them. Callers then change content
 * or visibility through the setters. Taps on the try-again button are passed on to the assigned
 * TryAgainListener.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.utils.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;

public class ErrorMessageInfoLayout extends LinearLayout implements View.OnClickListener {
    public interface TryAgainListener {
        void onTryAgain();
    }

    public ImageView infoImage;
    public TextView infoMessage, errorMessage, tryAgainButton;
    /**
     * Positions in the attribute array built in init; each must match the order of the R.attr
     * entries there, with the image at position 0.
     */
    public int infoTextIndex = 1, errorTextIndex = 2, tryAgainButtonIndex = 3;
    public TryAgainListener tryAgainListener;

    public ErrorMessageInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById calls below find them.
        LinearLayout.inflate(context, R.layout.error_info_layout, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{
                R.attr.infoImage, R.attr.infoText, R.attr.errorText, R.attr.tryAgainButton});
        // An attribute left out reads as null, which clears the image or leaves the text empty
        // when passed to the setters below.
        Drawable newInfoImage = typedArray.getDrawable(0);
        CharSequence newInfoMessage = typedArray.getText(infoTextIndex);
        CharSequence newErrorMessage = typedArray.getText(errorTextIndex);
        CharSequence newTryAgainButton = typedArray.getText(tryAgainButtonIndex);
        // All values are copied out first, because the TypedArray must not be read after recycle.
        typedArray.recycle();

        infoImage = findViewById(R.id.infoImage);
        infoMessage = findViewById(R.id.infoText);
        errorMessage = findViewById(R.id.errorText);
        tryAgainButton = findViewById(R.id.tryAgainButton);
        tryAgainButton.setOnClickListener(this);

        setInfoImage(newInfoImage);
        setInfoMessage(newInfoMessage);
        setErrorMessage(newErrorMessage);
        setTryAgainButton(newTryAgainButton);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden child frees its space in the layout.
     */
    public void setVisibleInfoImage(boolean isVisible) {
        if (isVisible) {
            infoImage.setVisibility(VISIBLE);
        } else {
            infoImage.setVisibility(GONE);
        }
    }

    public void setVisibleInfoMessage(boolean isVisible) {
        if (isVisible) {
            infoMessage.setVisibility(VISIBLE);
        } else {
            infoMessage.setVisibility(GONE);
        }
    }

    public void setVisibleErrorMessage(boolean isVisible) {
        if (isVisible) {
            errorMessage.setVisibility(VISIBLE);
        } else {
            errorMessage.setVisibility(GONE);
        }
    }

    public void setVisibleTryAgainButton(boolean isVisible) {
        if (isVisible) {
            tryAgainButton.setVisibility(VISIBLE);
        } else {
            tryAgainButton.setVisibility(GONE);
        }
    }

    public void setInfoImage(Drawable icon) {
        infoImage.setImageDrawable(icon);
    }

    public void setInfoMessage(CharSequence message) {
        infoMessage.setText(message);
    }

    public void setErrorMessage(CharSequence message) {
        errorMessage.setText(message);
    }

    public void setTryAgainButton(CharSequence button) {
        tryAgainButton.setText(button);
    }

    /**
     * tryAgainListener must be assigned before the button is tapped, because it is called here
     * without a check.
     */
    @Override
    public void onClick(View v) {
        tryAgainListener.onTryAgain();
    }
}
