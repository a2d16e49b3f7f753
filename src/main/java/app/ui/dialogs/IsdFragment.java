/*
 * Looks up a country by ISD code per button press. The trimmed input is compared with the isdcode
 * column as exact text. The first matching row fills the name, code, region and detail views, and
 * no match shows a one-button alert whose listener gets this fragment. The database is opened and
 * closed within each click.
 */
package app.ui.dialogs;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.database.TrueCallDatabase;

import com.mobile.numberlocator.callerid.caller.location.tracker.R;

/**
 * Second tab of IsdActivity: the country, region and detail of an ISD code, read from the
 * bundled database's isd table.
 */
public class IsdFragment extends Fragment {
    /**
     * These static fields have the same names as CountryFragment's but are separate; they hold the
     * views of this fragment's latest onCreateView.
     */
    public static TextView searchInput, nameText, codeText, regionText, detailText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_isd, container, false);
        searchInput = view.findViewById(R.id.isd_input);
        nameText = view.findViewById(R.id.isd_name);
        codeText = view.findViewById(R.id.isd_code);
        regionText = view.findViewById(R.id.isd_region);
        detailText = view.findViewById(R.id.isd_detail);
        view.findViewById(R.id.btn_find_by_isd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrueCallDatabase db = new TrueCallDatabase(getActivity());
                db.createDatabase();
                db.open();
                // A typed "+" is compared as part of the text, so "+91" matches only a code stored
                // with that sign.
                Cursor cursor = db.database.rawQuery(
                        "select country, isdcode, region, detail from isd where isdcode=?",
                        new String[]{searchInput.getText().toString().trim()});
                if (cursor.moveToFirst()) {
                    nameText.setText("Country: " + cursor.getString(0));
                    codeText.setText("ISD Code: +" + cursor.getString(1));
                    regionText.setText("Region: " + cursor.getString(2));
                    detailText.setText(cursor.getString(3));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Not Found");
                    builder.setMessage("No country found for this ISD code");
                    // IsdFragment.this is needed because plain this here is the anonymous click
                    // listener.
                    builder.setPositiveButton("OK", new CancelButtonListener(IsdFragment.this));
                    builder.create().show();
                }
                cursor.close();
                db.helper.close();
            }
        });
        return view;
    }
}
