/*
 * Covers sending queued data. An empty head count submitted at store CN1001 becomes a TASK row,
 * and the settings tab's upload list sends it to the BackendServer stub. The tests also cover the
 * update check, cache cleanup, the auto-upload switch, and uploads that fail. Each test builds the
 * tab group, checks in, submits through submitHeadCount and works from the settings tab. A success
 * shows as a recorded upload in the stub together with an empty TASK table, and a failure shows as
 * rows that stay at STATUS 0.
 */
package com.lorvidex.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.lorvidex.AppTestBase;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.entity.TaskEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.view.AdidasActivityGroup;
import com.lorvidex.proj.view.home.FrHeadCountItemActivity;
import com.lorvidex.proj.view.home.HomeWindowActivity;
import com.lorvidex.proj.view.home.SignInActivity;
import com.lorvidex.proj.view.set.SetMainActivity;
import com.lorvidex.proj.view.set.ToUploadDataActivity;
import com.lorvidex.stub.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.UUID;
import java.util.zip.ZipFile;

/** Upload pending data, settings (auto upload, update check, cache), and the upload's error paths. */
public class UploadTest extends AppTestBase {

    @Test
    public void pendingDataGoesUpFromTheUploadList() throws Exception {
        AdidasActivityGroup tabs = tabs();
        submitHeadCount(checkIn(tabs));
        ToUploadDataActivity list = upload(uploadList(tab(tabs, "TAB_4", SetMainActivity.class)));
        // Both conditions together: the stub received the file and the sent row was removed from
        // TASK.
        waitFor(() -> BackendServer.uploads().size() == 1 && pending(list, "") == 0);
        // the batch's thread ends with its uploads
        TaskThread batch = (TaskThread) list.getListAdapter().getItem(0);
        // The upload is read only once the thread has ended, so the test never finishes while it
        // still runs.
        waitFor(() -> !batch.isAlive());
        BackendServer.Upload sent = BackendServer.uploads().get(0);
        assertEquals("FrXmlHeadCount", sent.fileType);
        assertEquals("VISITOR1", sent.account);
        // The sent file must be a zip holding an XML entry.
        try (ZipFile zip = new ZipFile(sent.file)) {
            assertTrue(zip.stream().anyMatch(e -> e.getName().endsWith(".xml")));
        }
    }

