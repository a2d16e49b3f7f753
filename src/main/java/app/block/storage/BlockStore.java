/*
 * Creates and opens the SQLite database that holds block_table rows, each with a name, number,
 * mode and reminder date-time stored as text. Callers build a BlockStore with a Context and then
 * call open(), which builds the helper and makes the database exist.
 */
package app.block.storage;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BlockStore {
    public BlockStore.BlockDbHelper dbHelper;
    public final Context context;

    public BlockStore(Context context) {
        this.context = context;
    }

    /**
     * Getting a writable database here runs onCreate the first time the database is used. The
     * handle it returns is discarded, and this is returned so calls can be chained.
     */
    public BlockStore open() throws SQLException {
        this.dbHelper = new BlockStore.BlockDbHelper(this.context);
        this.dbHelper.getWritableDatabase();
        return this;
    }

    public static class BlockDbHelper extends SQLiteOpenHelper {
        public BlockDbHelper(Context context) {
            super(context, "BLOCK_DB", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table block_table (d integer primary key autoincrement,name text not null, number text not null, mode text not null, reminder_date_time text not null);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
