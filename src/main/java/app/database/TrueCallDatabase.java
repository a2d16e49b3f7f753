/*
 * Read access to a prebuilt SQLite table of phone numbers. createDatabase makes sure the file is
 * installed, open then obtains a readable handle, and queryNumber looks up rows by number and
 * country code. Calls must follow that order, because database stays null until open succeeds.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class TrueCallDatabase {
	public SQLiteDatabase database;
	public TrueCallOpenHelper helper;

	public TrueCallDatabase(Context context) {
		helper = new TrueCallOpenHelper(context);
	}
	public void createDatabase() {

		try {
			helper.ensureDatabase();
		} catch (Exception e) {
			Log.e("error", e.toString() + "  " + "UnableToCreateDatabase");
			throw new Error("UnableToCreateDatabase");
		}
	}

	public TrueCallDatabase open() throws SQLException {

		try {
			helper.openDatabase();
			helper.close();
			database = helper.getReadableDatabase();
		} catch (SQLException e) {
			Log.e("error", "open >>" + e.toString());
			throw e;
		}
		return this;


	}
	public Cursor queryNumber(String number, String countryCode){
		Cursor mCur=null;
		try {
			String sql = "select  *  from truecall where number=? and countrycode=?";
			Log.d("Query", sql);
			mCur = database.rawQuery(sql, new String[]{String.valueOf(number), String.valueOf(countryCode)});
			if (mCur != null) {
				// Moves the cursor onto the first matching row. The result of the move is not
				// kept, so callers must check the cursor themselves: with no match it sits past
				// the end.
				mCur.moveToNext();
			}

		}
		catch (SQLException mSQLException) {
			Log.e("ccc", "getTestData >>" + mSQLException.toString());
			throw mSQLException;
		}
		return mCur;
	}
}