    @Test
    public void settingsTurnOnAutoUploadCheckForUpdatesAndClearOldCache() throws Exception {
        AdidasActivityGroup tabs = tabs();
        SetMainActivity set = tab(tabs, "TAB_4", SetMainActivity.class);
        click(set, R.id.rl_is_update);
        // With no release published, the check ends in a toast, matched by its exact text.
        waitFor(() -> "当前版本为最新版本".equals(ShadowToast.getTextOfLatestToast()));
        BackendServer.release("2.7.0", false);
        click(set, R.id.rl_is_update);
        // Once 2.7.0 is published, the check shows a dialog naming that version; OK starts a
        // download.
        waitFor(() -> dialogMessage().contains("2.7.0"));
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) set.getSystemService(Context.DOWNLOAD_SERVICE));
        // The download request must point at the stub's base address.
        assertEquals(BackendServer.start() + "Upload/App/adidas.apk", shadowOf(downloads.getRequest(0)).getUri().toString());
        File old = cached("old.jpg", 5);
        File recent = cached("recent.jpg", 1);
        // The files are 5 days and 1 day old; the cleanup must delete the first and keep the
        // second.
        click(set, R.id.s);
        confirm();
        assertTrue(!old.exists() && recent.exists());
        click(set, R.id.set_main_switch_cb);
        // The switch stores "ON" in the preferences file "isChecked" under the key of the same
        // name.
        assertEquals("ON", set.getSharedPreferences("isChecked", Context.MODE_PRIVATE).getString("isChecked", ""));
        // With the switch on, submitting starts UploadTask from the head-count screen, and the
        // upload happens without using the upload list.
        UploadTask auto = follow(submitHeadCount(checkIn(tabs)), UploadTask.class);
        waitFor(() -> BackendServer.uploads().size() == 1 && pending(auto, "") == 0);
    }

    @Test
    public void aFailedUploadStaysQueuedAndGoesUpOnTheNextTry() {
        AdidasActivityGroup tabs = tabs();
        submitHeadCount(checkIn(tabs));
        SetMainActivity set = tab(tabs, "TAB_4", SetMainActivity.class);
        // Only the first upload fails, so the retry below goes through.
        BackendServer.failUploads(1);
        ToUploadDataActivity list = upload(uploadList(set));
        waitFor(() -> list.getString(R.string.upload_fail).equals(status(list)));
        // The failed task stays in TASK with STATUS 0.
        assertEquals(1, pending(list, " where STATUS=0"));
        click(list, R.id.top_title_back);
        upload(uploadList(set));
        // A second upload list is opened; list still serves for the counts, since pending only
        // needs a context.
        waitFor(() -> BackendServer.uploads().size() == 1 && pending(list, "") == 0);
    }

    @Test
    public void aBatchStopsAfterFourFailedUploads() {
        AdidasActivityGroup tabs = tabs();
        HomeWindowActivity menu = checkIn(tabs);
        submitHeadCount(menu);
        // The screens queue one file per batch; a batch of five copies of it has more to fail.
        TaskEntity task = new TaskDao(menu).getAllTask().get(0).get(0);
        for (int i = 0; i < 4; i++) {
            task.setId(UUID.randomUUID().toString());
            DataAccess.Insert(menu, task);
        }
        BackendServer.failUploads(4);
        ToUploadDataActivity list = upload(uploadList(tab(tabs, "TAB_4", SetMainActivity.class)));
        waitFor(() -> list.getString(R.string.upload_fail).equals(status(list)));
        // Four failures with no upload recorded and all five rows still at STATUS 0 means the
        // fifth was never tried, since the stub fails only four.
        assertTrue(BackendServer.uploads().isEmpty());
        assertEquals(5, pending(list, " where STATUS=0"));
    }

    /** Taps OK in the newest dialog; its click arrives through the main looper. */
    private static void confirm() {
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle runs the posted click handler before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HomeWindowActivity checkIn(AdidasActivityGroup tabs) {
        // Signs in at store CN1001 from the store list and checks in, which leads to the module
        // menu.
        SignInActivity signIn = signIn(storeList(tabs), "CN1001");
        click(signIn, R.id.btn_checkin);
        return follow(signIn, HomeWindowActivity.class);
    }

    /** Fills nothing in and submits the head count (M0310): its zip is queued as a task. */
    private static FrHeadCountItemActivity submitHeadCount(HomeWindowActivity menu) {
        GridView grid = menu.findViewById(R.id.gridview);
        int tile = 0;
        // Not bounded: it assumes the grid offers M0310.
        while (!"M0310".equals(grid.getAdapter().getItem(tile))) {
            tile++;
        }
        grid.performItemClick(null, tile, tile);
        FrHeadCountItemActivity count = follow(menu, FrHeadCountItemActivity.class);
        // Nothing is filled in, yet the submit passes and queues the task.
        click(count, R.id.top_title_right_btn);
        confirm();
        // Lets the queuing work run before tests read TASK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return count;
    }

    private static ToUploadDataActivity uploadList(SetMainActivity set) {
        // The settings row set_info_changepwd opens the upload list.
        click(set, R.id.set_info_changepwd);
        return follow(set, ToUploadDataActivity.class);
    }

    private static ToUploadDataActivity upload(ToUploadDataActivity list) {
        click(list, R.id.top_title_right_btn);
        confirm();
        return list;
    }

    private static String status(ToUploadDataActivity list) {
        // The status text of the first row, read to detect a failed upload.
        return ((TextView) list.getListView().getChildAt(0).findViewById(R.id.status)).getText().toString();
    }

    private static int pending(Activity activity, String where) {
        // The where text is appended as given; "" counts every row.
        return DataAccess.getCount(activity, "select count(*) from TASK" + where);
    }

    private static File cached(String name, int daysOld) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "adidas/cache/" + name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        // The long literal keeps the product from overflowing int: 5 days is 432,000,000 ms, which
        // still fits, but int overflows past about 24.8 days.
        file.setLastModified(System.currentTimeMillis() - daysOld * 86400000L);
        return file;
    }
}
