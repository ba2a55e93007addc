/*
 * Tests the defective-goods part of the app end to end against the replacement server. Each test
 * logs in, reaches BaseTabActivity, drives its tabs, lists, forms and dialogs, then checks both
 * the screens and the records the server holds. takePhoto answers the camera intent by writing a
 * JPEG where the app asked. pickFirst runs the two-level type pickers and hands their result back,
 * and upload taps the first item of the title menu. serverCase finds a case on the server by a
 * field on the case or on its first round.
 */
package com.lorvidex.defective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvidex.AppTestBase;
import com.lorvidex.indicator.FragmentsAdapter;
import com.lorvidex.main.R;
import com.lorvidex.proj.view.BaseTabActivity;
import com.lorvidex.proj.view.LoginActivity;
import com.lorvidex.stub.BackendServer;
import com.lorvidex.util.HttpUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Cases by status, create or edit a case, notices, password, the defective log-out. */
public class DefectiveTest extends AppTestBase {

    /**
     * Set by tabs(), so the log-out tests can still read the token from the login screen's
     * preferences after the tab screen has finished.
     */
    private LoginActivity login;

    /** Logs in to the defective system: the four tabs open on the case lists. */
    private BaseTabActivity tabs(String account, String password) {
        // Returns BaseTabActivity once the login answer has started it.
        login = loginScreen(account, password);
        click(login, R.id.BtnLogin);
        return follow(login, BaseTabActivity.class);
    }

    /** Selects a tab; the view of its page once it shows. */
    private static <T extends View> T selectTab(BaseTabActivity tabs, int index, int viewId) {
        ((RadioGroup) tabs.findViewById(R.id.tabs_rg)).getChildAt(index).performClick();
        // The page view is inflated after the click, so the lookup repeats until it exists.
        waitFor(() -> tabs.findViewById(viewId) != null);
        return tabs.findViewById(viewId);
    }

