/*
 * Runs the issue-photo, signature, store-audit and on-site modules of a checked-in store end to
 * end and checks what each queues in the TASK table. It also covers refusals of incomplete reports
 * and the tracked-issue picker of store CN1002. tile only clicks the menu grid; the caller then
 * uses open, which keeps an ActivityController for a later pause and resume, or follow. shoot
 * fires the surface callbacks and presses take and save, and ok confirms the newest dialog and
 * runs 200 ms of posted work. zipped reads the one task's zip, and queued also checks that its XML
 * names every other entry.
 */
package com.lorvidex.proj.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;

import com.lorvidex.AppTestBase;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.entity.TaskEntity;
import com.lorvidex.main.R;
import com.lorvidex.stub.BackendServer;
import com.lorvidex.task.UploadTask;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Issue photos, signatures, store audit, on-site support: each from a checked-in store to its queued upload. */
public class IssueJobsTest extends AppTestBase {

    /**
     * Takes a before photo for the third row, IZ04, with a comment. When the detail comes back
     * from the camera its tracking spinner must show, and the queued XML must carry IsNeedTracking
     * Y.
     */
    @Test
    public void issuePhotoIsQueuedWithTheStoresTrackingFlag() throws Exception {
        HomeWindowActivity menu = tile(checkedIn("CN1001"), "M0303");
        ActivityController<IssueZoneCameraActivity> issues = open(menu, IssueZoneCameraActivity.class);
        IssueZoneCameraListAdapter rows = (IssueZoneCameraListAdapter) issues.get().getListAdapter();
        assertEquals("IZ04", ((Map<?, ?>) rows.getItem(2)).get("ID"));
        // The row's before image starts the detail directly, not an item click.
        rows.getView(2, null, issues.get().getListView()).findViewById(R.id.ivbefore).performClick();
        CameraIssueZoneDetailActivity detail = follow(issues.get(), CameraIssueZoneDetailActivity.class);
        type(detail, R.id.content, "Shelf broken");
        click(detail, R.id.imageView1);
        ImageShowActivity shown = follow(shoot(follow(detail, CameraStoreZonePhotoActivity.class)), ImageShowActivity.class);
        click(shown, R.id.tv_select);
        CameraIssueZoneDetailActivity again = follow(shown, CameraIssueZoneDetailActivity.class);
        // The tracking user spinner becomes visible through posted work, so the test polls for it.
        waitFor(() -> again.findViewById(R.id.sp_tracking_user).getVisibility() == View.VISIBLE);
        // The back key is delivered by calling onKeyDown directly, with a null event object.
        again.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        // The resume lets the list take in the saved photo before submitting.
        issues.pause().resume();
        click(issues.get(), R.id.top_title_right_btn);
        ok();
        follow(issues.get(), HomeWindowActivity.class);
        // Two entries are expected: the XML and the one photo it names.
        String xml = queued(menu, "NvmXmlIssuePhoto", 2);
        assertTrue(xml, xml.contains("<IssueZoneCode>IZ04</IssueZoneCode>") && xml.contains("<IsNeedTracking>Y</IsNeedTracking>")
                && xml.contains("<PhotoType>before</PhotoType>") && xml.contains("<Comment>Shelf broken</Comment>"));
    }

    @Test
    public void bothSignaturesAreQueuedWithTheirGroupPhotos() throws Exception {
        HomeWindowActivity menu = checkedIn("CN1001");
        String workMainId = AdidasApp.getInstance().getWorkMainId();
        // signWithPhoto returns the menu the app opens again, and the second module starts from
        // it.
        menu = signWithPhoto(menu, "M0304", SignNameActivity.class);
        signWithPhoto(menu, "M0307", SignName1Activity.class);
        assertEquals(Arrays.asList(workMainId + "_NORpath.jpg", workMainId + "_NORpath_GroupPhoto.jpg"), new ArrayList<>(zipped(menu, "NvmSignPhoto").keySet()));
        assertEquals(Arrays.asList(workMainId + "_ARSMpath.jpg", workMainId + "_ARSMpath_GroupPhoto.jpg"), new ArrayList<>(zipped(menu, "NvmSignPhotoNew").keySet()));
        // each signature keeps its own path on the visit
        assertEquals(1, DataAccess.getCount(menu, "select count(*) from IST_WORK_MAIN where WORK_MAIN_ID='" + workMainId
                + "' and SIGN_PHOTOPATH like '%NORpath%' and SIGN_PHOTOPATH_NEW like '%ARSMpath%'"));
    }

