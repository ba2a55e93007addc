/*
 * Lists notice headers and opens NewsDetailActivity for the tapped one. onCreateView sets up the
 * title bar, finds the list and calls initdata, which posts the stored token to the notice-header
 * endpoint. The response, as plain or decrypted JSON, is turned on the UI thread into NoticeEnerty
 * objects that feed a new NewsAdapter. Each row's click passes the header and id as the intent
 * extras NewsDetailActivity reads. A 700 code instead clears the stored login token and finishes
 * the tab activity.
 */
package com.lorvidex.defective;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.TransparentDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公告页面
 * */
public class NewsFragment extends BaseDefectiveFragment {
    /**
     * Must be assigned before initdata runs, because the response runnable sets its adapter.
     */
    private ListView lv_news;
    /**
     * Replaced by a new adapter on every successful response, each holding only the list built
     * from that response.
     */
    private NewsAdapter customAdapter;
    /**
     * Created fresh by each initdata call; the callbacks dismiss whatever dialog the field holds
     * when they run.
     */
    private TransparentDialog processInfo;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The request is started every time the view is created, so recreating the view reloads the
     * list from the server.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_news, container, false);
        ((TextView)view.findViewById(R.id.top_title_back)).setVisibility(View.GONE);
        ((TextView)view.findViewById(R.id.top_title_info)).setText("公告");
        ((TextView)view.findViewById(R.id.top_title_right_btn)).setVisibility(View.GONE);
        // The list view is looked up before initdata so that the field is set before any response
        // can arrive.
        lv_news=(ListView)view.findViewById(R.id.lv_news);
        initdata();
        return view;
    }

    private void initdata() {
        processInfo = new TransparentDialog(getActivity());
        processInfo.initProgressDialog();

        try {
            // Only the token is sent, e.g. {"Token":"<stored token>"}; the server decides which
            // notices to return.
            final JSONObject params = new JSONObject();
            params.put("Token", AdidasApp.getInstance().getToken());
            RequestBody body = RequestBody.create(HttpUtil.MEDIA_TYPE_JSON, params.toString());
            Request request = new Request.Builder()
                    .url(HttpUtil.host("https://mbs-visit2.lorvidex.com.cn/")+HttpUtil.defectiveServerUrl+"GetNoticeHeader")
                    .post(body)
                    .addHeader("Accept", "application/json")
                    .build();

            // Cookies from responses are dropped, and each request carries the application-wide
            // cookie list.
            OkHttpClient client=new OkHttpClient.Builder().cookieJar(new CookieJar() {
                @Override
                public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                }

                @Override
                public List<Cookie> loadForRequest(HttpUrl url) {
                    return AdidasApp.getInstance().getCookList();
                }
            }).build();

            // Results come back on an OkHttp worker thread. The handlers reach the UI through
            // getActivity(), and return early when the fragment is no longer attached when the
            // response arrives.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure only closes the dialog; no message is shown to the user.
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            if (processInfo != null) {
                                processInfo.progressDialog.dismiss();
                            }
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {

                        // The whole body is read into memory and decoded below with the platform
                        // default charset.
                        byte[] tempBtype= response.body().bytes();

                        String tempstr=new String(tempBtype);
                        JSONObject tempjo;
                        // A body that is not JSON is decrypted with the user account as
                        // AES128Utils key and parsed again; a second failure leaves tempjo null,
                        // which the runnable reports as a parse error.
                        try {
                            tempjo=new JSONObject(tempstr);
                        }catch (Exception e){
                            // 响应不是明文JSON时，用账号解密后再解析
                            AES128Utils aes128Utils=new AES128Utils(AdidasApp.getInstance().getUserAccount());
                            String bestr = aes128Utils.decrypt(tempstr);
                            JSONObject jo=null;
                            try {
                                jo=new JSONObject(bestr);
                            }catch (Exception e2){

                            }
                            tempjo=jo;
                        }
                        // Parsing happens before the attachment check, so when the fragment is
                        // detached the parsed result is simply discarded.
                        final JSONObject resultjo=tempjo;
                        final Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }

                    /*
                     * 解析数据
                     */
                        try {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    try {

                                        if (processInfo != null) {
                                            processInfo.progressDialog.dismiss();
                                        }

                                        if (resultjo == null) {
                                            PageUtil.inform(activity, "数据解析异常!");
                                            return;
                                        }

                                        // On 200, Msg holds a JSON array encoded as a string. For
                                        // example,
                                        // [{"NoticleHeader":"A","NoticleDate":"D","NoticleId":"7"}]
                                        // yields one row showing A and D that opens notice 7. An
                                        // empty array gives an empty list. A missing key in any
                                        // element throws before the adapter is set, so none of
                                        // that response's rows are shown.
                                        if (resultjo.getString("Code").equals("200")) {
                                            List<NoticeEnerty> noticeEnertyList=new ArrayList<>();
                                            JSONArray jsonArray=new JSONArray(resultjo.getString("Msg"));
                                            for (int i = 0; i <jsonArray.length() ; i++) {
                                                JSONObject jsonObject=jsonArray.getJSONObject(i);
                                                NoticeEnerty noticeEnerty=new NoticeEnerty();
                                                noticeEnerty.setNoticleHeader(jsonObject.getString("NoticleHeader"));
                                                noticeEnerty.setNoticleDate(jsonObject.getString("NoticleDate"));
                                                noticeEnerty.setNoticleId(jsonObject.getString("NoticleId"));
                                                noticeEnertyList.add(noticeEnerty);
                                            }

                                            // The adapter is bound to the activity obtained for
                                            // this response, and the whole list is replaced rather
                                            // than appended to.
                                            customAdapter=new NewsAdapter(activity,noticeEnertyList);
                                            lv_news.setAdapter(customAdapter);

                                        } else if(resultjo.getString("Code").equals("700")){
                                            // For code 700 the "token" entry is removed from the
                                            // "login" preferences with a synchronous commit, then
                                            // the tab activity is finished and Msg is shown on the
                                            // login activity from the application singleton.
                                            SharedPreferences settings=activity.getSharedPreferences("login", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor=settings.edit();
                                            editor.remove("token");
                                            editor.commit();
                                            AdidasApp.getInstance().getTabActivity().finish();
                                            PageUtil.inform(AdidasApp.getInstance().getLoginActivity(), resultjo.getString("Msg"));
                                        }else {
                                            PageUtil.inform(activity, resultjo.getString("Msg"));
                                        }
                                    } catch (JSONException e) {
                                        // JSON errors from a missing Code or Msg key, or a bad
                                        // list element, are only logged; the dialog is already
                                        // dismissed.
                                        e.printStackTrace();
                                    }
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    if (processInfo != null) {
                                        processInfo.progressDialog.dismiss();
                                    }
                                    PageUtil.inform(activity, "数据解析异常!");
                                }
                            });
                        }
                    } else {
                        // A non-2xx status closes the dialog and shows no message.
                        if (processInfo != null) {
                            processInfo.progressDialog.dismiss();
                        }
                    }
                }
            });



        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 自定义Adapter
     */
    private class NewsAdapter extends BaseAdapter {
        /**
         * Used only to obtain the LayoutInflater in getView.
         */
        private Context context;
        /**
         * Stored as given; getCount and getItem read it directly, and list positions map one to
         * one onto row positions.
         */
        private List<NoticeEnerty> newsList;
        private LayoutInflater inflater;

        public NewsAdapter(Context context,List<NoticeEnerty> newsList) {
            this.context=context;
            this.newsList=newsList;
        }
        @Override
        public int getCount() {
            return newsList.size();
        }

        @Override
        public Object getItem(int position) {
            return newsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id; the server's notice id is not used here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            inflater= LayoutInflater.from(context);
            final NoticeEnerty ne;
            final ViewPager mViewPager;
            // A new row is inflated and its three views are cached in a ViewPager stored as the
            // row's tag; a recycled row reuses that tag and skips the lookups.
            if (convertView==null){
                convertView=inflater.inflate(R.layout.item_defective_news,null);
                mViewPager = new ViewPager();
                mViewPager.tv_datedetail=(TextView)convertView.findViewById(R.id.tv_datedetail);
                mViewPager.tv_newsdetail=(TextView)convertView.findViewById(R.id.tv_newsdetail);
                mViewPager.ll_bgview=(LinearLayout)convertView.findViewById(R.id.ll_bgview);
                convertView.setTag(mViewPager);
            }else{
                mViewPager=(ViewPager)convertView.getTag();
            }
            // Declared final so the click listener below can capture the notice for this position.
            ne=newsList.get(position);
            mViewPager.tv_newsdetail.setText(ne.getNoticleHeader());
            mViewPager.tv_datedetail.setText(ne.getNoticleDate());

            // The listener is replaced on every bind, so a recycled row opens the notice now at
            // its position rather than the one it was first built for.
            mViewPager.ll_bgview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extra keys must match those read in NewsDetailActivity.onCreate, which
                    // uses the header as its title and sends the id to the server.
                    Intent intent=new Intent(getActivity(),NewsDetailActivity.class);
                    intent.putExtra("NoticleHeader",ne.getNoticleHeader());
                    intent.putExtra("NoticleId",ne.getNoticleId());

                    startActivity(intent);
                }
            });

            return convertView;
        }

    }

    /**
     * 公告实体类
     * */
    public class NoticeEnerty {
        /**
         * Filled from one element of the Msg array with the strings exactly as the server sent
         * them; as a non-static inner class, each instance is tied to the enclosing fragment.
         */
        private String NoticleHeader;
        private String NoticleDate;
        private String NoticleId;

        public String getNoticleHeader() {
            return NoticleHeader;
        }

        public void setNoticleHeader(String noticleHeader) {
            NoticleHeader = noticleHeader;
        }

        public String getNoticleDate() {
            return NoticleDate;
        }

        public void setNoticleDate(String noticleDate) {
            NoticleDate = noticleDate;
        }

        public String getNoticleId() {
            return NoticleId;
        }

        public void setNoticleId(String noticleId) {
            NoticleId = noticleId;
        }
    }
    /**
     * 列表项的ViewHolder
     * */
    public class ViewPager {
        /**
         * Filled once per inflated row in getView and read again on every rebind of that row.
         */
        private TextView tv_datedetail;
        private TextView tv_newsdetail;
        private LinearLayout ll_bgview;
    }

}
