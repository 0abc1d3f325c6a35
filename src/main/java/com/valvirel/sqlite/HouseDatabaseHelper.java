/*
 * Keeps name and number text pairs in one SQLite table, in a database file of its own, and returns
 * rows as cursors. The constructor builds the inner open helper and opens the writable database at
 * once, and every later call shares that one connection. The helper creates the table on first
 * open. When the version rises, it drops and rebuilds the table, so stored rows are lost. Reads
 * return cursors already moved to their first row, and the caller closes them.
 */
package com.valvirel.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class HouseDatabaseHelper {
    private static final String TAG = HouseDatabaseHelper.class.getSimpleName();

    private static final String DATABASE_NAME = "alllkhmerfortunehouse.db";
    /**
     * Raising this makes the next open call onUpgrade, which empties the table; for example, a
     * file stored at 2 and opened with 3 runs onUpgrade(db, 2, 3).
     */
    private static final int DATABASE_VERSION = 2;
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
            // As an INTEGER PRIMARY KEY, _id is filled in by SQLite when an insert leaves it out;
            // the column names here must match the public constants.
            final String CREATE_TABLE = "CREATE TABLE _table(" +
                    " _id INTEGER PRIMARY KEY , " +
                    "name TEXT, " +
                    "namenumber TEXT )";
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

    public HouseDatabaseHelper(Context context) {
        openHelper = new DatabaseOpenHelper(context);
        // Opens or creates the file on the calling thread before any method can run.
        database = openHelper.getWritableDatabase();
    }

    // Add Data To Database
    public void insertData(String name, String namenumber) {
        ContentValues cv = new ContentValues();
        cv.put(FAVORITE_TABLE_COLUMN_NAME, name);
        cv.put(FAVORITE_TABLE_COLUMN_NUMBER, namenumber);

        database.insert(TABLE_NAME, null, cv);
    }

    // Delete Data By Id
    public void delete_byID(int id) {
        // For example, id 5 builds the clause _id=5.
        database.delete(TABLE_NAME, "_id=" + id, null);
    }

    public Cursor getAllData() {
        String SQL_STATEMENT = "SELECT * FROM _table ORDER BY _id DESC ";
        Cursor cor = database.rawQuery(SQL_STATEMENT, null);
        if (cor!=null){
            // The first row is current, so a loop must read it before calling moveToNext; on an
            // empty table moveToFirst returns false.
            cor.moveToFirst();
        }
        return cor;
    }

    public Cursor getAllData_ById(int id) {

        // For example, id 7 builds WHERE _id=7; since _id is the key, this yields one row or none.
        String SQL_STATEMENT = "SELECT * FROM _table WHERE _id=" + id;
        Cursor cor = database.rawQuery(SQL_STATEMENT, null);
        if (cor!=null){
            cor.moveToFirst();
        }
        return cor;
    }
}