    @Test
    public void storeAuditIsQueuedWithItsAnswersAndCommentedPhoto() throws Exception {
        HomeWindowActivity menu = tile(checkedIn("CN1001"), "M0312");
        ActivityController<StoreAuditListActivity> list = open(menu, StoreAuditListActivity.class);
        list.get().getListView().performItemClick(null, 0, 0);
        StoreAuditDetailActivity detail = follow(list.get(), StoreAuditDetailActivity.class);
        click(detail, R.id.iv_no);
        GridView photos = (GridView) detail.findViewById(R.id.gv_photo_list);
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.iv_default).performClick();
        // The photo tile starts the camera for a result, so its intent is kept to deliver the
        // result back by hand.
        Intent camera = nextStarted(detail);
        ImageShowActivity shown = follow(shoot(Robolectric.buildActivity(CameraStoreZonePhotoActivity.class, camera).setup().get()), ImageShowActivity.class);
        click(shown, R.id.tv_select);
        // receiveResult hands the preview's result code and intent to the detail's
        // onActivityResult, matched to the request by this intent.
        shadowOf(detail).receiveResult(camera, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
        ((EditText) shadowOf(latestDialog()).getView()).setText("Licence expired");
        // Confirms the dialog whose EditText was just given the photo's comment.
        ok();
        click(detail, R.id.btnNext);
        ListView subItems = (ListView) detail.findViewById(R.id.lv_item_list);
        // Every row of the second page is built with getView and its Yes pressed, so rows off
        // screen are answered too.
        for (int i = 0; i < subItems.getAdapter().getCount(); i++) {
            subItems.getAdapter().getView(i, null, subItems).findViewById(R.id.iv_yes).performClick();
        }
        // Next moves to the third page, whose horizontal list gets its first entry picked before
        // the detail is left.
        click(detail, R.id.btnNext);
        ((AdapterView<?>) detail.findViewById(R.id.hl_item_list)).performItemClick(null, 0, 0);
        click(detail, R.id.top_title_back);
        list.pause().resume();
        click(list.get(), R.id.top_title_right_btn);
        ok();
        follow(list.get(), HomeWindowActivity.class);
        String xml = queued(menu, "NvmStoreAudit", 2);
        // queued drops the CRLF breaks, so adjacent tags must follow each other directly in these
        // matches.
        assertTrue(xml, xml.contains("<ItemId>A01</ItemId><CheckResult>N</CheckResult>") && xml.contains("<Comment>Licence expired</Comment>")
                && xml.contains("<ItemId>A02_2</ItemId><CheckResult>Y</CheckResult>") && xml.contains("<ItemId>A03_1</ItemId><CheckResult>Y</CheckResult>"));
    }

    @Test
    public void onSiteReportIsQueuedWithEveryZone() throws Exception {
        HomeWindowActivity menu = tile(checkedIn("CN1001"), "M0313");
        ActivityController<OnSiteFirstActivity> zones = open(menu, OnSiteFirstActivity.class);
        ListView zoneList = zones.get().getListView();
        zoneList.performItemClick(zoneList.getAdapter().getView(0, null, zoneList), 0, 0);
        OnSiteActivity zone = follow(zones.get(), OnSiteActivity.class);
        zone.getListView().performItemClick(null, 0, 0);
        OnSiteDetailActivity detail = follow(zone, OnSiteDetailActivity.class);
        click(detail, R.id.imageView1);
        ImageShowActivity shown = follow(shoot(follow(detail, CameraStoreZonePhotoActivity.class)), ImageShowActivity.class);
        click(shown, R.id.tv_select);
        detail = follow(shown, OnSiteDetailActivity.class);
        choose(detail, R.id.sp_tracking_after);
        // tv_right moves to the next item, so items 2, 3 and 4 each get a before mode; the last of
        // these shows up as OZ04 in the XML.
        for (int next = 2; next <= 4; next++) {
            click(detail, R.id.tv_right);
            choose(detail, R.id.sp_tracking_before);
        }
        click(detail, R.id.top_title_back);
        zones.pause().resume();
        click(zones.get(), R.id.top_title_right_btn);
        ok();
        // The second dialog is a list; its item 0 becomes the AdjustmentMode in the XML.
        shadowOf(latestDialog()).clickOnItem(0);
        follow(zones.get(), HomeWindowActivity.class);
        String xml = queued(menu, "NvmOnSiteSupport", 2);
        // OZ01 must have an empty before mode and OZ04 a filled one, matching the spinners set
        // above.
        assertTrue(xml, xml.contains("<AdjustmentMode>Store adjustment</AdjustmentMode>")
                && xml.contains("<ZoneId>OZ01</ZoneId><BeforeAdjustmentMode></BeforeAdjustmentMode><AfterAdjustmentMode>After adjustment</AfterAdjustmentMode>")
                && xml.contains("<ZoneId>OZ04</ZoneId><BeforeAdjustmentMode>Before adjustment</BeforeAdjustmentMode>"));
    }

