/*
 * Image getter for Html.fromHtml that suppresses pictures: every image source gets an
 * EmptyDrawable whose draw does nothing, so img tags in the HTML show nothing.
 */
package app.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public class HtmlImageGetter implements Html.ImageGetter {

    public HtmlImageGetter(TextView htmlTextView, Context context) {
        int deviceWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public Drawable getDrawable(String source) {
        return new EmptyDrawable();
    }

    public class EmptyDrawable extends BitmapDrawable {
        @Override
        public void draw(Canvas canvas) {
        }
    }
}
