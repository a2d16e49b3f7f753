/*
 * Cancels the clicked dialog for IsdFragment. The fragment passed in is not kept.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

public class CancelButtonListener implements DialogInterface.OnClickListener {

    public CancelButtonListener(IsdFragment isdFragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