    @Test
    public void aSignatureNeedsAStrokeAndTheGroupPhoto() {
        SignNameActivity pad = follow(tile(checkedIn("CN1001"), "M0304"), SignNameActivity.class);
        click(pad, R.id.tablet_ok);
        assertEquals("请输入签名!", ShadowToast.getTextOfLatestToast());
        sign(pad);
        click(pad, R.id.tablet_ok);
        assertEquals("请拍摄合照照片!", ShadowToast.getTextOfLatestToast());
        // A null next started activity shows neither press left the pad.
        assertNull(shadowOf(pad).getNextStartedActivity());
    }

    @Test
    public void incompleteReportsAreNotQueued() {
        HomeWindowActivity menu = tile(checkedIn("CN1001"), "M0303");
        IssueZoneCameraActivity issues = follow(menu, IssueZoneCameraActivity.class);
        click(issues, R.id.top_title_right_btn);
        ok();
        assertEquals("上传失败,没有照片,请至少拍摄一张照片", dialogMessage());
        StoreAuditListActivity audit = follow(tile(menu, "M0312"), StoreAuditListActivity.class);
        click(audit, R.id.top_title_right_btn);
        ok();
        assertEquals(audit.getString(R.string.pls_submit_after_complete), dialogMessage());
        OnSiteFirstActivity onSite = follow(tile(menu, "M0313"), OnSiteFirstActivity.class);
        click(onSite, R.id.top_title_right_btn);
        ok();
        assertEquals(onSite.getString(R.string.WarningNotComplete), dialogMessage());
        assertEquals(0, DataAccess.getCount(menu, "select count(*) from TASK"));
    }

