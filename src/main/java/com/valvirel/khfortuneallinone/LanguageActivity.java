/*
 * Stores the chosen language code in MyPrefsFile under "KH-EN", the file and key FortuneActivity
 * reads, then opens the matching main screen with a fade and closes.
 */
package com.valvirel.khfortuneallinone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.valvirel.main.MainEnglishActivity;
import com.valvirel.main.MainKhmerActivity;
import com.valvirel.objects.KhmerRender;

/**
 * Language picker: Khmer stores "KH-EN" 1, English stores 2, then the matching main screen opens.
 */
public class LanguageActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_language);
		setUpButton(R.id.btn_language_khmer, 1, MainKhmerActivity.class);
		setUpButton(R.id.btn_language_english, 2, MainEnglishActivity.class);
	}

	private void setUpButton(int id, final int language, final Class<?> mainScreen) {
		Button button = (Button) findViewById(id);
		// Renders the layout's own button text for Khmer display.
		button.setText(new KhmerRender().renderKhmer(button.getText().toString()));
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// commit writes before the next screen starts, so it reads the new code.
				getSharedPreferences("MyPrefsFile", MODE_PRIVATE).edit().putInt("KH-EN", language).commit();
				startActivity(new Intent(LanguageActivity.this, mainScreen));
				overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
				// Finishing removes the picker, so Back from the main screen does not come back
				// here.
				finish();
			}
		});
	}
}
