/*
 * Looks up a country's ISD code. The button's DialogClickListener calls handleClick, which opens
 * the bundled database and matches the trimmed input against the country column without regard to
 * case. It fills four result views from the first matching row, or shows a one-button alert when
 * nothing matches. The cursor and helper are closed at the end of each call.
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
 * First tab of IsdActivity: the ISD code, region and detail of a country, read from the bundled
 * database's isd table. The search button reaches handleClick through a DialogClickListener.
 */
public class CountryFragment extends Fragment {
    /**
     * Static, so handleClick reads the views of the latest onCreateView and must not run before
     * it.
     */
    public static TextView searchInput, nameText, codeText, regionText, detailText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_country, container, false);
        searchInput = view.findViewById(R.id.country_input);
        nameText = view.findViewById(R.id.country_name);
        codeText = view.findViewById(R.id.country_code);
        regionText = view.findViewById(R.id.country_region);
        detailText = view.findViewById(R.id.country_detail);
        view.findViewById(R.id.btn_find_by_country).setOnClickListener(new DialogClickListener(this));
        return view;
    }

    /**
     * Runs the query on the calling thread, which for a button click is the main thread.
     */
    public void handleClick() {
        TrueCallDatabase db = new TrueCallDatabase(getActivity());
        db.createDatabase();
        db.open();
        Cursor cursor = db.database.rawQuery(
                "select country, isdcode, region, detail from isd where lower(country)=lower(?)",
                new String[]{searchInput.getText().toString().trim()});
        if (cursor.moveToFirst()) {
            nameText.setText("Country: " + cursor.getString(0));
            // The stored code is shown after a "+", so 91 reads "ISD Code: +91"; the detail column
            // below is shown with no label.
            codeText.setText("ISD Code: +" + cursor.getString(1));
            regionText.setText("Region: " + cursor.getString(2));
            detailText.setText(cursor.getString(3));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Not Found");
            builder.setMessage("No ISD code found for this country");
            builder.setPositiveButton("OK", new CancelDialogListener(this));
            builder.create().show();
        }
        cursor.close();
        db.helper.close();
    }
}
