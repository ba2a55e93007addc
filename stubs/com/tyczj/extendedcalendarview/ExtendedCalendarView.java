/*
 * Replacement for the ExtendedCalendarView library's calendar view (com.tyczj.extendedcalendarview),
 * written from its one caller (DateListActivity) instead of bundling the library: a month grid
 * with previous/next month buttons, marked dates and a day-click callback. Views are built in
 * code, with no resources of its own.
 */
package com.tyczj.extendedcalendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Shows one month at a time (the current month first) as a 7-column grid under a title with
 * previous and next buttons. Dates given to setShowDateList get a coloured dot by type: "1" blue,
 * "01" (several records that day) orange, any other type green. Tapping a day of the month calls
 * the OnDayClickListener with that day.
 */
public class ExtendedCalendarView extends LinearLayout {

    private static final int COLOR_TYPE_1 = 0xFF1F4E9A;
    private static final int COLOR_SEVERAL = 0xFFE67E22;
    private static final int COLOR_OTHER = 0xFF2E9E4F;
    private static final int COLOR_TODAY = 0xFFE3ECF8;

    public interface OnDayClickListener {
        void onDayClicked(AdapterView<?> parent, View view, int position, long id, Day day);
    }

    /** First day of the month shown. */
    private final Calendar month = Calendar.getInstance();
    private final TextView title;
    private final MonthAdapter adapter = new MonthAdapter();
    /** Mark type by date key year * 10000 + month (1-12) * 100 + day. */
    private final Map<Integer, String> marks = new HashMap<Integer, String>();
    private OnDayClickListener dayClickListener;

    public ExtendedCalendarView(Context context) {
        this(context, null);
    }

    public ExtendedCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button prev = new Button(context);
        prev.setText("<");
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(-1);
            }
        });
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
            }
        });
        header.addView(prev, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // weekday names, starting on the locale's first day of the week
        LinearLayout weekdays = new LinearLayout(context);
        weekdays.setOrientation(HORIZONTAL);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(names[(month.getFirstDayOfWeek() - 1 + i) % 7 + 1]);
            weekdays.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekdays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        GridView grid = new GridView(context);
        grid.setNumColumns(7);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int dayOfMonth = adapter.dayAt(position);
                if (dayOfMonth > 0 && dayClickListener != null) {
                    dayClickListener.onDayClicked(parent, view, position, id,
                            new Day(month.get(Calendar.YEAR), month.get(Calendar.MONTH), dayOfMonth));
                }
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        showMonth();
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.dayClickListener = listener;
    }

    /**
     * Replaces the marked dates. Each entry is "yyyy-MM-dd~type"; entries not in that form are
     * skipped.
     */
    public void setShowDateList(List<String> dates) {
        marks.clear();
        if (dates != null) {
            for (String entry : dates) {
                String[] parts = entry.split("~", 2);
                String[] ymd = parts[0].trim().split("-");
                if (parts.length < 2 || ymd.length != 3) {
                    continue;
                }
                try {
                    int key = Integer.parseInt(ymd[0]) * 10000 + Integer.parseInt(ymd[1]) * 100
                            + Integer.parseInt(ymd[2]);
                    marks.put(key, parts[1].trim());
                } catch (NumberFormatException e) {
                    // not a date: skipped
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void changeMonth(int amount) {
        month.add(Calendar.MONTH, amount);
        showMonth();
    }

    private void showMonth() {
        String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "yyyyMMMM");
        title.setText(DateFormat.format(pattern, month));
        adapter.notifyDataSetChanged();
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /**
     * Cells of the shown month: blanks up to the weekday of the 1st, then one cell per day.
     */
    private class MonthAdapter extends BaseAdapter {

        private int leadingBlanks() {
            return (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        }

        /**
         * Day of the month in the cell at position, or 0 for a blank cell.
         */
        int dayAt(int position) {
            int day = position - leadingBlanks() + 1;
            return day >= 1 && day <= month.getActualMaximum(Calendar.DAY_OF_MONTH) ? day : 0;
        }

        @Override
        public int getCount() {
            return leadingBlanks() + month.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        @Override
        public Object getItem(int position) {
            return dayAt(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return dayAt(position) > 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout cell = (LinearLayout) convertView;
            if (cell == null) {
                cell = new LinearLayout(parent.getContext());
                cell.setOrientation(VERTICAL);
                cell.setGravity(Gravity.CENTER);
                cell.setMinimumHeight(dp(48));
                TextView number = new TextView(parent.getContext());
                number.setGravity(Gravity.CENTER);
                cell.addView(number, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                View dot = new View(parent.getContext());
                GradientDrawable oval = new GradientDrawable();
                oval.setShape(GradientDrawable.OVAL);
                dot.setBackground(oval);
                LayoutParams dotParams = new LayoutParams(dp(6), dp(6));
                dotParams.topMargin = dp(2);
                cell.addView(dot, dotParams);
            }
            TextView number = (TextView) cell.getChildAt(0);
            View dot = cell.getChildAt(1);
            int day = dayAt(position);
            number.setText(day > 0 ? String.valueOf(day) : "");

            int year = month.get(Calendar.YEAR);
            int monthOfYear = month.get(Calendar.MONTH);
            Calendar today = Calendar.getInstance();
            boolean isToday = day > 0 && today.get(Calendar.YEAR) == year
                    && today.get(Calendar.MONTH) == monthOfYear
                    && today.get(Calendar.DAY_OF_MONTH) == day;
            cell.setBackgroundColor(isToday ? COLOR_TODAY : 0);
            number.setTypeface(null, isToday ? Typeface.BOLD : Typeface.NORMAL);

            String type = day > 0 ? marks.get(year * 10000 + (monthOfYear + 1) * 100 + day) : null;
            if (type == null) {
                dot.setVisibility(View.INVISIBLE);
            } else {
                int color = "1".equals(type) ? COLOR_TYPE_1 : "01".equals(type) ? COLOR_SEVERAL : COLOR_OTHER;
                ((GradientDrawable) dot.getBackground()).setColor(color);
                dot.setVisibility(View.VISIBLE);
            }
            return cell;
        }
    }
}
