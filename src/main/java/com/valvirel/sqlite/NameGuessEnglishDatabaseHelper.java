/*
 * Holds name and number text pairs in one SQLite table, inside a database file used by this class
 * alone. The constructor makes the inner open helper and opens the writable database immediately,
 * and each method then works on that shared connection. The helper creates the table when the file
 * is new. Whenever the version constant is raised, it drops the table and builds it again, wiping
 * its rows. Each query hands back a cursor already on its first row; the caller must close it.
 */
package com.valvirel.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class NameGuessEnglishDatabaseHelper {

    private static final String TAG = NameGuessEnglishDatabaseHelper.class.getSimpleName();

    private static final String DATABASE_NAME = "allkhmerfortune_nameguessEn.db";
    /**
     * Moving this from 4 to 5 makes the next open call onUpgrade(db, 4, 5), which wipes the table;
     * lowering it makes opening throw.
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
            // Since _id is declared INTEGER PRIMARY KEY, SQLite supplies it on insert. Keep these
            // names in step with the public constants.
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

    public NameGuessEnglishDatabaseHelper(Context context) {
        openHelper = new DatabaseOpenHelper(context);
        // Opening happens here on the calling thread, so later methods never open the file
        // themselves.
        database = openHelper.getWritableDatabase();
    }

    // Add Data To Database
    public void insertData(String name, String namenumber) {
        ContentValues cv = new ContentValues();
        cv.put(FAVORITE_TABLE_COLUMN_NAME, name);
        cv.put(FAVORITE_TABLE_COLUMN_NUMBER, namenumber);

        // No _id is put, so SQLite chooses one for the new row.
        database.insert(TABLE_NAME, null, cv);
    }

    // Delete Data By Id
    public void delete_byID(int id) {
        // id is an int, so only a number reaches the clause. Zero or an unknown id removes
        // nothing.
        database.delete(TABLE_NAME, "_id=" + id, null);
    }




    public Cursor getAllData() {

        // The highest _id comes first.
        String SQL_STATEMENT = "SELECT * FROM _table ORDER BY _id DESC ";
        Cursor cor = database.rawQuery(SQL_STATEMENT, null);
        if (cor!=null){
            // The cursor already sits on its first row, so a reader must take that row before
            // moveToNext; an empty table leaves no row to read.
            cor.moveToFirst();
        }
        return cor;
    }

    public Cursor getAllData_ById(int id) {

        // For example, id 3 gives WHERE _id=3, which matches one row or none because _id is the
        // key.
        String SQL_STATEMENT = "SELECT * FROM _table WHERE _id=" + id;
        Cursor cor = database.rawQuery(SQL_STATEMENT, null);
        if (cor!=null){
            cor.moveToFirst();
        }
        return cor;
    }

}
