/*
 * Binds a list of row maps to check-box rows. Each row shows the map's "TV" string and a check box
 * whose state is read from checkMap by position. checkMap is kept by reference, so the adapter
 * shows whatever it holds when rows are redrawn.
 */
package com.lorvidex.comm.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvidex.comm.SpecialAdapter;
import com.lorvidex.main.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckBoxAdapter extends SpecialAdapter {
    private List<? extends HashMap<String, ?>> mList;
    LayoutInflater mInflater;
    public Map<Integer, Boolean> checkMap;

    public CheckBoxAdapter(Context context, List<HashMap<String, Object>> data,
                           int resource, String[] from, int[] to, Map<Integer, Boolean> checkMap) {
        super(context, data, resource, from, to);
        this.checkMap = checkMap;
        mInflater = LayoutInflater.from(context);
        mList = data;

    }
    @Override
    public int getCount() {
        // Item positions and ids are just the index itself, not the row map.
        return mList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return arg0;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row view when one is passed in; a fresh view is inflated only when
        // convertView is null.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.issue_list_items, null);
        }
        TextView text = (TextView) convertView.findViewById(R.id.TV);
        text.setText((String) (mList.get(position).get("TV")));
        CheckBox mCB = (CheckBox) convertView
                .findViewById(R.id.multiple_checkbox);
        // Unboxes the Boolean for this position, so checkMap needs an entry for every row index.
        mCB.setChecked(checkMap.get(position));
        // The box only mirrors checkMap; taps do not toggle it directly.
        mCB.setClickable(false);
        return convertView;
    }
}
