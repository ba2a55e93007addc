/*
 * Shows a calendar marked with the dates that have comment data for the signed-in account, and
 * opens the store detail for a tapped date. Each onResume calls getcommentlist. It fetches the
 * rows, rebuilds dates as "workdate~checktype" entries, marks them on the calendar and toggles the
 * application's plan dot view. Tapping a day matches it against dates and calls
 * getcommentstorelist. That call opens ScoreCardListSelectedActivity directly for one store, shows
 * a picker for several, and shows a toast for none. Both requests run on OkHttp's background
 * thread and hand results to the UI thread with runOnUiThread. A response body that does not parse
 * as a JSON object is first decrypted with the account as key.
 */
package com.lorvidex.proj.view.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.BaseActivity;
import com.lorvidex.main.R;
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.TransparentDialog;
import com.tyczj.extendedcalendarview.Day;
import com.tyczj.extendedcalendarview.ExtendedCalendarView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class DateListActivity extends BaseActivity {
    private AdidasApp app;
    private TransparentDialog processInfo = null;
    private ExtendedCalendarView calendar;
    /**
     * Holds "yyyy-MM-dd~type" strings; getcommentlist rebuilds it and the day-click listener only
     * reads it.
     */
    private List<String> dates = new ArrayList<>();
    /**
     * Time of the last acted-on back press in milliseconds; 0 makes the first press always show
     * the exit prompt.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plan_date_list);
        titleBar();
        app = (AdidasApp) getApplication();
        processInfo = new TransparentDialog(this);
        processInfo.initProgressDialog();
        // The callbacks dismiss this dialog through the processInfo field, so they act on
        // whichever dialog the field holds when they run.
        processInfo.progressDialog.setCancelable(true);
    }



    /**
     * Besides the title bar, this wires the calendar's day-click listener, so it must run after
     * setContentView has inflated the calendar.
     */
    public void titleBar() {
        TextView top_title_left_btn = (TextView) this
                .findViewById(R.id.top_title_back);
        top_title_left_btn.setVisibility(View.GONE);
        TextView top_title_middle_txt = (TextView) this
                .findViewById(R.id.top_title_info);
        top_title_middle_txt.setText("计划");
        TextView top_title_right_btn = (TextView) this
                .findViewById(R.id.top_title_right_btn);
        top_title_right_btn.setVisibility(View.GONE);
        calendar =(ExtendedCalendarView)findViewById(R.id.calendar);
        calendar.setOnDayClickListener(new ExtendedCalendarView.OnDayClickListener() {
            @Override
            public void onDayClicked(AdapterView<?> parent, View view,int position, long id,Day day) {
                // Any malformed entry, for example one without three '-' parts, throws into the
                // empty catch below and ends handling of the tap with no toast.
                try {
                    boolean isExist=false;
                    for(String str:dates){
                        // The part before "~" is the work date; the check type after it is not
                        // used for matching.
                        String[] datattype=str.split("~");

                        String workdate=datattype[0];
                        String[] tempDateStr = workdate.split("-");
                        String year = tempDateStr[0];
                        String month = tempDateStr[1];
                        String dayOfMonth = tempDateStr[2];

                        // Leading zeros are stripped so "03" becomes "3" and can equal the text of
                        // day.getMonth() + 1; the code adds 1, so it treats that month as
                        // zero-based.
                        if (month.length() == 2 && month.substring(0, 1).equals("0")) {
                            month = month.substring(1);
                        }
                        if (dayOfMonth.length() == 2 && dayOfMonth.substring(0, 1).equals("0")) {
                            dayOfMonth = dayOfMonth.substring(1);
                        }

                        // The first matching entry wins, and only that date's store list is
                        // requested.
                        if(year.equals(day.getYear()+"") && month.equals((day.getMonth()+1)+"") && dayOfMonth.equals(day.getDay()+"")){
                            getcommentstorelist(workdate);
                            isExist=true;
                            break;
                        }
                    }

                    if(!isExist){
                        Toast.makeText(DateListActivity.this, "当前日期没有评论数据!", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * Loads every comment row for the account and turns them into the calendar marks.
     */
    private void getcommentlist() {
        Request request = new Request.Builder()
                .url(HttpUtil.host("https://comments.example/") + HttpUtil.COMMENTT + app.getAccount())
                .get()
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .build();
        // A new client is built for each call.
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (processInfo != null){
                            processInfo.progressDialog.dismiss();
                        }
                        // On a network failure the dot is hidden but dates and the calendar marks
                        // keep their previous state.
                        if(app.getPlandotview()!=null){
                            app.getPlandotview().setVisibility(View.GONE);
                        }
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's background thread; all parsing of the result and
                // every view change happen on the UI thread.
                byte[] bs = response.body().bytes();
                String strCon = new String(bs);

                // plain JSON is used as is, anything else is decrypted first
                try {
                    JSONObject jsobj = new JSONObject(strCon);
                } catch (Exception e) {
                    // The decrypt key is the current account string.
                    strCon = new AES128Utils(AdidasApp.getInstance().getAccount()).decrypt(strCon);
                }
                final String returnString = strCon;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If parsing fails, the catch hides the dot; a failure before the clear
                        // leaves dates with its previous entries.
                        try {

                            if (processInfo != null){
                                processInfo.progressDialog.dismiss();
                            }

                            JSONArray resultArr = new JSONArray(returnString);

                            // Collects each distinct WORK_DATE once, in first-seen order.
                            List<String> datelist = new ArrayList<>();
                            for (int i = 0; i < resultArr.length(); i++) {
                                JSONObject temp = resultArr.getJSONObject(i);
                                String workdate = temp.getString("WORK_DATE");
                                if (!datelist.contains(workdate)){
                                    datelist.add(workdate);
                                }
                            }

                            if (dates == null){
                                dates = new ArrayList<>();
                            } else{
                                // Cleared so dates that no longer come back from the server lose
                                // their marks.
                                dates.clear();
                            }
                            // Counts rows per date; a date with exactly one row keeps that row's
                            // CHECK_TYPE, and any other count uses "01". Rows (A,"1"), (A,"0"),
                            // (B,"1") give "A~01" and "B~1".
                            for (String str : datelist) {
                                int count = 0;
                                String checktype = "";
                                for (int i = 0; i < resultArr.length(); i++) {
                                    JSONObject temp = resultArr.getJSONObject(i);
                                    if (str.equals(temp.getString("WORK_DATE"))) {
                                        count++;
                                        checktype = temp.getString("CHECK_TYPE");
                                    }
                                }
                                if(count==1){
                                    dates.add(str+"~"+checktype);
                                }else{
                                    dates.add(str+"~01");
                                }
                            }
                            // The shared dot view is shown only when at least one date was found.
                            if(dates.size() == 0) {
                                if (app.getPlandotview() != null) {
                                    app.getPlandotview().setVisibility(View.GONE);
                                }
                            } else {
                                if (app.getPlandotview() != null) {
                                    app.getPlandotview().setVisibility(View.VISIBLE);
                                }
                            }

                            calendar.setShowDateList(dates);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if(app.getPlandotview()!=null){
                                app.getPlandotview().setVisibility(View.GONE);
                            }
                        }
                    }
                });

            }
        });

    }

    /**
     * Loads the stores that have comments on workdate and routes the user by how many come back.
     */
    private void getcommentstorelist(final String workdate) {
        final AdidasApp app1 = (AdidasApp) getApplication();
        // This replaces the shared processInfo, so a getcommentlist callback still pending will
        // dismiss this new dialog instead of its own.
        processInfo = new TransparentDialog(this);
        processInfo.initProgressDialog();
        processInfo.progressDialog.setCancelable(true);
        Request request = new Request.Builder()
                .url(HttpUtil.host("https://comments.example/") + HttpUtil.COMMENTTSTORE + app1.getAccount() + "&workdate=" + workdate)
                .get()
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .build();
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (processInfo != null) {
                            processInfo.progressDialog.dismiss();
                        }
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] bs = response.body().bytes();
                String strCon = new String(bs);

                // plain JSON is used as is, anything else is decrypted first
                try {
                    JSONObject jsobj = new JSONObject(strCon);
                } catch (Exception e) {
                    strCon = new AES128Utils(AdidasApp.getInstance().getAccount()).decrypt(strCon);
                }
                final String returnString = strCon;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            if (processInfo != null) {
                                processInfo.progressDialog.dismiss();
                            }
                            // The body must decode to a JSON array; anything else lands in the
                            // outer catch and only prints the trace.
                            final JSONArray resultArr = new JSONArray(returnString);
                            //只有一个店铺的时候，直接进入店铺的审核详细页面
                            if (resultArr.length() == 1) {
                                Intent intent = new Intent();
                                intent.setClass(DateListActivity.this, ScoreCardListSelectedActivity.class);
                                intent.putExtra("selectdate", workdate);
                                JSONObject temp = resultArr.getJSONObject(0);
                                intent.putExtra("workmainid", temp.getString("WORK_MAIN_ID"));
                                intent.putExtra("storename", temp.getString("STORE_NAME"));
                                // CHECK_TYPE "1" sends datasource "M", and any other value sends
                                // "D". A missing key throws from getString, so no activity starts.
                                String sourcedata = "D";
                                if (temp.getString("CHECK_TYPE") != null && temp.getString("CHECK_TYPE").equals("1")){
                                    sourcedata = "M";
                                }
                                intent.putExtra("datasource",  sourcedata);
                                startActivity(intent);
                                // IS_KIDS is read after startActivity, so if that key is missing
                                // the detail screen still opens but setDataBase is skipped.
                                app1.setDataBase(temp.getString("IS_KIDS"));
                            } else if (resultArr.length() > 1) {
                                // Each label is the store name plus a suffix from string
                                // resources; if CHECK_TYPE is missing, the inner catch leaves the
                                // suffix off but keeps the row.
                                final String[] showlist = new String[resultArr.length()];
                                for (int i = 0; i < resultArr.length(); i++) {
                                    JSONObject temp = resultArr.getJSONObject(i);
                                    String datadou = "";
                                    try {
                                        datadou = "-" + (temp.getString("CHECK_TYPE").equals("1") ? (getString(R.string.scorecard_titleM)) : getString(R.string.scorecard_titleD));
                                    } catch (Exception e) {
                                    }
                                    showlist[i] = temp.getString("STORE_NAME") + datadou;
                                }

                                AlertDialog.Builder builder = new AlertDialog.Builder(DateListActivity.this);
                                builder.setTitle("请选择店铺");
                                builder.setItems(showlist, new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Extra check that the tapped index lies within the list
                                        // before the same row is read back from resultArr.
                                        if (showlist.length > which) {
                                            try {
                                                Intent intent = new Intent();
                                                intent.setClass(DateListActivity.this, ScoreCardListSelectedActivity.class);
                                                intent.putExtra("selectdate", workdate);
                                                JSONObject temp = resultArr.getJSONObject(which);
                                                intent.putExtra("workmainid", temp.getString("WORK_MAIN_ID"));
                                                intent.putExtra("storename", temp.getString("STORE_NAME"));
                                                String sourcedata = "D";
                                                if (temp.getString("CHECK_TYPE") != null && temp.getString("CHECK_TYPE").equals("1")){
                                                    sourcedata = "M";
                                                }
                                                intent.putExtra("datasource",  sourcedata);
                                                startActivity(intent);
                                                app1.setDataBase(temp.getString("IS_KIDS"));
                                            } catch (Exception ex) {
                                            }
                                        }
                                    }
                                });
                                builder.show();

                            } else {
                                // Reached for an empty array.
                                Toast.makeText(DateListActivity.this, "当前日期没有评论数据!", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key events are consumed and only a first back press is acted on; other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A nonzero repeat count means the key is being held, and those auto-repeat events are
            // swallowed.
            if (event.getRepeatCount() != 0) {
                return true;
            }
            // The first press shows the prompt and records the time. A second press within 2000 ms
            // finishes the activity and ends the whole process with System.exit(0), and a slower
            // press just shows the prompt again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                PageUtil.DisplayToast(this,R.string.mes_exitonce);
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the marks after returning from the detail screen,
        // not only on first launch.
        getcommentlist();
    }
}
