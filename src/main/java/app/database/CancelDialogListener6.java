/*
 * Stateless dialog button handler that cancels the dialog whichever button was pressed. The single
 * INSTANCE can be shared.
 */
package app.database;

import android.content.DialogInterface;

public final class CancelDialogListener6 implements DialogInterface.OnClickListener {

	public static final CancelDialogListener6 INSTANCE = new CancelDialogListener6();
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
