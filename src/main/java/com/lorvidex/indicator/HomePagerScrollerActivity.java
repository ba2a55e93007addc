/*
 * Builds the home tab's UI: a self-scrolling list of notices, a search box, and either a
 * seven-page ViewPager of ProductListFragment tabs or a single list of cases, depending on the
 * defective type kept by the application singleton. onCreateView wires the views and starts a
 * Handler loop that scrolls the notice list every few seconds. It may also fetch and show one
 * notice not yet seen by the current account, and it records shown ids in SharedPreferences. Page
 * changes, the search button and onResume route through searchData, getCaseHeader or
 * getCaseRemind. Network callbacks arrive off the UI thread and are posted back through runOnUi,
 * which drops the work once the fragment has no activity.
 */
package com.lorvidex.indicator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.defective.BaseDefectiveFragment;
import com.lorvidex.defective.EcDefectiveActivity;
import com.lorvidex.defective.NoticeHeader;
import com.lorvidex.defective.ProductListFragment;
import com.lorvidex.main.R;
import com.lorvidex.proj.view.BaseTabActivity;
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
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

//实现OnClickListener单击接口

public class HomePagerScrollerActivity extends BaseDefectiveFragment implements
        ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Index of the selected ViewPager page; it also indexes homefrag in searchData, and the
     * network callbacks check it for 3 or 4 to decide whether to refresh. It changes only in
     * onPageSelected.
     */
    protected int currentindex = 0;// 当前tab索引
    /**
     * Despite its name, this is the row the notice scroller has reached, not a total; the handler
     * increments it and wraps it to 0 once it reaches the list's row count.
     */
    protected int totalCount = 0;// 定义一个数值，记录当前总数

    /**
     * Static, so a value set from anywhere applies to every instance; it is consumed and cleared
     * only when page 0 is selected in onPageSelected.
     */
    public static boolean isRefresh;// 标签刷新
    private ListView lv_noticelist;// 公告listview
    private ListView lv_ecproductlist;// 电商产品列表
    private EditText et_searchtext;// 搜索框
    private ImageView iv_search;// 搜索按钮
    private LayoutInflater inflaterthis;// 电子公告对话框
    private WebView wv_newdetail;// 公告展示内容
    private NoticeHeaderAdapter noticeHeaderAdapter;// 电商产品列表
    /**
     * The adapter for lv_ecproductlist keeps this same list object, so getCaseHeader clears and
     * refills it instead of replacing it.
     */
    private List<NoticeHeader> datalist;// 电商列表datalist
    //公告滚动
    private static final int MSG_CHANGE_NEWS = 1;
    /**
     * 3000 ms between notice-scroll steps, used both for the first post and for each re-post from
     * the handler.
     */
    private static final int NEWS_CHANGE_TIME = 1000 * 3;// 公告滚动时间
    private Handler mHandler;
    /**
     * Notice ids already shown to the current account, loaded from the "noticedata" preferences;
     * initdatatitle appends to it and writes it back.
     */
    private List<String> savenotice;// 保存缓存

    // 定义片段适配器
    protected FragmentsAdapter adapter;
    // 定义tab指标
    protected ArrayList<TabInfo> tabs;
    // 定义片段
    protected ArrayList<ProductListFragment> homefrag;
    // 定义viewpager
    private ViewPager viewPager;
    // 标题指数名称
    private TitleIndicator title;
    // 定义主fragment界面
    private View view;
    // 定义默认标题
    protected int defaultTab = 0;// 通常您需要设置默认选项卡

    /* defectiveType：0：国售 1：电商 */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The steps below run in a fixed order: views are found, the scroll loop is started,
        // initView creates the pager, and only then are type-"1" adjustments applied and the
        // unseen-notice and remind checks run.
        view = inflater.inflate(R.layout.activity_home_listview, container,
                false);
        inflaterthis = inflater;
        WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();

        manager.getDefaultDisplay().getMetrics(metrics);
        ((TextView) view.findViewById(R.id.top_title_back)).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.top_title_info)).setText("首页");
        ((TextView) view.findViewById(R.id.top_title_right_btn)).setVisibility(View.GONE);
        lv_noticelist = (ListView) view.findViewById(R.id.lv_noticelist);
        // The notice list comes from the application singleton; when it is null an empty list is
        // used, so getCount returns 0 instead of failing.
        NoticeAdapter noticeAdapter = new NoticeAdapter(getActivity(), AdidasApp
                .getInstance().getListNoticeHeader() == null ? new ArrayList<HashMap<String, String>>() : AdidasApp
                .getInstance().getListNoticeHeader());
        lv_noticelist.setAdapter(noticeAdapter);
        //初始化电商产品列表
        lv_ecproductlist = (ListView) view.findViewById(R.id.lv_ecproductlist);
        // The case list starts hidden and is made visible only for defective type "1", where it
        // replaces the pager, the tab titles and the notice bar.
        lv_ecproductlist.setVisibility(View.GONE);
        //初始化搜索框
        et_searchtext = (EditText) view.findViewById(R.id.et_searchtext);
        iv_search = (ImageView) view.findViewById(R.id.iv_search);
        iv_search.setOnClickListener(this);
        // Bound to the main looper, so handleMessage runs on the UI thread and may touch
        // lv_noticelist directly.
        mHandler = new Handler(getActivity().getMainLooper())
        {
            //定义Handle
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                switch(msg.what)//用Switch语句匹配所有case
                {
                    case MSG_CHANGE_NEWS://处理Handle

                        // With three notices the loop moves to rows 1 and 2; on the next tick
                        // totalCount becomes 3, which is at least the count, so it resets to 0 and
                        // jumps back to the top.
                        totalCount++;//自增 count
                        // When the list is empty, getCount is 0, so every tick resets totalCount
                        // to 0 and calls setSelection(0) without scrolling.
                        if (totalCount >= lv_noticelist.getCount())
                        {
                            totalCount = 0;
                            lv_noticelist.setSelection(0);
                        }
                        else
                        {
                            lv_noticelist.smoothScrollToPositionFromTop(
                                    totalCount, 0, 500);
                        }
                        //重新调用Handle事件
                        mHandler.sendEmptyMessageDelayed(MSG_CHANGE_NEWS, NEWS_CHANGE_TIME);
                        break;
                }
            }
        };
        totalCount = 0;//设置为0
        // Clears any scroll message pending on this handler before the loop is started, so only
        // one chain of delayed messages runs.
        mHandler.removeMessages(MSG_CHANGE_NEWS);//移除待处理的公告滚动消息
        mHandler.sendEmptyMessageDelayed(MSG_CHANGE_NEWS, NEWS_CHANGE_TIME);//延时Handle
        // initView must run before the check below, because it is the method that assigns
        // viewPager; hiding the pager earlier would dereference a null field.
        initView();
        // Type "1" swaps the tabbed pager for the single case list; other types keep the pager,
        // and the case list stays hidden.
        if (AdidasApp.getInstance().getDefectiveType().equals("1")) {
            lv_ecproductlist.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            view.findViewById(R.id.title).setVisibility(View.GONE);
            view.findViewById(R.id.ll_top_notice).setVisibility(View.GONE);
        }
        //读取已显示过的公告id
        SharedPreferences preferences = getActivity().getSharedPreferences("noticedata", Activity.MODE_PRIVATE);
        // The seen-ids string is stored under the user account, lower-cased and trimmed, so
        // different accounts keep separate records on one device.
        String datatemp = preferences.getString(AdidasApp.getInstance().getUserAccount().toLowerCase().trim(), "");
        // The saved string ends with a comma; String.split drops trailing empty strings, so that
        // comma adds no extra id.
        String[] datacache = datatemp.split(",");
        savenotice = new ArrayList<String>();
        for (int i = 0; i < datacache.length; i++) {
            savenotice.add(datacache[i]);
        }
        //判断当前是否已经弹出通知了。
        String noticleid = "";
        // Stops at the first notice whose NoticleId is not in savenotice, so each onCreateView
        // fetches at most one unseen notice; later creations move on to the next.
        for (int i = 0; AdidasApp.getInstance().getListNoticeHeader() != null && i < AdidasApp.getInstance().getListNoticeHeader().size(); i++) {
            @SuppressWarnings("unchecked")
            HashMap<String, String> data = (HashMap<String, String>) AdidasApp.getInstance().getListNoticeHeader().get(i);
            if (data.get("NoticleId") != null) {
                //判断是否已保存过该公告
                if (!savenotice.contains(data.get("NoticleId"))) {
                    noticleid = data.get("NoticleId");
                    break;
                }
            }
        }
        // An empty noticleid means every notice with an id has already been shown, so no request
        // is sent.
        if (!noticleid.equals("")) {
            initdatatitle(noticleid);
        }
        // Shows the remind text from the application singleton in a plain alert when it is
        // non-empty; the button only closes the dialog.
        if (AdidasApp.getInstance().getToPerfectRemind() != null && !AdidasApp.getInstance().getToPerfectRemind().equals("")) {
            new AlertDialog.Builder(getActivity())
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(getString(R.string.InformTitle))
                    .setMessage(AdidasApp.getInstance().getToPerfectRemind())
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();
        }
        return view;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Removing the pending message ends the self-reposting scroll loop; without it the handler
        // would keep scrolling a list whose view is destroyed.
        super.onDestroyView();
        if (mHandler != null)
            mHandler.removeMessages(MSG_CHANGE_NEWS);
    }

    /**
     * Network callbacks run on OkHttp threads; this posts UI work to the main thread and does
     * nothing when the fragment is already detached.
     */
    private void runOnUi(final Runnable r) {
        Activity activity = getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again when the runnable runs, because the fragment can detach between
                // posting and execution.
                if (getActivity() != null)
                    r.run();
            }
        });
    }

    /**
     * Ignores indexes beyond the tab list, including calls made before initView has built tabs.
     */
    public void showRedDot(int index) {
        if (tabs != null && tabs.size() > index)
            tabs.get(index).showRedDot();
    }

    // 初始化指标并设置adapter
    private void initView() throws IndexOutOfBoundsException,
            NullPointerException {
        // 创建fragment片段
        ProductListFragment fragmentAll = new ProductListFragment();
        // Seven fragments, one per status tab; each one is shared between a TabInfo and homefrag.
        ProductListFragment fragmentSubmit = new ProductListFragment();
        ProductListFragment fragmentBacking = new ProductListFragment();
        ProductListFragment fragmentBacked = new ProductListFragment();
        ProductListFragment fragmentSupplement = new ProductListFragment();
        ProductListFragment fragmentOnway = new ProductListFragment();
        ProductListFragment fragmentReviewing = new ProductListFragment();
        // 创建 tabs
        tabs = new ArrayList<TabInfo>();
        // Tab order fixes the page indexes used across this class: getCaseRemind's red dots
        // address these positions, and searchData passes the same index to updateData.
        tabs.add(new TabInfo(0, "全部", fragmentAll));
        tabs.add(new TabInfo(1, "已提交", fragmentSubmit));
        tabs.add(new TabInfo(2, "回复中", fragmentBacking));
        tabs.add(new TabInfo(3, "已回复", fragmentBacked));
        tabs.add(new TabInfo(4, "待补充", fragmentSupplement));
        tabs.add(new TabInfo(5, "在途中", fragmentOnway));
        tabs.add(new TabInfo(6, "实物判别中", fragmentReviewing));
        //homefrag
        homefrag = new ArrayList<ProductListFragment>();
        // Must be filled before searchData(false) below, which reads homefrag.get(currentindex).
        homefrag.add(fragmentAll);
        homefrag.add(fragmentSubmit);
        homefrag.add(fragmentBacking);
        homefrag.add(fragmentBacked);
        homefrag.add(fragmentSupplement);
        homefrag.add(fragmentOnway);
        homefrag.add(fragmentReviewing);
        //首次进入界面自动刷新
        searchData(false);
        // defaultTab is set to 0 here, so any value passed to setDefaultTab before initView runs
        // is replaced.
        defaultTab = 0;

        try {
            // The pager adapter uses the support FragmentManager of the tab activity held by the
            // application, not a manager owned by this fragment.
            BaseTabActivity mactivity = (BaseTabActivity) ((AdidasApp) this
                    .getActivity().getApplication()).getTabActivity();
            // 获取adapter
            adapter = new FragmentsAdapter(this.getActivity(),
                    mactivity.getSupportFragmentManager(), tabs);
            viewPager = (ViewPager) view.findViewById(R.id.vPager);
            viewPager.setPageMargin((int) getResources().getDimensionPixelSize(
                    R.dimen.fragment_viewpager_margin)); // 界面间隔
            // With seven pages, a limit of 7 keeps every page alive, so switching tabs does not
            // recreate fragments.
            viewPager.setOffscreenPageLimit(7);//整个页面数
            viewPager.setAdapter(adapter);//设置适配器
            // Registers this class so that onPageScrolled moves the title indicator and
            // onPageSelected triggers a reload.
            viewPager.setOnPageChangeListener(this);//页面改变事件
            title = (TitleIndicator) view.findViewById(R.id.title);//标题事件
            // The title indicator needs tabs and viewPager together to draw the tab labels and
            // follow paging.
            title.init(tabs, viewPager);
            // Only indexes inside the tab list are applied; any other value raises
            // IndexOutOfBoundsException out of initView.
            if (defaultTab >= 0 && defaultTab < tabs.size()) {
                this.title.setDefaultTab(defaultTab);
                viewPager.setCurrentItem(defaultTab);
            } else {
                throw new IndexOutOfBoundsException();
            }
        } catch (NullPointerException e) {
            // Rethrowing leaves the NullPointerException to reach onCreateView unchanged.
            throw e;
        }
    }

    /**
     * This method will be invoked when the current page is scrolled, either as
     * part of a programmatically initiated smooth scroll or a user initiated
     * touch scroll.
     *
     * @param position             Position index of the first page currently being displayed.
     *                             Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at
     *                             position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        // Adjusts the position before converting it to pixels: positions 5 and up drop by 4, for
        // example page 6 becomes 2, and page 4 drops to 0 only while it is partway scrolled, that
        // is, with a nonzero offset.
        if (position >= 5)
            position -= 4;
        else if (position >= 4 && positionOffset != 0)
            position -= 4;
        // Converts to a pixel offset as pages times (width plus margin) plus the partial offset;
        // with width 1000, margin 20, position 2 and 150 px this gives 2190.
        title.onScroll((viewPager.getWidth() + viewPager.getPageMargin())
                * position + positionOffsetPixels);
    }

    /**
     * This method will be invoked when a new page becomes selected. Animation
     * is not necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    @Override
    public void onPageSelected(int position) {
        // The title is updated on every call, but data reload happens only when the page really
        // changes.
        title.setCurrentTab(position);
        if (currentindex != position) {
            // Clears the filter before searchData runs, so the newly shown page loads unfiltered;
            // currentindex is updated first because searchData reads it.
            et_searchtext.setText("");
            currentindex = position;
            // A pending isRefresh asks for an immediate reload, but only when landing on page 0;
            // every other page change reloads with false.
            if (isRefresh && position == 0)
            {
                searchData(true);
                isRefresh = false;
            }
            else
                searchData(false);
        }
    }

    /**
     * Called when the scroll state changes. Useful for discovering when the
     * user begins dragging, when the pager is automatically settling to the
     * current page, or when it is fully stopped/idle.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 修改默认的标题
     */
    public void setDefaultTab(int index) {
        this.defaultTab = index;
    }

    // 点击搜索事件
    @Override
    public void onClick(View v) {
        // Hides the keyboard and drops focus first, then the search branches on the defective
        // type: "1" requests the case list, and "0" reloads the current tab with the box's text.
        if (v.getId() == R.id.iv_search) {
            /*隐藏当前键盘*/
            InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            et_searchtext.clearFocus();
            // Other type values do nothing beyond hiding the keyboard.
            if (AdidasApp.getInstance().getDefectiveType().equals("1"))
                getCaseHeader();
            if (AdidasApp.getInstance().getDefectiveType().equals("0"))
                searchData(true);
        }
    }

    /**
     * 根据fragment的index不同调用该方法的索引数据刷新数据
     */
    public void searchData(Boolean isimmediately) {
        // The bounds check protects against an index beyond the fragment list; homefrag itself
        // must already exist, so this relies on initView having run.
        if (currentindex < homefrag.size()) {
            ProductListFragment currentfragment = homefrag.get(currentindex);
            if (currentfragment != null)
                currentfragment.updateData(
                        et_searchtext == null ? "" : et_searchtext.getText()
                                .toString(), currentindex, getActivity(),
                        isimmediately);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen refreshes data: type "1" reloads the case list, and type "0"
        // asks the server which tabs should show a red dot.
        if (AdidasApp.getInstance().getDefectiveType().equals("1"))
            getCaseHeader();
        if (AdidasApp.getInstance().getDefectiveType().equals("0"))
            getCaseRemind();
    }

    private void showNotice(String noticecontent, String noticleheader) {
        // Each call inflates a fresh WebView into a new dialog, and the notice HTML is loaded with
        // a null base URL as UTF-8 text/html.
        View source = inflaterthis.inflate(R.layout.dialog_webview_layout, null);
        wv_newdetail = (WebView) source.findViewById(R.id.wv_newdetail);
        wv_newdetail.loadDataWithBaseURL(null, noticecontent, "text/html",
                "utf-8", null);
        new AlertDialog.Builder(getActivity())
                .setIcon(R.drawable.icon)
                .setTitle(noticleheader)
                .setView(source)
                .setPositiveButton("确认",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                            }
                        }).show();

    }


    /**
     * Posts the token and notice id to GetNoticeDetail and, on code 200, shows the notice and
     * records its id as seen; on code 700 it logs the user out.
     */
    private void initdatatitle(final String noticleid) {
        try {
            JSONObject postBody = new JSONObject();
            postBody.put("Token", AdidasApp.getInstance().getToken());
            postBody.put("NoticleId", noticleid);
            RequestBody requestBody = RequestBody.create(HttpUtil.MEDIA_TYPE_JSON,
                    postBody.toString());
            // The address joins HttpUtil.host, the defective service path and the method name.
            Request request = new Request.Builder().url(HttpUtil.host("https://service-host.example/") + HttpUtil.defectiveServerUrl + "GetNoticeDetail")
                    .post(requestBody).addHeader("Accept", "application/json").build();
            // This client sends the cookies held by the application singleton with each request
            // and discards cookies from responses.
            OkHttpClient client = new OkHttpClient.Builder()
                    .cookieJar(new CookieJar() {
                        @Override
                        public void saveFromResponse(HttpUrl url,
                                                     List<Cookie> cookies) {
                        }

                        @Override
                        public List<Cookie> loadForRequest(HttpUrl url) {
                            return AdidasApp.getInstance().getCookList();
                        }
                    }).build();
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    // A network failure posts an empty runnable, so nothing is shown and the
                    // notice stays unseen, to be requested again on the next onCreateView.
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
                @Override
                public void onResponse(Call call, Response response)
                        throws IOException {
                    // Non-2xx responses are ignored entirely.
                    if (response.isSuccessful()) {
                        final byte[] data = response.body().bytes();
                        final String resultdata = new String(data);
                        JSONObject resultjo = null;
                        // The body is first parsed as plain JSON; if that fails, it is decrypted
                        // with AES128Utils keyed by the user account and parsed again, and a
                        // second failure leaves resultjo null.
                        try {
                            resultjo = new JSONObject(resultdata);
                        } catch (Exception e) {
                            // 明文解析失败时按加密数据解密
                            String decrypted = new AES128Utils(AdidasApp.getInstance().getUserAccount()).decrypt(resultdata);
                            resultjo = null;
                            try {
                                resultjo = new JSONObject(decrypted);
                            } catch (Exception e2) {
                            }
                        }
                        try {
                            final JSONObject resultjo2 = resultjo;
                            runOnUi(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // A body that could not be parsed either way produces no
                                        // visible result.
                                        if (resultjo2 == null) {
                                            return;
                                        }
                                        // Msg holds a JSON string inside the JSON, so it is parsed
                                        // a second time to read NoticleDetail and NoticleHeader.
                                        if (resultjo2.getString("Code").equals(
                                                "200")) {
                                            JSONObject jo = new JSONObject(
                                                    resultjo2.getString("Msg"));
                                            showNotice(jo.getString("NoticleDetail"), jo.getString("NoticleHeader"));
                                            //保存当前显示的消息
                                            SharedPreferences pref = getActivity().getSharedPreferences("noticedata", Activity.MODE_PRIVATE);
                                            // The id is saved only after the dialog is shown; with
                                            // savenotice holding a and b, adding c writes "a,b,c,"
                                            // under the account key.
                                            savenotice.add(noticleid);
                                            String noticedata = "";
                                            for (String temp : savenotice) {
                                                noticedata += temp + ",";
                                            }
                                            SharedPreferences.Editor editor = pref.edit();
                                            editor.putString(AdidasApp.getInstance().getUserAccount().toLowerCase().trim(), noticedata);
                                            editor.commit();
                                        } else if (resultjo2.getString("Code").equals("700")) {
                                            // Code 700 clears the saved token, closes the tab
                                            // activity and shows Msg on the login activity; codes
                                            // other than 200 and 700 are ignored.
                                            SharedPreferences.Editor editor = getActivity()
                                                    .getSharedPreferences("login",
                                                            Activity.MODE_PRIVATE)
                                                    .edit();
                                            editor.remove("token");
                                            editor.commit();
                                            AdidasApp.getInstance().getTabActivity().finish();
                                            PageUtil.inform(AdidasApp.getInstance().getLoginActivity(), resultjo2.getString("Msg"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUi(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    });
                        }
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 网络请求获取国售数据
    private void getCaseRemind() {
        // Asks GetCaseRemind which status groups have reminders and turns the result into tab red
        // dots; afterwards tabs 3 and 4 reload immediately.
        JSONObject postBody = new JSONObject();
        try {
            postBody.put("Token", AdidasApp.getInstance().getToken());
            postBody.put("FilterType", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtil.sendPostRequestNew(HttpUtil.defectiveServerUrl + "GetCaseRemind", postBody.toString(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                try {
                    // A failure still reloads tabs 3 or 4 when one of them is showing, so those
                    // pages refresh whether or not the remind data arrived.
                    if (getActivity() == null)
                        return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (currentindex == 4 || currentindex == 3)
                                searchData(true);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call call, Response response)
                    throws IOException {
                // Unlike the other two requests, this one does not check isSuccessful; every body
                // goes through the same plain-then-decrypted parse.
                byte[] datas = response.body().bytes();
                String data = new String(datas);
                JSONObject jo = null;
                try {
                    jo = new JSONObject(data);
                } catch (Exception e) {
                    // 明文解析失败时按加密数据解密
                    String decrypted = new AES128Utils(AdidasApp.getInstance().getUserAccount()).decrypt(data);
                    jo = null;
                    try {
                        jo = new JSONObject(decrypted);
                    } catch (Exception e2) {
                    }
                }
                try {
                    // Here Code is read as an int, and any case other than 200, including an
                    // unparsed body, leaves the dots and the reload untouched.
                    if (jo != null && jo.has("Code") && jo.getInt("Code") == 200) {
                        final JSONObject msg = new JSONObject(jo.getString("Msg"));
                        runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                // Server keys map to tab positions: 0, 1 and 2 map to themselves,
                                // 5 goes to tab 3, 4 to tab 4, 6 to tab 5 and 7 to tab 6; a key of
                                // 3 sets no dot.
                                if (msg.has("0"))
                                    showRedDot(0);
                                if (msg.has("1"))
                                    showRedDot(1);
                                if (msg.has("2"))
                                    showRedDot(2);
                                if (msg.has("5"))
                                    showRedDot(3);
                                if (msg.has("4"))
                                    showRedDot(4);
                                if (msg.has("6"))
                                    showRedDot(5);
                                if (msg.has("7"))
                                    showRedDot(6);
                                // The reload runs after the dots are set, and only when tab 3 or 4
                                // is the visible page.
                                if (currentindex == 4 || currentindex == 3)
                                    searchData(true);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 网络请求获取电商申请单列表数据
    private void getCaseHeader() {
        try {
            // Fetches the case list from GetCaseHeader, filtered by the search box text, and shows
            // it in lv_ecproductlist.
            JSONObject postBody = new JSONObject();
            postBody.put("Token", AdidasApp.getInstance().getToken());
            // Reads the search box on the calling thread, so the request uses the text present at
            // the time of the tap or resume.
            postBody.put("Filter", et_searchtext.getText().toString());
            postBody.put("FilterType", "0");
            RequestBody requestBody = RequestBody.create(HttpUtil.MEDIA_TYPE_JSON,
                    postBody.toString());
            Request request = new Request.Builder().url(HttpUtil.host("https://service-host.example/") + HttpUtil.defectiveECServerUrl + "GetCaseHeader")
                    .post(requestBody).addHeader("Accept", "application/json").build();
            OkHttpClient client = new OkHttpClient.Builder()
                    .cookieJar(new CookieJar() {
                        @Override
                        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        }

                        @Override
                        public List<Cookie> loadForRequest(HttpUrl url) {
                            return AdidasApp.getInstance().getCookList();
                        }
                    }).build();
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response)
                        throws IOException {
                    if (response.isSuccessful()) {
                        final byte[] data = response.body().bytes();
                        final String resultdata = new String(data);
                        JSONObject resultjo = null;
                        try {
                            resultjo = new JSONObject(resultdata);
                        } catch (Exception e) {
                            // 明文解析失败时按加密数据解密
                            String decrypted = new AES128Utils(
                                    AdidasApp.getInstance().getUserAccount()).decrypt(resultdata);
                            resultjo = null;
                            try {
                                resultjo = new JSONObject(decrypted);
                            } catch (Exception e2) {
                            }
                        }
                        try {
                            final JSONObject resultjo2 = resultjo;
                            runOnUi(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (resultjo2 == null) {
                                            return;
                                        }
                                        if (resultjo2.getString("Code").equals("200")) {
                                            // Clearing keeps the object that the adapter already
                                            // holds, so notifyDataSetChanged below shows the new
                                            // rows.
                                            if (datalist == null)
                                                datalist = new ArrayList<NoticeHeader>();
                                            else
                                                datalist.clear();
                                            JSONArray arr = new JSONArray(resultjo2.getString("Msg"));
                                            for (int i = 0; i < arr.length(); i++) {
                                                JSONObject jo = arr.getJSONObject(i);
                                                NoticeHeader temp = new NoticeHeader();
                                                // If a field or the attachment array is missing, the
                                                // item is still added, with only the fields set
                                                // before the exception.
                                                try {
                                                    temp.setCaseTitle(jo.getString("CaseTitle"));
                                                    temp.setCaseNumber(jo.getString("CaseNumber"));
                                                    temp.setExpressNo(jo.getString("ExpressNo"));
                                                    temp.setSubmitDate(jo.getString("SubmitDate"));
                                                    List<NoticeHeader.Attachment> liststring = new ArrayList<NoticeHeader.Attachment>();
                                                    for (int a = 0; a < jo.getJSONArray("AttachmentFiles").length(); a++) {
                                                        NoticeHeader.Attachment template = temp.new Attachment();
                                                        template.setAttachmentFile(jo.getJSONArray("AttachmentFiles").getJSONObject(a).getString("AttachmentFile"));
                                                        liststring.add(template);
                                                    }
                                                    temp.setAttachmentFiles(liststring);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                datalist.add(temp);
                                            }
                                            // The adapter and its click listener are created on
                                            // the first successful load; later loads only notify
                                            // it.
                                            if (noticeHeaderAdapter == null) {
                                                noticeHeaderAdapter = new NoticeHeaderAdapter(datalist);
                                                lv_ecproductlist.setAdapter(noticeHeaderAdapter);
                                                lv_ecproductlist
                                                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                            @Override
                                                            public void onItemClick(AdapterView<?> parent,
                                                                                    View itemView, int position, long id) {
                                                                // The click hands the chosen header to
                                                                // EcDefectiveActivity through the application
                                                                // singleton, not through the Intent.
                                                                if (datalist != null && datalist.size() > position) {
                                                                    Intent intent = new Intent(getActivity(),
                                                                            EcDefectiveActivity.class);
                                                                    AdidasApp.getInstance()
                                                                            .setCurrentNoticeHeader(
                                                                                    datalist.get(position));
                                                                    getActivity().startActivity(intent);
                                                                }
                                                            }
                                                        });
                                            } else {
                                                noticeHeaderAdapter.notifyDataSetChanged();
                                            }
                                        } else if (resultjo2.getString("Code").equals("700")) {
                                            // Same logout handling as in initdatatitle; any other
                                            // code shows Msg on this activity.
                                            SharedPreferences.Editor editor = getActivity()
                                                    .getSharedPreferences("login",
                                                            Activity.MODE_PRIVATE)
                                                    .edit();
                                            editor.remove("token");
                                            editor.commit();
                                            AdidasApp.getInstance().getTabActivity()
                                                    .finish();
                                            PageUtil.inform(AdidasApp.getInstance()
                                                    .getLoginActivity(), resultjo2
                                                    .getString("Msg"));
                                        } else {
                                            PageUtil.inform(getActivity(), resultjo2.getString("Msg"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Reached only if building or posting the UI runnable throws; it shows
                            // a parse-error message.
                            runOnUi(new Runnable() {
                                @Override
                                public void run() {
                                    PageUtil.inform(getActivity(), "数据解析异常!");
                                }
                            });
                        }
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*公告信息Adapter*/
    private class NoticeAdapter extends BaseAdapter {
        /**
         * Adapter over the notice maps from the application singleton; each row reads the
         * NoticleHeader key.
         */
        private Context context;
        private LayoutInflater inflater;
        private List<HashMap<String, String>> noticelist;

        public NoticeAdapter(Context context,
                             List<HashMap<String, String>> noticelist) {
            this.context = context;
            this.noticelist = noticelist;
        }

        @Override
        public int getCount() {
            // The row count is read each time by the scroll handler to decide when to wrap
            // totalCount.
            return noticelist.size();
        }

        @Override
        public Object getItem(int position) {
            return noticelist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // getView reuses convertView and its ViewHolder, so only the title text and listener
            // are set again for a recycled row.
            inflater = LayoutInflater.from(context);
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_defective_homelist,
                        null);
                viewHolder = new ViewHolder();
                viewHolder.tv_noticetitle = (TextView) convertView
                        .findViewById(R.id.tv_noticetitle);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            HashMap<String, String> ins = noticelist.get(position);
            viewHolder.tv_noticetitle.setText("公告：" + ins.get("NoticleHeader"));
            viewHolder.tv_noticetitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    try {
                        // Tapping a notice title calls setChecked(true) on the value returned by
                        // getRb, when the application and that value are both non-null.
                        AdidasApp app = ((AdidasApp) getActivity().getApplication());
                        if (app != null && app.getRb() != null)
                            app.getRb().setChecked(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * Caches the title view so recycled rows skip findViewById.
     */
    private class ViewHolder {
        private TextView tv_noticetitle;
    }

    /*定义电商Adapter*/
    private class NoticeHeaderAdapter extends BaseAdapter {
        /**
         * The same list object as datalist, so changes made by getCaseHeader appear after
         * notifyDataSetChanged.
         */
        List<NoticeHeader> noticeHeaders;
        private LayoutInflater inflater;

        public NoticeHeaderAdapter(List<NoticeHeader> noticeHeaders) {
            this.noticeHeaders = noticeHeaders;
        }

        @Override
        public int getCount() {
            return noticeHeaders.size();
        }

        @Override
        public Object getItem(int position) {
            return noticeHeaders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated from the activity's context; a recycled convertView is reused
            // through ViewHolderNotice.
            inflater = LayoutInflater.from(getActivity());
            ViewHolderNotice viewHolder;
            NoticeHeader noticeHeader = noticeHeaders.get(position);
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.item_defective_noticeheader, null);
                viewHolder = new ViewHolderNotice();
                viewHolder.tv_noticeno = (TextView) convertView
                        .findViewById(R.id.tv_noticeno);
                viewHolder.tv_noticegoods = (TextView) convertView
                        .findViewById(R.id.tv_noticegoods);
                viewHolder.tv_noticedate = (TextView) convertView
                        .findViewById(R.id.tv_noticedate);
                viewHolder.tv_noticesubmit = (TextView) convertView
                        .findViewById(R.id.tv_noticesubmit);
                viewHolder.iv_goodimage = (ImageView) convertView
                        .findViewById(R.id.iv_goodimage);
                viewHolder.ll_casebgview = (LinearLayout) convertView
                        .findViewById(R.id.ll_casebgview);
                viewHolder.tv_back_express = (TextView) convertView.findViewById(R.id.tv_back_express);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolderNotice) convertView.getTag();
            }
            // Hidden on every bind, so a recycled row never shows the express button.
            viewHolder.tv_back_express.setVisibility(View.GONE);
            viewHolder.tv_noticeno.setText("申请单号：" + noticeHeader.getCaseNumber());
            viewHolder.tv_noticegoods.setText("运单号：" + noticeHeader.getExpressNo());
            viewHolder.tv_noticedate.setText("残次类型：" + noticeHeader.getCaseTitle());
            viewHolder.tv_noticesubmit.setText("申请时间：" + noticeHeader.getSubmitDate());
            boolean havefind = false;
            for (NoticeHeader.Attachment jpgtemp : noticeHeader.getAttachmentFiles()) {
                // Every attachment whose name contains jpg is requested into the same ImageView,
                // with the first two characters cut off and the host prepended; for example
                // "./img/a.jpg" becomes host plus "img/a.jpg", and the last match is the one
                // requested last.
                if (jpgtemp.getAttachmentFile().contains("jpg")) {
                    /*使用imageload加载图片*/
                    ImageLoader.getInstance().displayImage(HttpUtil.host("https://service-host.example/")
                            + jpgtemp.getAttachmentFile().substring(2), viewHolder.iv_goodimage);
                    havefind = true;
                }
            }
            // Recycled rows keep their previous image, so the fallback drawable must be set
            // whenever no jpg attachment is found.
            if (!havefind) {
                viewHolder.iv_goodimage.setImageDrawable(getResources()
                        .getDrawable(R.drawable.adidaslogo));
            }
            // The express button's click listener is empty, and the button is hidden above anyway.
            viewHolder.tv_back_express.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                }
            });
            return convertView;
        }
    }

    /**
     * Caches the seven child views of a case row so recycled rows only update text and image.
     */
    private class ViewHolderNotice {
        private TextView tv_noticeno;
        private TextView tv_noticegoods;
        private TextView tv_noticedate;
        private TextView tv_noticesubmit;
        private ImageView iv_goodimage;
        private LinearLayout ll_casebgview;
        private TextView tv_back_express;
    }
}
