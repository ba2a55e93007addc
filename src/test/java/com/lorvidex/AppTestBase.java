/*
 * Serves as the base class for the app's Robolectric tests. Before each test the replacement
 * server is started and reset, a fresh card folder is mounted as external storage, a back camera
 * is registered, and a temporary photo folder is created; that folder is removed after the test.
 * Helpers drive the UI as a user would, following each started intent into a newly built activity.
 * waitFor pumps the main looper between polls, so answers posted from server threads get handled.
 * tabs, storeList, signIn and checkedIn chain these steps, each starting from the screen the
 * previous one reached.
 */
package com.lorvidex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;

import com.lorvidex.main.R;
import com.lorvidex.proj.view.AdidasActivityGroup;
import com.lorvidex.proj.view.CNENActivity;
import com.lorvidex.proj.view.LoginActivity;
import com.lorvidex.proj.view.VMDataSyncActivity;
import com.lorvidex.proj.view.home.HomeActivity;
import com.lorvidex.proj.view.home.HomeWindowActivity;
import com.lorvidex.proj.view.home.SignInActivity;
import com.lorvidex.stub.BackendServer;
import com.lorvidex.util.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the replacement server: screens are started from the
 * intents the app itself sends, and the main looper is run while the app waits for the server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The device's card: one folder for the whole run, as the app fixes its folders from it once. */
    private static final File CARD = new File("target/sdcard").getAbsoluteFile();
    /**
     * Temporary folder under /tmp, created for each test in device() and deleted in
     * removePhotos().
     */
    private File photos;

    @Before
    public void startServer() {
        // Runs before every test, so each test sees the server in its reset state.
        BackendServer.start();
        BackendServer.reset();
    }

    /** The host's device: the card mounted, a back camera, and the app's photo folder. */
    @Before
    public void device() throws IOException {
        // Cleared and recreated for every test, so files one test writes are not seen by the next,
        // while the path itself stays the same.
        delete(CARD);
        CARD.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(CARD.toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registered as camera 0, so code that opens the first camera gets a back-facing one.
        ShadowCamera.addCameraInfo(0, back);
        // As deep as the device's /sdcard/retailapp/VM/: uploads name a photo by its 5th "/" part.
        photos = Files.createTempDirectory(Paths.get("/tmp"), "card").toFile();
        // The static is reassigned in every test to that test's own folder. For example,
        // /tmp/card123/VM/a.jpg splits on "/" into "", tmp, card123, VM and a.jpg, so the 5th part
        // is the file name.
        Constant.UPLOAD_FILE_PATH = photos + "/VM/";
    }

    @After
    public void removePhotos() {
        // Only the photo folder is removed here; the card is cleared at the start of the next test
        // instead.
        delete(photos);
    }

    /**
     * Depth-first: children go before their folder, since File.delete() fails on a folder that is
     * not empty. listFiles() is null for a file or a missing path.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // The 15-second deadline counts from the first call. The condition is checked after each
        // idle, so a condition that already holds returns after one pass.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // idle() runs every task queued on the main looper, including callbacks that server
            // threads posted since the last pass; without it the condition would never change.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // Sleeps 20 ms between passes to give the server threads time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen the activity starts, once it has started one. */
    protected static Intent nextStarted(Activity from) {
        // The one-element array lets the lambda keep the intent it found. getNextStartedActivity()
        // removes the intent from the queue, so it must be stored on the pass where it appears.
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Follows the activity to the screen it starts, which must be of the given class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = nextStarted(from);
        // Compares class names, so the test fails at once if the app opened a different screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the new screen is ready
        // to be clicked.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Fails with a clear assertion when the id is not in the current layout, instead of a
        // NullPointerException on the click.
        assertNotNull(view);
        view.performClick();
    }

    /** The newest dialog that is not a progress dialog, once one shows. */
    protected static AlertDialog latestDialog() {
        // ProgressDialog extends AlertDialog and shows while the app waits, so it is skipped until
        // a dialog with a real message appears.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The message of the newest dialog that is not a progress dialog. */
    protected static String dialogMessage() {
        return shadowOf(latestDialog()).getMessage().toString();
    }

    /** Logs in as VISITOR1, picks English and downloads the master data: the tab group opens. */
    protected static AdidasActivityGroup tabs() {
        LoginActivity login = loginScreen("visitor1", "Visit2024a");
        click(login, R.id.BtnLogin);
        CNENActivity choice = follow(login, CNENActivity.class);
        click(choice, R.id.btn_english);
        VMDataSyncActivity sync = follow(choice, VMDataSyncActivity.class);
        // Each follow waits for the previous screen to start the next one, so the login answer and
        // the master-data download have both completed before this returns.
        return follow(sync, AdidasActivityGroup.class);
    }

    /**
     * The intent the group put into the tab with this tag, which must open the given screen. The
     * host can't run the tab group's embedded activities (LocalActivityManager fails inside
     * Robolectric's ActivityThread on SDK 35), so tests start the tab's screen from it.
     */
    protected static Intent tabIntent(AdidasActivityGroup tabs, String tag, Class<? extends Activity> screen) {
        // Looks the tab up by its tag in the group's TabHost; the assertion names any missing tag.
        TabHost.TabSpec spec = shadowOf((TabHost) tabs.findViewById(R.id.edit_item_tab_host)).getSpecByTag(tag);
        assertNotNull("the group has no tab " + tag, spec);
        Intent intent = shadowOf(spec).getContentAsIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen of the group's tab with this tag. */
    protected static <T extends Activity> T tab(AdidasActivityGroup tabs, String tag, Class<T> screen) {
        return Robolectric.buildActivity(screen, tabIntent(tabs, tag, screen)).setup().get();
    }

    /** The store list of the first tab, once the stores near by have arrived. */
    protected static HomeActivity storeList(AdidasActivityGroup tabs) {
        HomeActivity home = tab(tabs, "TAB_1", HomeActivity.class);
        // The list fills only once the store query answers, so this waits for a first row.
        waitFor(() -> home.getListAdapter().getCount() > 0);
        return home;
    }

    /** Taps the store in the list; the server allows the check-in and the check-in screen opens. */
    protected static SignInActivity signIn(HomeActivity home, String storeCode) {
        ListView list = home.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are maps keyed by column name, and the match is on the "StoreCode" entry.
            if (((Map<?, ?>) list.getAdapter().getItem(i)).get("StoreCode").equals(storeCode)) {
                // getChildAt(i) is the laid-out view of row i; position and id are both passed as
                // i.
                list.performItemClick(list.getChildAt(i), i, i);
                return follow(home, SignInActivity.class);
            }
        }
        throw new AssertionError("store " + storeCode + " not listed");
    }

    /** The whole way from the launcher to the module menu of a store checked in to. */
    protected static HomeWindowActivity checkedIn(String storeCode) {
        // Chains the login, language choice, sync, first tab and store tap before pressing
        // check-in.
        SignInActivity signIn = signIn(storeList(tabs()), storeCode);
        click(signIn, R.id.btn_checkin);
        return follow(signIn, HomeWindowActivity.class);
    }

    /** The login screen, as the launcher opens it, with the account and password typed in. */
    protected static LoginActivity loginScreen(String account, String password) {
        // Built without an intent, as the launcher starts it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.EditTextUser, account);
        type(login, R.id.EditTextPassWord, password);
        return login;
    }
}
