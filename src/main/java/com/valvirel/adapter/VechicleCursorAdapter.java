/*
 * Lists saved vehicle-guess entries from VechicleDatabaseHelper in the item_vechicle_have_guess
 * layout, letting each row reopen its result in ResultVechicleGuess or be deleted. The constructor
 * loads helper.getAllData() through refreshList and shows that cursor. bindView reads the row id,
 * shows column 1 as the name and column 2 as the number, and wires two listeners keyed by that id.
 * The view fields are overwritten on every bind, so they only point at the last row bound.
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
import com.valvirel.khfortuneallinone.ResultVechicleGuess;
import com.valvirel.objects.MyTextView;
import com.valvirel.sqlite.VechicleDatabaseHelper;

public class VechicleCursorAdapter extends CursorAdapter {
	Activity activity;
	private Context context;
	public MyTextView txtName;
	public MyTextView txtNameNumber;
	private ImageView imageViewShowIcon;
	private ImageView btnDelete;
	private LinearLayout linearLayout;
	private VechicleDatabaseHelper databaseHelper;

	public VechicleCursorAdapter(Context context, Cursor cursor) {
		super(context, cursor);
		databaseHelper = new VechicleDatabaseHelper(context);
		this.context = context;
		refreshList(cursor);
	}

	public void refreshList(Cursor cursor) {
		changeCursor(databaseHelper.getAllData());
	}

	@Override
	public View newView(Context arg0, Cursor arg1, ViewGroup arg2) {
		return LayoutInflater.from(arg2.getContext()).inflate(
				R.layout.item_vechicle_have_guess, arg2, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		linearLayout = (LinearLayout) view
				.findViewById(R.id.linearLayout1_click);
		imageViewShowIcon = (ImageView) view
				.findViewById(R.id.ic_image_use2guess);
		txtName = (MyTextView) view.findViewById(R.id.txt_name_use2guess);
		txtNameNumber = (MyTextView) view
				.findViewById(R.id.txtresult_namenumber_use2guess);
		btnDelete = (ImageView) view.findViewById(R.id.btn_delete_favorite);

		// Captured as final so each row's listeners keep acting on their own record after the view
		// is recycled.
		final int item_id = cursor.getInt(cursor.getColumnIndex("_id"));

		txtName.setText(cursor.getString(cursor.getColumnIndex(cursor
				.getColumnName(1))));
		txtNameNumber.setText(cursor.getString(cursor.getColumnIndex(cursor
				.getColumnName(2))));

		linearLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Fetches the row again by id since the list cursor's position changes as other
				// rows bind; it is closed only after both values are read.
				Cursor bycursor = databaseHelper.getAllData_ById(item_id);
				String name = bycursor.getString(bycursor
						.getColumnIndex(bycursor.getColumnName(1)));
				String numberText = bycursor.getString(bycursor
						.getColumnIndex(bycursor.getColumnName(2)));
				bycursor.close();
				// The stored number is text; a non-integer value throws NumberFormatException
				// here.
				int number = Integer.valueOf(numberText);
				Intent mIntent = new Intent(arg0.getContext(),
						ResultVechicleGuess.class);
				mIntent.putExtra("resultnumber", number);
				mIntent.putExtra("resultname", name);
				context.startActivity(mIntent);
			}
		});

		btnDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				databaseHelper.delete_byID(item_id);
				updateList();

			}

			public void updateList() {
				// changeCursor closes the previous cursor and installs a fresh query of all rows,
				// so the deleted entry vanishes when the list redraws.
				changeCursor(databaseHelper.getAllData());
				cursor.requery();
				notifyDataSetChanged();
			}
		});

	}

	/**
	 * Resolves a drawable resource id by name within this app's package, e.g. "icon" looks up
	 * "drawable/icon"; getIdentifier returns 0 when no such drawable exists.
	 */
	public static int getImageId(Context context, String imageNmae) {
		return context.getResources().getIdentifier("drawable/" + imageNmae,
				null, context.getPackageName());
	}

}
