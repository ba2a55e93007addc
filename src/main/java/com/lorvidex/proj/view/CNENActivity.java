/*
 * Offers two buttons; either one stores the language, switches the app locale, opens
 * VMDataSyncActivity and closes this screen.
 */
package com.lorvidex.proj.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;

import java.util.Locale;

/**
 * Language choice after a mobile login: Chinese or English. The choice is stored where AdidasApp
 * reads it (preferences "userId", key "Language"), applied at once, and the master-data download
 * follows.
 */
public class CNENActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_cnen);
		findViewById(R.id.btn_chinese).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The stored text matches the name of the Locale constant passed alongside it.
				choose("SIMPLIFIED_CHINESE", Locale.SIMPLIFIED_CHINESE);
			}
		});
		findViewById(R.id.btn_english).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				choose("ENGLISH", Locale.ENGLISH);
			}
		});
	}

	private void choose(String language, Locale locale) {
		SharedPreferences.Editor editor = getSharedPreferences("userId", Context.MODE_PRIVATE).edit();
		editor.putString("Language", language);
		// commit() writes synchronously, so the choice is on disk before the next screen starts.
		editor.commit();
		AdidasApp.getInstance().chooseLanguage(locale);
		startActivity(new Intent(this, VMDataSyncActivity.class));
		// Finishing keeps this screen out of the back stack, so Back from the sync screen does not
		// return here.
		finish();
	}
}
