/*
 * Installs and opens a database file named "truecall" that ships in the app's assets instead of
 * being built by SQL. ensureDatabase copies the asset into the app's databases folder when no file
 * exists there. openDatabase opens that file directly, and close releases both that handle and the
 * helper's own. onCreate and onUpgrade are empty because the schema comes from the copied file.
 */
package app.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TrueCallOpenHelper extends SQLiteOpenHelper {

	public SQLiteDatabase database;
	public static String dbPath = "";
	public final Context context;

	public TrueCallOpenHelper(Context context) {

		super(context, "truecall", null, 1);
		// dbPath is static, so each new helper overwrites it. The trailing slash lets the file
		// name be appended directly.
		dbPath = context.getDatabasePath("truecall").getParent() + "/";
		this.context = context;
	}
	@SuppressWarnings("unused")
	public void ensureDatabase() {
		File dbFile = new File(dbPath + "truecall");
		boolean dbExists = dbFile.exists();
		if (!dbExists) {
			// Opening once creates the databases folder and an empty file, which the copy then
			// overwrites. Closing first releases the file.
			SQLiteDatabase db = this.getReadableDatabase();
			this.close();
			try {
				copyDatabase();
				Log.e("DataBaseHelper", "createDatabase database created");
			} catch (IOException mIOException) {
				throw new Error("ErrorCopyingDataBase");
			}
		}

	}
	// Copies the bundled database from the assets into the databases folder
	public final void copyDatabase() throws IOException {
		InputStream mInput = context.getAssets().open("truecall");
		String outFileName = dbPath + "truecall";
		OutputStream mOutput = new FileOutputStream(outFileName);
		byte[] mBuffer = new byte[1024];
		int mLength;
		while ((mLength = mInput.read(mBuffer)) > 0) {
			mOutput.write(mBuffer, 0, mLength);
		}
		mOutput.flush();
		mOutput.close();
		mInput.close();
	}
	 
	public void openDatabase() throws SQLException {
		// Open the database
		  database = SQLiteDatabase.openDatabase(dbPath + "truecall", null,
				SQLiteDatabase.CREATE_IF_NECESSARY);
	}
	@Override
	public synchronized void close() {
		if (database != null)
			database.close();
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
