/*
 * Routes a dialog button press to deleteSelected on the BlockActivity given at construction.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.blocking.blacklist;

import android.content.DialogInterface;

import com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.blockcalls.BlockActivity;

public class DeleteClickListener implements DialogInterface.OnClickListener {
    public final BlockActivity activity;

    public DeleteClickListener(BlockActivity activity) {
        this.activity = activity;
    }

    /**
     * which is not read, so any button this listener is set on deletes.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.deleteSelected();
    }
}
