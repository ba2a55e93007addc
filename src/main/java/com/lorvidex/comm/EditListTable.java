/*
 * Activity base that builds table rows of a fixed-width label and an edit box, and writes typed
 * text into the subclass's list under the key Point. The list must hold a map at every index the
 * watcher reports before the user starts typing.
 */
package com.lorvidex.comm;

import android.text.Editable;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class EditListTable extends MenuActivity {
	protected List<HashMap<String, String>> list;

	/**
	 * Adds the label first, then the edit box; both the row and the box take id, so rows found by
	 * id need distinct ids.
	 */
	public TableRow getNewRow(int id, String name) {
		TableRow tr = getDefaultTableRow(id);
		tr.addView(getDefaultTextView(name));
		tr.addView(getDefaultEditText(id));
		return tr;
	}

	private TableRow getDefaultTableRow(int id) {
		TableRow tr = new TableRow(this);

		TableRow.LayoutParams trParams = new TableRow.LayoutParams();
		trParams.width = TableRow.LayoutParams.WRAP_CONTENT;
		trParams.height = TableRow.LayoutParams.WRAP_CONTENT;
		tr.setLayoutParams(trParams);
		tr.setGravity(Gravity.CENTER);
		tr.setId(id);

		return tr;
	}

	private EditText getDefaultEditText(int id) {
		EditText et = new EditText(this);

		TableRow.LayoutParams etParams = new TableRow.LayoutParams();
		etParams.width = TableRow.LayoutParams.WRAP_CONTENT;
		etParams.height = TableRow.LayoutParams.WRAP_CONTENT;
		et.setLayoutParams(etParams);
		et.setId(id);

		et.addTextChangedListener(new ITextWatcher(et) {

			@Override
			public void afterTextChanged(Editable s) {
				// The index comes from ITextWatcher's getSerialId, not from the id passed in; it
				// must be within list's bounds or get throws.
				int id = getSerialId();
				list.get(id).put("Point", s.toString());
			}

		});

		return et;
	}

	private TextView getDefaultTextView(String name) {
		TextView tv = new TextView(this);

		TableRow.LayoutParams tvParams = new TableRow.LayoutParams();
		tvParams.width = TableRow.LayoutParams.WRAP_CONTENT;
		tvParams.height = TableRow.LayoutParams.WRAP_CONTENT;
		tv.setLayoutParams(tvParams);
		tv.setTextSize(20);
		// Eight ems gives every label the same width, so the edit boxes line up in one column
		// whatever the label length.
		tv.setEms(8);
		tv.setText(name);

		return tv;
	}
}
