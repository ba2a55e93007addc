/*
 * Wraps a ProgressDialog that is created lazily and shown with a "please wait" message or a
 * caller's message. With the one-argument constructor, show must not be called before an
 * initProgressDialog call has created the dialog.
 */
package com.lorvidex.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lorvidex.main.R;

public class TransparentDialog {

	public ProgressDialog progressDialog;
	private Context context = null;
	
	public TransparentDialog(final Context context)
	{
		this.context = context;
	}

	public TransparentDialog(Context context ,String title){
		this.context = context;
		progressDialog = new ProgressDialog(context);
        // The title argument is not used; the message always comes from the resource string, and
        // the dialog is not shown yet.
        progressDialog.setMessage(context.getString(R.string.pls_wait_executing));
		progressDialog.setCancelable(true);
	}
	public void initProgressDialog() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.setMessage(context.getString(R.string.pls_wait_executing));
		progressDialog.setCancelable(true);
		progressDialog.show();
	}
	
	
	public void initProgressDialog(String title ) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.setMessage(title);
		// Not cancelable, yet the key listener below closes it on Back. Returning true consumes
		// every key event while it is shown.
		progressDialog.setCancelable(false);
		progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener(){
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event){
            if(keyCode==KeyEvent.KEYCODE_BACK){
                dialog.dismiss();
            }
            return true;
        }
        });
		progressDialog.show();
	}

	public void show() {
		progressDialog.show();
	}

	public void dismiss() {
		// Safe to call before any dialog exists.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
	
}
