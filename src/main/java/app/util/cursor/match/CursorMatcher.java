package app.util.cursor.match;

import android.database.Cursor;
import android.widget.Spinner;

public final class CursorMatcher {

    /**
     * Compares the text of one column of the cursor's current row, ignoring case only.
     */
    public static boolean matches(Cursor cursor, int column, String value) {
        return value.equalsIgnoreCase(cursor.getString(column));
    }

    public static boolean isSelected(Spinner spinner, String label) {
        return spinner.getSelectedItem().toString().equals(label);
    }
}
