/*
 * Shared no-op button handler; the dialog still closes on its own when the button is pressed.
 */
package app.settings.ui;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Intentionally blank
    }
}
