/*
 * Stores name and number text pairs in a single-table SQLite database file kept apart from the
 * other helpers. Construction opens the writable database through the inner open helper, and the
 * insert, delete and query methods all run on that one held connection. The table is made on first
 * open; a higher version number makes onUpgrade drop and remake it empty. Query results come back
 * as cursors set on their first row, and closing them is the caller's job.
 */
package com.valvirel.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class NameGuessDatabaseHelper {

    private static final String TAG = NameGuessDatabaseHelper.class.getSimpleName();

    private static final String DATABASE_NAME = "allkhmerfortune_nameguess.db";
    /**
     * If the file on disk holds a lower version, such as 3, opening runs onUpgrade(db, 3, 4) and
     * all rows are lost; lowering this number makes the open fail instead.
     */
    private static final int DATABASE_VERSION = 4;
    private static final String TABLE_NAME = "_table";

    public static final String FAVORITE_TABLE_COLUMN_ID = "_id";
    public static final String FAVORITE_TABLE_COLUMN_NAME = "name";
    public static final String FAVORITE_TABLE_COLUMN_NUMBER = "namenumber";

    private DatabaseOpenHelper openHelper;
    private SQLiteDatabase database;

    private class DatabaseOpenHelper extends SQLiteOpenHelper {

        public DatabaseOpenHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The column names written here must stay equal to the public constants that
            // insertData and callers use.
            final String CREATE_TABLE = "CREATE TABLE _table(" +
                    " _id INTEGER PRIMARY KEY , " +
                    "name TEXT, " +
                    "namenumber TEXT )"
                    ;
            Log.d(TAG, "onCreate SQL: " + CREATE_TABLE);
            db.execSQL(CREATE_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            final String DELETE_TABLE = "DROP TABLE IF EXISTS _table";
            Log.d(TAG, "onUpgrade SQL: " + DELETE_TABLE);
            db.execSQL(DELETE_TABLE);
            onCreate(db);
        }
    }

    public NameGuessDatabaseHelper(Context context) {
        openHelper = new DatabaseOpenHelper(context);
        // getWritableDatabase creates the file and calls onCreate if needed, and may throw if the
        // file cannot be opened.
        database = openHelper.getWritableDatabase();
    }

    // Add Data To Database
    public void insertData(String name, String namenumber) {
        ContentValues cv = new ContentValues();
        cv.put(FAVORITE_TABLE_COLUMN_NAME, name);
        cv.put(FAVORITE_TABLE_COLUMN_NUMBER, namenumber);

        // The _id column is left out, so SQLite gives the new row its id.
        database.insert(TABLE_NAME, null, cv);
    }

    // Delete Data By Id
    public void delete_byID(int id) {
        // Because id is an int, the clause can only hold a number. An id with no row deletes
        // nothing.
        database.delete(TABLE_NAME, "_id=" + id, null);
    }




    public Cursor getAllData() {

        // Rows with higher _id values come first.
        String SQL_STATEMENT = "SELECT * FROM _table ORDER BY _id DESC ";
        Cursor cor = database.rawQuery(SQL_STATEMENT, null);
        if (cor!=null){
            // Callers read the current row first; if the table is empty, the cursor has no row to
            // read.
            cor.moveToFirst();
        }
        return cor;
    }

    public Cursor getAllData_ById(int id) {

        // Because _id is the primary key, the cursor holds at most one row; an unknown id gives an
        // empty cursor.
        String SQL_STATEMENT = "SELECT * FROM _table WHERE _id=" + id;
        Cursor cor = database.rawQuery(SQL_STATEMENT, null);
        if (cor!=null){
            cor.moveToFirst();
        }
        return cor;
    }

}