    @Test
    public void trackedIssuesFromTheServerAreConfirmedFromThePicker() throws Exception {
        HomeWindowActivity menu = checkedIn("CN1002");
        confirmFirstTrackedIssue(menu);
        // files is 1: the confirmation zip holds only the XML.
        String xml = queued(menu, "IssueTrackingConfirm", 1);
        assertTrue(xml, xml.contains("<IstIssuePhotoListId>IP0001</IstIssuePhotoListId><ConfrimUser>U1001</ConfrimUser>")
                && xml.contains("<IstIssuePhotoListId>IP0002</IstIssuePhotoListId>") && xml.contains("<ConfirmResult>1</ConfirmResult>"));
        // The tile shows the picker instead of starting the issue screen.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void aConfirmedTrackingCheckIsNotOfferedAtTheNextCheckIn() throws Exception {
        HomeWindowActivity menu = checkedIn("CN1002");
        menu.getSharedPreferences("isChecked", 0).edit().putString("isChecked", "ON").commit();
        confirmFirstTrackedIssue(menu);
        // follow builds the UploadTask the menu started; the wait holds until BackendServer has
        // one upload.
        follow(menu, UploadTask.class);
        waitFor(() -> BackendServer.uploads().size() == 1);
        HomeWindowActivity again = tile(checkedIn("CN1002"), "M0303");
        assertEquals(IssueZoneCameraActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        assertEquals(0, DataAccess.getCount(again, "select count(*) from NVM_IST_ISSUE_TRACKING_CHECK"));
    }

    /** The M0303 tile opens the picker of the store's tracked issues; the first is marked done and sent. */
    private static void confirmFirstTrackedIssue(HomeWindowActivity menu) {
        // The current dialog is remembered so the wait can tell when the tile has shown a new one.
        Dialog sheet = ShadowDialog.getLatestDialog();
        tile(menu, "M0303");
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet);
        ListView rows = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.change_promotion_list);
        ((CheckBox) rows.getAdapter().getView(5, null, rows).findViewById(R.id.cb_finish)).setChecked(true);
        // The picker's confirm button sends the ticked rows; ok then accepts the alert that
        // follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        ok();
    }

    /** Picks the first adjustment mode in the spinner. */
    private static void choose(Activity detail, int spinner) {
        // setSelection's listener call is posted, so the looper is idled both before, to let the
        // spinner get its adapter, and after the selection.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) detail.findViewById(spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the menu: sign, take the group photo, come back to the pad, sign and submit; the menu opens again. */
    private static HomeWindowActivity signWithPhoto(HomeWindowActivity menu, String module, Class<? extends Activity> pad) {
        // The photo comes first: the pad starts the sign-in camera, and after shooting the app
        // starts a new pad, which is the one that gets the stroke.
        Activity first = follow(tile(menu, module), pad);
        click(first, R.id.tablet_takepic);
        Activity second = follow(shoot(follow(first, SignInCameraViewActivity.class)), pad);
        sign(second);
        click(second, R.id.tablet_ok);
        ok();
        return follow(second, HomeWindowActivity.class);
    }

    private static void sign(Activity pad) {
        // The drawing view is the first child of the tablet container.
        View paint = ((ViewGroup) pad.findViewById(R.id.tablet_view)).getChildAt(0);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // ACTION_DOWN, ACTION_MOVE and ACTION_UP are 0, 2 and 1, so x is 20, then 80, then 50
            // at y 40: a short stroke with a real move.
            paint.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 20 + 30 * action, 40, 0));
        }
    }

    /** Taps the module's tile in the menu. */
    private static HomeWindowActivity tile(HomeWindowActivity menu, String module) {
        // Only clicks; the caller follows whatever the tile starts or shows.
        GridView grid = (GridView) menu.findViewById(R.id.gridview);
        // The id argument is always 0, whatever the position.
        grid.performItemClick(null, indexOf(grid, module), 0);
        return menu;
    }

    private static int indexOf(GridView grid, String module) {
        // Adapter items are module codes; the first match wins, and a missing code fails the test.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (module.equals(grid.getAdapter().getItem(i))) {
                return i;
            }
        }
        throw new AssertionError(module + " not in the menu");
    }

    /** The screen started next, kept with its controller so that it can be resumed again. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> screen) {
        // The class of the started intent is asserted before the screen is built from that same
        // intent.
        Intent intent = nextStarted(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The surface comes up, the camera opens and a picture is taken and saved. */
    private static Activity shoot(Activity camera) {
        SurfaceView surface = (SurfaceView) camera.findViewById(R.id.camera);
        SurfaceHolder holder = surface.getHolder();
        // Every callback registered on the surface's holder is fired, so each listener the camera
        // screen added gets created and sized at 640 by 480.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 640, 480);
        }
        click(camera, R.id.takePictureButton);
        click(camera, R.id.saveCameraButton);
        return camera;
    }

    /** Confirms the newest dialog; the delayed send that follows runs. */
    private static void ok() {
        AlertDialog dialog = latestDialog();
        // reset clears the recorded dialogs before the click, so the next latestDialog sees only
        // dialogs opened by this confirmation.
        ShadowAlertDialog.reset();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 200 ms of looper time runs the send the confirmation posts with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The entries (name, text) of the zip of the one queued task of the type; none is empty. */
    private static Map<String, String> zipped(Activity any, String fileType) throws Exception {
        List<TaskEntity> tasks = DataAccess.Select(TaskEntity.class, any, "select * from TASK where FILE_TYPE='" + fileType + "'");
        // Exactly one task must exist for the type; a second queued task fails here.
        assertEquals(1, tasks.size());
        Map<String, String> entries = new LinkedHashMap<>();
        try (ZipFile zip = new ZipFile(tasks.get(0).getFilePath())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                byte[] content = zip.getInputStream(e).readAllBytes();
                // Every entry, XML or photo, must have content; the entry name is the failure
                // message.
                assertTrue(e.getName(), content.length > 0);
                entries.put(e.getName(), new String(content, StandardCharsets.UTF_8));
            }
        }
        return entries;
    }

    /** The XML of the one queued task of the type, which names every other file of its zip. */
    private static String queued(Activity any, String fileType, int files) throws Exception {
        Map<String, String> entries = zipped(any, fileType);
        assertEquals(files, entries.size());
        String xml = "";
        for (Map.Entry<String, String> e : entries.entrySet()) {
            // XML entries lose their CRLF breaks and are joined, so the asserts can match adjacent
            // tags directly.
            xml += e.getKey().endsWith(".xml") ? e.getValue().replace("\r\n", "") : "";
        }
        for (String name : entries.keySet()) {
            // Each non-XML entry must appear in the XML between a > and a <, that is, as the whole
            // text of some element.
            assertTrue(name, name.endsWith(".xml") || xml.contains(">" + name + "<"));
        }
        return xml;
    }
}