    /** Taps a status title on the first tab; its list, once it holds the server's rows. */
    private static ListView page(BaseTabActivity tabs, int index, int rows) {
        ((ViewGroup) tabs.findViewById(R.id.title)).getChildAt(index).performClick();
        // The list belongs to the fragment at this index in the pager's adapter, and getView() is
        // that fragment's root view.
        ViewPager pager = tabs.findViewById(R.id.vPager);
        ListView list = ((FragmentsAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.lv_productlist);
        // Waits for the exact row count, so a list that still holds earlier rows does not pass.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    private static String rowText(ListView list, int position, int id) {
        // Builds a fresh row view from the adapter instead of reading a laid-out child, so any
        // position can be read even if the list has not drawn it.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** The editable first row of the case form. */
    private static View form(ProductDetailActivity detail) {
        ListView list = detail.findViewById(R.id.lv_detaillist);
        // The form is one list row, available only after the list has laid out its first child.
        waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Answers the host's camera app: it writes a picture at the address given to it. */
    private static void takePhoto(ProductDetailActivity detail) throws Exception {
        form(detail).findViewById(R.id.iv_uploadcarmera1).performClick();
        // The click starts the camera for a result; getNextStartedActivityForResult supplies the
        // intent that is answered below.
        Intent camera = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The FileProvider's "external" root: the external storage the app found at its start.
        File file = new File(HttpUtil.SDCardRoot, output.getPath().substring("/external".length()));
        // Writes a 640x480 JPEG at the resolved path; an output of /external/x.jpg becomes x.jpg
        // under SDCardRoot.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", file);
        // Replays RESULT_OK to the same request, so the app reads the file it expects the camera
        // to have written.
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** The menu's first item, upload now. */
    private static void upload(ProductDetailActivity detail) {
        click(detail, R.id.top_title_right_bg_btn);
        // The menu is a PopupWindow, taken through the application shadow as the latest one shown.
        View menu = shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView();
        ((ListView) menu.findViewById(R.id.list_menu)).performItemClick(null, 0, 0);
    }

    /** Picks the first entry of a case-type list (CaseTypeActivity or CaseSecondTypeActivity). */
    private static void pickFirst(Activity caller) {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        // Called from the form, this opens CaseTypeActivity; called from CaseTypeActivity, it
        // opens the second level, CaseSecondTypeActivity.
        Class<? extends Activity> screen = caller instanceof CaseTypeActivity ? CaseSecondTypeActivity.class : CaseTypeActivity.class;
        Activity picker = Robolectric.buildActivity(screen, request).setup().get();
        ListView list = picker.findViewById(R.id.lv_casttypelist);
        waitFor(() -> list.getChildCount() > 0);
        // Tapping the first title either opens the second level or sets the picker's result.
        list.getChildAt(0).findViewById(R.id.tv_typetitle).performClick();
        if (picker instanceof CaseTypeActivity) {
            // Recurses once, because the first-level picker started the second-level one, and that
            // result must reach it before it sets its own.
            pickFirst(picker);
        }
        // Hands the picker's result code and intent back to the caller, as onActivityResult would
        // receive them.
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static JSONObject serverCase(String field, String value) throws Exception {
        for (JSONObject c : BackendServer.cases()) {
            // A case with rounds has its first round used as the fallback: a field on the case
            // itself wins, and otherwise the round's value is compared. A case without rounds is
            // compared against itself.
            JSONObject round = c.has("rounds") ? c.getJSONArray("rounds").getJSONObject(0) : c;
            if (value.equals(c.optString(field, round.optString(field)))) {
                return c;
            }
        }
        return null;
    }

    private static String token(Activity activity) {
        // Reads the token the app keeps in its "login" preferences; gives empty text when none is
        // stored.
        return activity.getSharedPreferences("login", 0).getString("token", "");
    }

    @Test
    public void casesAreListedByStatusAndAnsweredFromTheList() throws Exception {
        BaseTabActivity tabs = tabs("store01", "Store2024a");
        // The first status title lists the six cases of this account.
        page(tabs, 0, 6);
        // Unread cases light their status titles: "all", replying (2), replied (3), to supplement (4).
        ViewGroup titles = tabs.findViewById(R.id.title);
        // The expected flag i <= 4 && i != 1 is true for titles 0, 2, 3 and 4, and false for 1, 5
        // and 6.
        for (int i = 0; i < 7; i++) {
            assertEquals("tab " + i, i <= 4 && i != 1, titles.getChildAt(i).findViewById(R.id.red_dot).getVisibility() == View.VISIBLE);
        }
        // Title 3 lists the two replied cases.
        ListView replied = page(tabs, 3, 2);
        assertEquals("单号：DC202405004", rowText(replied, 0, R.id.tv_noticeno));
        // DC202405004 waits for the item: its return shipment is entered on the row.
        replied.getAdapter().getView(0, null, replied).findViewById(R.id.tv_back_express).performClick();
        // The row's control opens a dialog for the courier company and tracking number.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_express_company)).setText("SF");
        ((EditText) sheet.findViewById(R.id.et_express_num)).setText("1234567890");
        sheet.findViewById(R.id.tv_right_submit).performClick();
        // Submitting moves the case out of this list, leaving one row.
        waitFor(() -> replied.getAdapter().getCount() == 1);
        JSONObject returned = serverCase("caseNumber", "DC202405004");
        assertEquals("6", returned.getString("filterType"));
        // The server joins company and number with a space in the first round's
        // MatterStoreTrackingNo and moves the case to filterType 6.
        assertEquals("SF 1234567890", returned.getJSONArray("rounds").getJSONObject(0).getString("MatterStoreTrackingNo"));
        // The finished case opens read-only and its result is forwarded by e-mail.
        replied.performItemClick(null, 0, 0);
        // follow reads the intent from the tab activity, which starts the detail screen for the
        // remaining row.
        ProductDetailActivity detail = follow(tabs, ProductDetailActivity.class);
        assertEquals("HB5678", ((EditText) form(detail).findViewById(R.id.et_righttext1)).getText().toString());
        click(detail, R.id.top_title_right_btn);
        // The positive button confirms forwarding, and the screen closes once the server answers.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(detail::isFinishing);
        // The server records the recipients on the finished case as finishEmails, here one entry.
        assertEquals("[\"cn1001@example.com\"]", serverCase("caseNumber", "DC202405005").getJSONArray("finishEmails").toString());
    }

    @Test
    public void aNewCaseIsSentWithItsTypeAndPhoto() throws Exception {
        BaseTabActivity tabs = tabs("store01", "Store2024a");
        // Tab 2 opens the form for a new case.
        selectTab(tabs, 2, R.id.lv_historylist);
        ProductDetailActivity detail = follow(tabs, ProductDetailActivity.class);
        View form = form(detail);
        type(form, R.id.et_righttext1, "GZ9999");
        type(form, R.id.et_righttext2, "43");
        form.findViewById(R.id.et_righttext4).performClick();
        // Tapping field 4 opens a dialog, and its positive button accepts the current choice.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Area code and number go in separate fields; the server receives them joined with a dash.
        type(form, R.id.et_righttext16, "021");
        type(form, R.id.et_righttext6, "55501001");
        type(form, R.id.et_righttext7, "13800001001");
        type(form, R.id.et_righttext13, "Li Lei");
        type(form, R.id.et_righttext15, "Shanghai");
        type(form, R.id.et_righttext11, "Sole came off");
        form.findViewById(R.id.rl_casetype).performClick();
        // Chooses the first type and then the first subtype.
        pickFirst(detail);
        takePhoto(detail);
        upload(detail);
        // The success dialog appears only after the upload, and its text is compared exactly.
        assertEquals("上传成功！我们会在3个工作日内回复", dialogMessage());
        JSONObject sent = serverCase("ArtilceNo", "GZ9999");
        // A new case is stored as filterType 1, with its fields in the first round.
        assertEquals("1", sent.getString("filterType"));
        JSONObject round = sent.getJSONArray("rounds").getJSONObject(0);
        assertEquals("鞋类质量问题 Footwear quality", round.getString("CaseTitleType"));
        assertEquals("开胶 Sole separation", round.getString("CaseTitle"));
        assertEquals("021-55501001", round.getString("StorePhone"));
        // StoreMail is never typed into the form; the app supplies it.
        assertEquals("cn1001@example.com", round.getString("StoreMail"));
        // The photo is stored on the server, and the round refers to it by a path under
        // ~/Upload/Case/.
        assertTrue(round.getJSONArray("CasePicture").getJSONObject(0).getString("PictureUrl").startsWith("~/Upload/Case/"));
        // A successful send closes the form.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aCaseSentBackForMoreIsEnteredAgainWithAnotherPhoto() throws Exception {
        BaseTabActivity tabs = tabs("store01", "Store2024a");
        // Title 4 lists the one case sent back for more, and tapping it opens the prefilled form.
        page(tabs, 4, 1).performItemClick(null, 0, 0);
        ProductDetailActivity detail = follow(tabs, ProductDetailActivity.class);
        assertEquals("FZ9012", ((EditText) form(detail).findViewById(R.id.et_righttext1)).getText().toString());
        takePhoto(detail);
        upload(detail);
        assertEquals("上传成功！我们会在3个工作日内回复", dialogMessage());
        JSONObject again = serverCase("caseNumber", "DC202405003");
        assertEquals("1", again.getString("filterType"));
        // After resending, the case holds two rounds, and its first round holds two pictures.
        assertEquals(2, again.getJSONArray("rounds").length());
        assertEquals(2, again.getJSONArray("rounds").getJSONObject(0).getJSONArray("CasePicture").length());
    }

    @Test
    public void anEcCaseIsSentWithItsTitleExpressNumberAndPhoto() throws Exception {
        // The e-commerce account opens EcDefectiveActivity from tab 2 instead of the product form.
        BaseTabActivity tabs = tabs("ecstore1", "Ecom2024a");
        selectTab(tabs, 2, R.id.lv_historylist);
        EcDefectiveActivity ec = follow(tabs, EcDefectiveActivity.class);
        form(ec).findViewById(R.id.rl_casetype).performClick();
        // The case type is a list dialog; item 2 gives the title checked below.
        shadowOf(latestDialog()).clickOnItem(2);
        type(form(ec), R.id.et_express, "SF9000000001");
        takePhoto(ec);
        // On this screen the title-bar button sends directly, without a menu.
        click(ec, R.id.top_title_right_bg_btn);
        assertEquals("上传成功！我们会在3个工作日内回复", dialogMessage());
        JSONObject sent = serverCase("expressNo", "SF9000000001");
        assertEquals("外包装破损 Damaged package", sent.getString("caseTitle"));
        // The single attachment is the photo taken above.
        assertEquals(1, sent.getJSONArray("attachments").length());
        // Listed again (search), the case opens read-only from its list row.
        click(tabs, R.id.iv_search);
        ListView list = tabs.findViewById(R.id.lv_ecproductlist);
        // The search lists three cases, with the new one at position 2.
        waitFor(() -> list.getAdapter().getCount() == 3);
        list.performItemClick(null, 2, 2);
        EcDefectiveActivity shown = follow(tabs, EcDefectiveActivity.class);
        assertEquals("SF9000000001", ((EditText) form(shown).findViewById(R.id.et_express)).getText().toString());
        // A stored case opens with its fields not focusable, so they cannot be edited.
        assertFalse(form(shown).findViewById(R.id.et_express).isFocusable());
    }

    @Test
    public void aCaseWithoutItsArticleNumberIsNotSent() {
        BaseTabActivity tabs = tabs("store01", "Store2024a");
        selectTab(tabs, 2, R.id.lv_historylist);
        ProductDetailActivity detail = follow(tabs, ProductDetailActivity.class);
        // Waits for the form, so the upload runs against a laid-out but empty article field.
        form(detail);
        upload(detail);
        // Validation stops the send and asks for a six-character article number.
        assertEquals("请输入6位长度的货号!", dialogMessage());
        // Nine is the server's starting count of cases, so nothing was added.
        assertEquals(9, BackendServer.cases().size());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void theNewestNoticePopsUpOnceAndNoticesAreRead() {
        BaseTabActivity tabs = tabs("store01", "Store2024a");
        // After login the newest notice is recorded in "noticedata" under the account name, as its
        // id followed by a comma.
        waitFor(() -> tabs.getSharedPreferences("noticedata", 0).getString("store01", "").contains("N001,"));
        ListView news = selectTab(tabs, 1, R.id.lv_news);
        // Two notices are listed, and the second one is opened.
        waitFor(() -> news.getChildCount() == 2);
        assertEquals("残次品申报流程更新 / Updated defect claim process", ((TextView) news.getChildAt(1).findViewById(R.id.tv_newsdetail)).getText());
        news.getChildAt(1).findViewById(R.id.ll_bgview).performClick();
        NewsDetailActivity notice = follow(tabs, NewsDetailActivity.class);
        WebView page = notice.findViewById(R.id.wv_newdetail);
        // The notice body arrives through loadDataWithBaseURL once the server answers.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Please upload one photo of the sole"));
    }

    @Test
    public void anExpiredPasswordIsChangedAtLoginAndTheNewOneWorks() {
        LoginActivity login = loginScreen("store02", "Store2023a");
        click(login, R.id.BtnLogin);
        // The server treats this password as expired, so login opens the change screen instead of
        // the tabs.
        ChangePasswordActivity change = follow(login, ChangePasswordActivity.class);
        type(change, R.id.edittext_1, "Store2023a");
        type(change, R.id.edittext_2, "Store2025b");
        type(change, R.id.edittext_3, "Store2025b");
        // The old password is entered first, then the new one twice.
        click(change, R.id.btn_update);
        waitFor(change::isFinishing);
        // The server keeps the new password under the account name in upper case.
        assertEquals("Store2025b", BackendServer.password("STORE02"));
        // Logging in with the new password reaches the tabs.
        tabs("store02", "Store2025b");
    }

    @Test
    public void logOutEndsTheSession() {
        BaseTabActivity tabs = tabs("store01", "Store2024a");
        // Tab 3 holds the log-out control, which selectTab returns and the test clicks.
        selectTab(tabs, 3, R.id.tv_logout).performClick();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(tabs::isFinishing);
        // The token is cleared from the app's preferences, and the server no longer counts the
        // account as signed in.
        assertEquals("", token(login));
        assertFalse(BackendServer.signedIn("STORE01"));
    }

    @Test
    public void aBackPressAfterTheExitHintHasLapsedOnlyWarnsAgain() throws Exception {
        BaseTabActivity tabs = tabs("store01", "Store2024a");
        // Three presses, each more than a second after the one before, so none counts as the
        // confirming second press.
        for (int press = 0; press < 3; press++) {
            if (press > 0) {
                Thread.sleep(1300); // the hint lapses after a second
            }
            // Resetting here means each assertion sees only the toast from this press.
            ShadowToast.reset();
            tabs.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        }
        // The account is still signed in, so no press logged out.
        assertTrue(BackendServer.signedIn("STORE01"));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsEndsAtTheLogin() {
        BaseTabActivity tabs = tabs("store01", "Store2024a");
        // Invalidates every token on the server, so the app's next request is refused.
        BackendServer.expireTokens();
        // Opening the notices tab sends that request, and the refusal closes the tabs.
        selectTab(tabs, 1, R.id.lv_news);
        waitFor(tabs::isFinishing);
        // The stored token is cleared and a dialog explains that the session ended.
        assertEquals("", token(login));
        assertEquals("登录已失效，请重新登录 / Your session has ended, please sign in again", dialogMessage());
    }
}
