/*
 * Cancels whichever dialog's button was clicked. The CountryFragment passed in is ignored, so any
 * dialog can use this listener.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(CountryFragment countryFragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
