/*
 * Reports progress over a list of URLs without fetching them, and always returns 0.
 */
package com.lorvidex.http;

import android.os.AsyncTask;

import java.net.URL;

public class DownloadFilesTask extends AsyncTask<URL, Integer, Long> {
    protected Long doInBackground(URL... urls) {
        int count = urls.length;
        for (int i = 0; i < count; i++) {
            // Progress is the share of URLs before index i, so 4 URLs publish 0, 25, 50 and 75.
            // The value 100 is never published, and an empty list publishes nothing.
            publishProgress((int) ((i / (float) count) * 100));
        }
        return 0L;
    }

    protected void onProgressUpdate(Integer... progress) {
    }

    @Override
    protected void onPostExecute(Long result) {
    }
}
