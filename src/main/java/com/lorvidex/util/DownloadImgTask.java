/*
 * An AsyncTask taking strings, with Float progress and a Bitmap result; its background step
 * returns null.
 */
package com.lorvidex.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;

public class DownloadImgTask extends AsyncTask<String, Float, Bitmap> {
	
	@Override
	protected Bitmap doInBackground(String... params) {
		return null;
	}

}
