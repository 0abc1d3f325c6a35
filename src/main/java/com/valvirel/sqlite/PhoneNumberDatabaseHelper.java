/*
 * Stores phone records in one SQLite table with five text columns besides _id, kept in a database
 * file of its own. The constructor opens the writable database through the inner open helper, and
 * every method uses that single held connection. The table is created on first open. A higher
 * version constant makes onUpgrade drop and recreate it empty. Inserts write all five values at
 * once. Reads return cursors moved to their first row, which callers close.
 */
package com.valvirel.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class PhoneNumberDatabaseHelper {
    private static final String TAG = PhoneNumberDatabaseHelper.class.getSimpleName();

    private static final String DATABASE_NAME = "phonedb.db";
    /**
     * Setting this to 2 makes the next open of a version 1 file run onUpgrade(db, 1, 2), which
     * deletes every stored record.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "_table";

    public static final String FAVORITE_TABLE_COLUMN_ID = "_id";
    public static final String FAVORITE_TABLE_COLUMN_IMAGE = "image";
    public static final String FAVORITE_TABLE_COLUMN_PHONE_NUMBER = "phonenumber";
    public static final String FAVORITE_TABLE_COLUMN_PHONE_GUESS = "phoneguess";
    public static final String FAVORITE_TABLE_COLUMN_PHONE_GUESS_MEANING = "phoneguessmeaning";
    /**
     * The constant's name differs from its value, grey; the CREATE statement and insertData rely
     * on the value, so both must change together.
     */
    public static final String FAVORITE_TABLE_COLUMN_ICON = "grey";

    private DatabaseOpenHelper openHelper;
    private SQLiteDatabase database;

    private class DatabaseOpenHelper extends SQLiteOpenHelper {

        public DatabaseOpenHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // SQLite fills in _id on insert because it is declared INTEGER PRIMARY KEY; each other
            // column name must equal one of the public constants.
            final String CREATE_TABLE = "CREATE TABLE _table(" +
                    " _id INTEGER PRIMARY KEY , " +
                    "image TEXT, " +
                    "phonenumber TEXT, " +
                    "phoneguess TEXT, " +
                    "phoneguessmeaning TEXT, " +
                    "grey TEXT )";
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

    public PhoneNumberDatabaseHelper(Context context) {
        openHelper = new DatabaseOpenHelper(context);
        // May throw if the database cannot be opened; no method works until this succeeds.
        database = openHelper.getWritableDatabase();
    }

    // Add Data To Database
    public void insertData(String image, String phoneNumber, String phoneGuess, String phoneGuessMeaning, String grey) {
        // Each argument goes into the column of the matching constant; a null argument stores SQL
        // NULL in that column.
        ContentValues cv = new ContentValues();
        cv.put(FAVORITE_TABLE_COLUMN_IMAGE, image);
        cv.put(FAVORITE_TABLE_COLUMN_PHONE_NUMBER, phoneNumber);
        cv.put(FAVORITE_TABLE_COLUMN_PHONE_GUESS, phoneGuess);
        cv.put(FAVORITE_TABLE_COLUMN_PHONE_GUESS_MEANING, phoneGuessMeaning);
        cv.put(FAVORITE_TABLE_COLUMN_ICON, grey);

        database.insert(TABLE_NAME, null, cv);
    }

    // Delete Data By Id
    public void delete_byID(int id) {
        // For example, id 12 builds the clause _id=12, which removes that row or nothing.
        database.delete(TABLE_NAME, "_id=" + id, null);
    }

    public Cursor getFavoriteValue(int id) {
        String SQL_STATEMENT = "SELECT * FROM _table WHERE grey";
        Log.d(TAG, "getAllData SQL: " + SQL_STATEMENT);
        Cursor cor = database.rawQuery(SQL_STATEMENT,null);
        if (cor!=null){
            cor.moveToFirst();
        }
        return cor;
    }

    public Cursor getAllData() {

        // Rows with larger ids come first.
        String SQL_STATEMENT = "SELECT * FROM _table ORDER BY _id DESC ";
        Cursor cor = database.rawQuery(SQL_STATEMENT, null);
        if (cor!=null){
            // Callers must read the current row before moveToNext, or they skip it; an empty table
            // leaves moveToFirst returning false.
            cor.moveToFirst();
        }
        return cor;
    }



}
