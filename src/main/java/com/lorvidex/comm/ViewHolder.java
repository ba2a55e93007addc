/*
 * A cache of a list row's child views, stored as the row's tag so that recycled rows skip
 * findViewById. Each adapter fills only the fields its layout has.
 */
package com.lorvidex.comm;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {
	public int Position = -1;
	public ImageView imageView;
	public ImageButton imgBtn;
	public Button button0;
	public Button button2;
	public Button buttonN;
	public TextView no;
	public EditText et;
	public MyEditText myet;
	public TextView title;
	public RadioGroup rg;
	public RadioButton rd0;
	public RadioButton rd1;
	public RadioButton rd2;
	public RadioButton rdn;
	public MySpinner sp;
}
