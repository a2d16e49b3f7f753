/*
 * Shows the blocked numbers from BlockedNumberDb in a list under a header row, with a banner ad
 * below, and deletes one on a long press after a confirm dialog. onResume reloads the rows into
 * the static blockedNumbers list and builds a new BlockedNumberAdapter over it. onItemLongClick
 * records the picked index in selectedPosition, and deleteSelected uses that index to remove the
 * entry from the blacklist table, the list and the view. The adapter and the delete path share the
 * same list object, so removing from it is what the redrawn view shows.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.blockcalls;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.mobile.numberlocator.callerid.caller.location.tracker.R;
import com.mobile.numberlocator.callerid.caller.location.tracker.YourApplication;
import app.nativead.NativeAdHelper;
import com.mobile.numberlocator.callerid.caller.location.tracker.blocking.blacklist.BannerAdListener;
import com.mobile.numberlocator.callerid.caller.location.tracker.blocking.blacklist.BlockedNumber;
import com.mobile.numberlocator.callerid.caller.location.tracker.blocking.blacklist.BlockedNumberDb;
import app.database.CancelDialogListener1;
import com.mobile.numberlocator.callerid.caller.location.tracker.blocking.blacklist.DeleteClickListener;

import java.util.List;

public class BlockActivity extends AppCompatActivity implements AdapterView.OnItemLongClickListener {
    /**
     * Static, so it is shared by every instance and replaced on each onResume.
     */
    public static List<BlockedNumber> blockedNumbers;
    public AdView adView;
    public BlockedNumberDb dbHelper;
    public ListView listView;
    /**
     * Index into blockedNumbers, not a list row; -1 means nothing is selected.
     */
    public int selectedPosition = -1;

    public static void doNothing() {
    }

    /**
     * Deletes by phone number, so every blacklist row with that number goes, not only the one
     * shown. If selectedPosition is -1, get throws, the catch prints the trace and nothing
     * changes.
     */
    public void deleteSelected() {
        try {
            BlockedNumber blockedNumber = blockedNumbers.get(this.selectedPosition);
            this.dbHelper.database.delete("blacklist", "phone_number = ?",
                    new String[]{String.valueOf(blockedNumber.phoneNumber)});
            blockedNumbers.remove(this.selectedPosition);
            // invalidateViews redraws rows from the shared list, which the adapter also holds.
            this.listView.invalidateViews();
            // Reset so that a second call without a new long press does not delete another entry.
            this.selectedPosition = -1;
            showEmptyFooter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showEmptyFooter() {
        // Only an empty list gets the footer row.
        if (blockedNumbers.size() == 0) {
            TextView footer = new TextView(this);
            footer.setPadding(5, 5, 5, 5);
            footer.setTextSize(15.0f);
            this.listView.addFooterView(footer);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_block);
        this.listView = (ListView) findViewById(R.id.listview);
        // The header is a list_item row placed at position 0, which shifts every data row by one
        // for the long-click handler.
        this.listView.addHeaderView(((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_item, this.listView, false));
        this.listView.setOnItemLongClickListener(this);
        this.adView = new AdView(this, NativeAdHelper.adTag, AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        this.adView.setAdListener(new BannerAdListener(this));
        this.adView.loadAd();
    }

    @Override
    public void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Long presses on the header also return true, consuming them without opening a dialog.
        if (position > 0) {
            // Position 0 is the header row
            this.selectedPosition = position - 1;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you Really want to delete the selected record ?");
            builder.setPositiveButton("Delete", new DeleteClickListener(this));
            builder.setNegativeButton("Cancel", CancelDialogListener1.INSTANCE);
            builder.create().show();
            return true;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!YourApplication.adManager.isAdLoaded()) {
            YourApplication.adManager.loadAd();
        }
        this.dbHelper = new BlockedNumberDb(this);
        blockedNumbers = this.dbHelper.loadAll();
        // Counts child views; anything past the header is treated as a footer left by an earlier
        // pass and removed before the footer check runs again.
        if (this.listView.getChildCount() > 1) {
            this.listView.removeFooterView(this.listView.getChildAt(this.listView.getChildCount() - 1));
        }
        // A new adapter is built on each resume, over the freshly loaded list.
        this.listView.setAdapter(new BlockedNumberAdapter(this, R.layout.list_item, blockedNumbers));
        showEmptyFooter();
    }

    public class BlockedNumberAdapter extends ArrayAdapter<String> {
        public LayoutInflater inflater;
        public List<BlockedNumber> items;

        public BlockedNumberAdapter(Context context, int resource, List list) {
            super(context, resource, list);
            this.items = list;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        @NonNull
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            View row;
            if (convertView == null) {
                row = this.inflater.inflate(R.layout.list_item, parent, false);
            } else {
                row = convertView;
            }
            BlockedNumber blockedNumber = this.items.get(position);
            ((TextView) row.findViewById(R.id.serial_tv)).setText(String.valueOf(position + 1));
            ((TextView) row.findViewById(R.id.phone_number_tv)).setText(blockedNumber.phoneNumber);
            return row;
        }
    }
}
