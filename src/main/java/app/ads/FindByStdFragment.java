/*
 * Looks up the place of an STD code per button press. The trimmed input is compared with the
 * stdcode column as exact text. The first matching row fills the state, city, code and country
 * views, and no match raises a one-button alert. The database is opened on each press, and the
 * cursor and helper are closed before the click returns.
 */
package app.ads;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.database.CancelDialogListener2;
import app.database.TrueCallDatabase;

import com.mobile.numberlocator.callerid.caller.location.tracker.R;

/**
 * Second tab of StdActivity: the city, state and country of an STD code, read from the bundled
 * database's std table.
 */
public class FindByStdFragment extends Fragment {
    /**
     * Static, so these refer to the views of the latest onCreateView, and clicks read them from
     * there.
     */
    public static TextView stdInputText, stateText, cityText, stdCodeText, countryText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_by_std, container, false);
        stdInputText = view.findViewById(R.id.std_input);
        cityText = view.findViewById(R.id.std_city);
        stateText = view.findViewById(R.id.std_state);
        stdCodeText = view.findViewById(R.id.std_code);
        countryText = view.findViewById(R.id.std_country);
        view.findViewById(R.id.btn_find_by_std).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrueCallDatabase db = new TrueCallDatabase(getActivity());
                db.createDatabase();
                db.open();
                // This is plain equality with no case folding or number parsing, so the input must
                // carry exactly the digits as stored; for example, a leading zero must be present
                // or absent on both sides.
                Cursor cursor = db.database.rawQuery(
                        "select state, city, stdcode, country from std where stdcode=?",
                        new String[]{stdInputText.getText().toString().trim()});
                if (cursor.moveToFirst()) {
                    stateText.setText("State: " + cursor.getString(0));
                    cityText.setText("City: " + cursor.getString(1));
                    stdCodeText.setText("STD Code: " + cursor.getString(2));
                    countryText.setText("Country: " + cursor.getString(3));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Not Found");
                    builder.setMessage("No city found for this STD code");
                    builder.setPositiveButton("OK", CancelDialogListener2.INSTANCE);
                    builder.create().show();
                }
                // Closed whichever branch ran, because the alert only needs its own strings and
                // not the cursor.
                cursor.close();
                db.helper.close();
            }
        });
        return view;
    }
}
