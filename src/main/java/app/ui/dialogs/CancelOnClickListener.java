/*
 * Cancels whichever dialog was clicked. Because it holds no state, the single shared instance can
 * serve any number of dialogs at once.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

public final class CancelOnClickListener implements DialogInterface.OnClickListener {
    public static final CancelOnClickListener instance = new CancelOnClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
