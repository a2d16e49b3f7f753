/*
 * Looks up one STD code per button press. The typed state and city are trimmed and matched against
 * the std table without regard to letter case. The first matching row fills the three result
 * views, and no match raises a one-button alert. Each press opens the bundled database, queries
 * it, and closes both the cursor and the helper before returning, so no connection outlives a
 * click.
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

import app.database.TrueCallDatabase;
import app.ui.dialogs.CancelOnClickListener;

import com.mobile.numberlocator.callerid.caller.location.tracker.R;

/**
 * First tab of StdActivity: the STD code of a state and city, read from the bundled database's
 * std table.
 */
public class FindByCityFragment extends Fragment {
    /**
     * Static, so these hold the views of this fragment's most recent onCreateView; that must run
     * before any click reads them.
     */
    public static TextView stdCodeText, stateText, cityText, searchCityText, searchStateText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_by_city, container, false);
        searchStateText = view.findViewById(R.id.search_state);
        searchCityText = view.findViewById(R.id.search_city);
        stdCodeText = view.findViewById(R.id.city_std_code);
        stateText = view.findViewById(R.id.city_state);
        cityText = view.findViewById(R.id.city_city);
        view.findViewById(R.id.btn_find_by_city).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrueCallDatabase db = new TrueCallDatabase(getActivity());
                db.createDatabase();
                db.open();
                // Both sides are lowered, so " KARNATAKA " and "bangalore" would match a row
                // stored as Karnataka and Bangalore; SQLite's lower folds ASCII letters only.
                Cursor cursor = db.database.rawQuery(
                        "select state, city, stdcode from std where lower(state)=lower(?) and lower(city)=lower(?)",
                        new String[]{searchStateText.getText().toString().trim(),
                                searchCityText.getText().toString().trim()});
                // Only the first row is read if several rows share the same state and city.
                if (cursor.moveToFirst()) {
                    stateText.setText("State: " + cursor.getString(0));
                    cityText.setText("City: " + cursor.getString(1));
                    stdCodeText.setText("STD Code: " + cursor.getString(2));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Not Found");
                    builder.setMessage("No STD code found for this state and city");
                    builder.setPositiveButton("OK", CancelOnClickListener.instance);
                    builder.create().show();
                }
                cursor.close();
                db.helper.close();
            }
        });
        return view;
    }
}
