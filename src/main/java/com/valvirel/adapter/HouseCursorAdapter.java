/*
 * Lists saved entries from HouseDatabaseHelper as rows with a name and a number. Tapping a row
 * opens ResultHouseGuess with that entry's values, and the delete icon removes the entry and
 * reloads the list. The adapter loads its own cursor from getAllData at construction and after
 * each delete, so the rows come from the database rather than from the cursor a caller passes in.
 * Each row's listeners capture that row's _id and query by it, rather than relying on the shared
 * cursor's position.
 */
package com.valvirel.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valvirel.khfortuneallinone.R;
import com.valvirel.khfortuneallinone.ResultHouseGuess;
import com.valvirel.objects.MyTextView;
import com.valvirel.sqlite.HouseDatabaseHelper;

public class HouseCursorAdapter extends CursorAdapter {
    private ImageView imageViewShowIcon, btnDelete;
    public MyTextView txtName,txtNameNumber;
    private LinearLayout linearLayout;
    /**
     * One helper per adapter, created in the constructor and used for the list cursor, the
     * single-row lookup and deletes.
     */
    private HouseDatabaseHelper databaseHelper;
    Activity activity;
    private Context context;
    public HouseCursorAdapter(Context context, Cursor c) {
        super(context, c);
        databaseHelper = new HouseDatabaseHelper(context);
        this.context = context;
        refreshList(c);
    }
    /**
     * The argument is not read: changeCursor installs a fresh getAllData cursor, and CursorAdapter
     * closes the one it replaces.
     */
    public void refreshList(Cursor c) {
        changeCursor(databaseHelper.getAllData());
    }
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vechicle_have_guess, parent, false);
    }
    public void bindView(View view, final Context context, final Cursor cursor) {
        // These fields are reassigned on each bind, so outside bindView they hold the views of
        // whichever row was bound last.
        linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout1_click);
        imageViewShowIcon = (ImageView)  view.findViewById(R.id.ic_image_use2guess);
        txtName = (MyTextView)  view.findViewById(R.id.txt_name_use2guess);
        txtNameNumber = (MyTextView)  view.findViewById(R.id.txtresult_namenumber_use2guess);
        btnDelete = (ImageView) view.findViewById(R.id.btn_delete_favorite);
        // Kept as a final local because the cursor moves on to other rows after binding, while the
        // listeners need this row's id when tapped.
        final int item_id = cursor.getInt(cursor.getColumnIndex("_id"));
        // Column 1 is shown as the name and column 2 as the number, chosen by position rather than
        // by a fixed column name.
        txtName.setText(cursor.getString(cursor.getColumnIndex(cursor.getColumnName(1))));
        txtNameNumber.setText(cursor.getString(cursor.getColumnIndex(cursor.getColumnName(2))));
        linearLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Cursor c = databaseHelper.getAllData_ById(item_id);
				String nameTxt = c.getString(c.getColumnIndex(c.getColumnName(1)));
				// The number comes back as text and is parsed here; a value that is not a whole
				// number makes Integer.valueOf throw NumberFormatException.
				int resultnumber = Integer.valueOf(c.getString(c.getColumnIndex(c.getColumnName(2))));
				// The lookup cursor is closed once both values are read, before the result screen
				// starts.
				c.close();
				Intent i = new Intent(v.getContext(),ResultHouseGuess.class);
				i.putExtra("resultnumber", resultnumber);
				i.putExtra("resultname",nameTxt);
				context.startActivity(i);
			}
		});
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                databaseHelper.delete_byID(item_id);
                updateList();
            }
            public void updateList(){
                // Swapping in a fresh full cursor and notifying observers redraws the list without
                // the deleted row.
                changeCursor(databaseHelper.getAllData());
                cursor.requery();
                notifyDataSetChanged();
            }
        });
    }
    /**
     * Same lookup as EnglishAllFortuneAdapter.getImageId: drawable/<imageName> in this package, or
     * 0 if it is absent.
     */
    public static int getImageId(Context context, String imageName) {
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }
}
