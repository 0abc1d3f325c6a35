/*
 * Shows saved phone-number guesses from PhoneNumberDatabaseHelper, one list row per database row,
 * each with a delete button. The constructor creates the helper and at once swaps in a fresh
 * getAllData query. bindView reads columns 1 to 4 by position into an icon and three text views. A
 * delete tap removes the record by its _id and loads a new cursor so the list redraws.
 */
package com.valvirel.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;

import com.valvirel.khfortuneallinone.R;
import com.valvirel.objects.MyTextView;
import com.valvirel.sqlite.PhoneNumberDatabaseHelper;

public class CursorPhoneNumberAdapter extends CursorAdapter {

	private PhoneNumberDatabaseHelper databaseHelper;
	private ImageView imageViewShowIcon,btnDelete;
	private AlertDialog.Builder alertDialog;
	private Context context;
	
	public CursorPhoneNumberAdapter(Context context, Cursor cursor) {
		super(context, cursor);
		
		databaseHelper = new PhoneNumberDatabaseHelper(context);
		alertDialog = new AlertDialog.Builder(context);
		this.context =context;
		refreshList(cursor);
		
	}

	/**
	 * The cursor argument is ignored and the data is reloaded from getAllData. changeCursor closes
	 * the cursor it replaces, so the cursor passed to the constructor is closed here.
	 */
	public void refreshList(Cursor cursor)
	{
	    changeCursor(databaseHelper.getAllData());
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_number_have_guess, parent, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		imageViewShowIcon = (ImageView) view.findViewById(R.id.ic_image_use2guess);
		MyTextView txtGuessPhoneNumber =(MyTextView)view.findViewById(R.id.txt_phonenumber_use2guess);
		MyTextView txtGuessPhoneNumberMeaning =(MyTextView)view.findViewById(R.id.txtresult_phonenumber_use2guess);
		MyTextView txtOTherPhoneNumberMeaning =(MyTextView)view.findViewById(R.id.txtresult_phonenumber_use2guess_meaning);
		btnDelete = (ImageView) view.findViewById(R.id.btn_delete_favorite);
		// This is final so that the row's delete listener removes the record whose _id was current
		// when the row was bound.
		final int item_id = cursor.getInt(cursor.getColumnIndex("_id"));
		// Columns are read by position. Column 1 holds a drawable name, column 2 the number shown
		// after the "(XXX) " prefix, and columns 3 and 4 the two result texts.
		imageViewShowIcon.setImageResource(getImageId(context,cursor.getString(cursor.getColumnIndex(cursor.getColumnName(1)))));
		txtGuessPhoneNumber.setText("(XXX) "+cursor.getString(cursor.getColumnIndex(cursor.getColumnName(2))));
		txtGuessPhoneNumberMeaning.setText(cursor.getString(cursor.getColumnIndex(cursor.getColumnName(3))));
		txtOTherPhoneNumberMeaning.setText(cursor.getString(cursor.getColumnIndex(cursor.getColumnName(4))));
		
		btnDelete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					databaseHelper.delete_byID(item_id);
					updateList();
			}
			
			public void updateList()
			{
				changeCursor(databaseHelper.getAllData());
				cursor.requery();
				notifyDataSetChanged();
				
			}
		});
			
	}
	
	// Looks up a drawable resource id by its name
	public static int getImageId(Context context, String imageName) {
	    // Returns 0 when no drawable has that name. For example, "ic_a" is looked up as
	    // "drawable/ic_a" in this app's own package.
	    return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
	}
}
