/*
 * Keeps name and number text pairs in one SQLite table, stored in its own database file. The
 * constructor builds the inner open helper and opens the writable database right away, and the
 * insert, delete and query calls share that connection. The helper creates the table on first
 * open. When the version goes up, it drops and rebuilds the table, so older rows disappear.
 * Queries return cursors on their first row, and the caller must close them.
 */
package com.valvirel.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class VechicleDatabaseHelper {
    private static final String TAG = VechicleDatabaseHelper.class.getSimpleName();

    private static final String DATABASE_NAME = "alllkhmerfortunevechicle.db";
    /**
     * A stored file at 2 opened with 3 would run onUpgrade(db, 2, 3) and lose its rows.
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
            // SQLite fills in _id itself because it is declared INTEGER PRIMARY KEY; these names
            // must match the public constants.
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

    public VechicleDatabaseHelper(Context context) {
        openHelper = new DatabaseOpenHelper(context);
        // The file is opened or created here, once, on the calling thread.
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
        // For example, id 9 builds _id=9; an id with no row deletes nothing.
        database.delete(TABLE_NAME, "_id=" + id, null);
    }
    public Cursor getAllData() {

        String SQL_STATEMENT = "SELECT * FROM _table ORDER BY _id DESC ";
        Cursor cor = database.rawQuery(SQL_STATEMENT, null);
        if (cor!=null){
            // The first row is current, so it must be read before moveToNext.
            cor.moveToFirst();
        }
        return cor;
    }

    public Cursor getAllData_ById(int id) {

        // Since _id is unique, at most one row matches; an unknown id yields an empty cursor.
        String SQL_STATEMENT = "SELECT * FROM _table WHERE _id=" + id;
        Cursor cor = database.rawQuery(SQL_STATEMENT, null);
        if (cor!=null){
            cor.moveToFirst();
        }
        return cor;
    }



}
