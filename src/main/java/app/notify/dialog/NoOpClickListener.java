/*
 * A stateless dialog listener that ignores clicks and is shared through one static instance;
 * pressing its button still dismisses the dialog.
 */
package app.notify.dialog;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
