/*
 * Drives the VM check, sales-standard check and store-zone photo modules under Robolectric, from a
 * checked-in menu to the zip queued for upload. A module is opened by its menu tile, every item is
 * scored, and photos go through the camera, preview and keep screens before the test submits
 * through the title bar. Each success test then polls for the single TASK row of the module's file
 * type. It unzips that file, counts tags in the XML entry and ties a photo path in the XML to the
 * jpg entry packed beside it. The refused and deleted-photo cases check the database directly with
 * DataAccess.getCount.
 */
package com.lorvidex.proj.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvidex.AppTestBase;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.entity.TaskEntity;
import com.lorvidex.defective.ImageDetailActivity;
import com.lorvidex.main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** VM check, store zone photos, sales-standard check: from the module menu to the queued upload. */
public class CheckJobsTest extends AppTestBase {

    /** Spinners report their selection as a device does (after layout, never position -1). */
    @Before
    public void realSpinners() {
        // System properties are JVM-wide, so this is cleared in plainSpinners and later tests get
        // the default spinner behaviour.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * Runs after every test, failing ones included, so the property never carries over.
     */
    @After
    public void plainSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void vmCheckScoresEveryItemWithAPhotoAndQueuesIt() throws Exception {
        VMCheckListActivity list = tile(checkedIn("CN1001"), "M0301", VMCheckListActivity.class).get();
        // The adapter is set only once the list's data has loaded, so reading row 2 earlier would
        // hit a null adapter.
        waitFor(() -> list.getListAdapter() != null);
        // the server's last check of the store scored VM003 0
        assertEquals("0" + list.getString(R.string.score), ((Map<?, ?>) list.getListAdapter().getItem(2)).get("LASTSCORE"));
        // Row 0 starts the detail screen for the first item; follow builds the activity from the
        // intent that was started.
        list.getListView().performItemClick(null, 0, 0);
        VMCheckDetailActivity detail = follow(list, VMCheckDetailActivity.class);
        click(detail, R.id.radio1Point);
        click(detail, R.id.imagePic1);
        // photo returns a new detail activity built from the intent the keep screen started, so
        // the old reference is replaced.
        detail = photo(detail, VMCheckDetailActivity.class);
        click(detail, R.id.iv_preview1);
        // A non-empty file behind the viewer's "imagepath" extra shows the camera really wrote the
        // picture.
        assertTrue(new File(follow(detail, ImageDetailActivity.class).getIntent().getStringExtra("imagepath")).length() > 0);
        // Items 1 to 25 advance with btnNext and item 26 goes back to the list, so 26 must match
        // the item count the XML is asserted to hold.
        for (int item = 1; item <= 26; item++) {
            click(detail, R.id.radio1Point);
            click(detail, item < 26 ? R.id.btnNext : R.id.top_title_back);
        }
        VMCheckListActivity done = follow(detail, VMCheckListActivity.class);
        waitFor(() -> done.getListAdapter() != null);
        // The row is built straight from the adapter rather than read from laid-out children; a
        // non-empty score text shows the detail's scores reached the list.
        View row = done.getListAdapter().getView(0, null, done.getListView());
        assertTrue(((TextView) row.findViewById(R.id.score)).getText().length() > 0);
        submit(done);
        Map<String, String> zip = queued("NvmXmlCheckItem");
        String xml = xml(zip);
        assertEquals(26, count(xml, "<ItemId>"));
        // The jpg entry name must be the PhotoPath1 value, linking the XML to the image in the
        // same zip.
        assertTrue(xml.contains("<PhotoPath1>" + photoIn(zip) + "</PhotoPath1>"));
    }

    @Test
    public void salesStandardCheckTakesTheIgnoredItemsAsNotApplicableAndQueuesIt() throws Exception {
        // The controller is kept so the list can be paused and resumed before submitting.
        ActivityController<FrArmsList> screen = tile(checkedIn("CN1001"), "M0305", FrArmsList.class);
        FrArmsList list = screen.get();
        waitFor(() -> list.getListAdapter() != null);
        list.getListView().performItemClick(null, 0, 0);
        FrArmsDetail detail = follow(list, FrArmsDetail.class);
        click(detail, R.id.radio1Point);
        click(detail, R.id.imagePic2);
        detail = photo(detail, FrArmsDetail.class);
        for (int item = 1; item <= 102; item++) {
            // Lets posted work set up the shown item's radio state before it is read.
            frame();
            // items on the server's ignore list come up already marked N/A
            if (((RadioGroup) detail.findViewById(R.id.radioGroup)).getCheckedRadioButtonId() == -1) {
                // Only an unchecked group (id -1) is scored, so items that arrive pre-marked keep
                // their mark.
                click(detail, R.id.radio1Point);
            }
            click(detail, item < 102 ? R.id.btnNext : R.id.top_title_back);
        }
        // Pause and resume run the list's lifecycle callbacks, as returning from the detail does
        // on a device.
        screen.pause().resume();
        submit(list);
        Map<String, String> zip = queued("XmlFrArmsChk");
        String xml = xml(zip);
        assertEquals(102, count(xml, "<FrArmsItemId>"));
        // Exactly two of the 102 items must go out as -1, meaning the ignore list used here marks
        // two items.
        assertEquals(2, count(xml, "<Score>-1</Score>"));
        assertTrue(xml.contains("<PhotoPath2>" + photoIn(zip) + "</PhotoPath2>"));
    }

    @Test
    public void storeZonePhotosAreQueued() throws Exception {
        ActivityController<StoreZoneCameraActivity> screen = tile(checkedIn("CN1001"), "M0302", StoreZoneCameraActivity.class);
        StoreZoneCameraActivity zones = screen.get();
        zones.getListView().performItemClick(null, 0, 0);
        zonePhoto(zones, R.id.imageView_before);
        // The list goes through pause and resume after the first photo, so it reflects the saved
        // zone before the next one is added.
        screen.pause().resume();
        // the next zone of the row's type
        zones.getListAdapter().getView(0, null, zones.getListView()).findViewById(R.id.btnadd).performClick();
        // zonePhoto follows the detail started by btnadd, so the after photo belongs to the second
        // zone.
        zonePhoto(zones, R.id.imageView_after);
        screen.pause().resume();
        submit(zones);
        frame();
        Map<String, String> zip = queued("NvmXmlVisitStore");
        String xml = xml(zip);
        // The CRLF and the indentation are part of the match, so the XML writer's line breaks and
        // spacing must stay as they are; Z01 carries the before photo and Z02 the after photo.
        assertTrue(xml.contains("<StoreZone>Z01</StoreZone>\r\n          <PhotoType>before</PhotoType>"));
        assertTrue(xml.contains("<StoreZone>Z02</StoreZone>\r\n          <PhotoType>after</PhotoType>"));
        // Three entries: the XML plus one jpg for each of the two photos.
        assertEquals(3, zip.size());
    }

    @Test
    public void aDeletedZonePhotoStaysDeletedWhenTheRemarkIsSavedOnTheWayBack() {
        StoreZoneCameraActivity zones = tile(checkedIn("CN1001"), "M0302", StoreZoneCameraActivity.class).get();
        zones.getListView().performItemClick(null, 0, 0);
        CameraStoreZoneDetailActivity detail = follow(zones, CameraStoreZoneDetailActivity.class);
        click(detail, R.id.imageView_before);
        detail = photo(detail, CameraStoreZoneDetailActivity.class);
        click(detail, R.id.before_delete);
        // The delete asks for confirmation; OK removes the photo.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog click posted before the remark is typed.
        frame();
        ((EditText) detail.findViewById(R.id.content)).setText("remark");
        click(detail, R.id.top_title_back);
        // Back saves the remark; no row may hold a non-empty INITIAL_PHOTO_PATH, so that save must
        // not write the deleted path back.
        assertEquals(0, DataAccess.getCount(detail, "select count(*) from NVM_IST_STORE_PHOTO_LIST where INITIAL_PHOTO_PATH<>''"));
    }

    @Test
    public void anUnfinishedCheckIsRefused() {
        HomeWindowActivity menu = checkedIn("CN1001");
        VMCheckListActivity vm = tile(menu, "M0301", VMCheckListActivity.class).get();
        // The adapter wait makes the refusal come from an incomplete check, not from data that has
        // not loaded yet.
        waitFor(() -> vm.getListAdapter() != null);
        refused(vm);
        FrArmsList fr = tile(menu, "M0305", FrArmsList.class).get();
        waitFor(() -> fr.getListAdapter() != null);
        refused(fr);
        // the storefront zone needs a photo
        refused(tile(menu, "M0302", StoreZoneCameraActivity.class).get());
        // None of the three refused submits may queue a task.
        assertEquals(0, DataAccess.getCount(menu, "select count(*) from TASK"));
    }

    /** Opens a module of the menu by its tile. */
    private static <T extends Activity> ActivityController<T> tile(HomeWindowActivity menu, String module, Class<T> screen) {
        // Grid items are module ids; the clicked position also serves as the item id.
        GridView grid = menu.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (module.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(null, i, i);
                Intent intent = nextStarted(menu);
                // Fails fast if the tile starts a different screen than the test expects.
                assertEquals(screen.getName(), intent.getComponent().getClassName());
                // setup runs create, start and resume, so the returned screen is already showing.
                return Robolectric.buildActivity(screen, intent).setup();
            }
        }
        // Reached only when no grid item equals the module id.
        throw new AssertionError(module + " not offered");
    }

    /** Opens the zone the list started, photographs one side of it and goes back to the list. */
    private static void zonePhoto(StoreZoneCameraActivity zones, int side) {
        CameraStoreZoneDetailActivity detail = follow(zones, CameraStoreZoneDetailActivity.class);
        click(detail, side);
        click(photo(detail, CameraStoreZoneDetailActivity.class), R.id.top_title_back);
    }

    /** Goes to the camera the screen opened, takes a picture and keeps it; the app returns to a screen. */
    private static <T extends Activity> T photo(Activity from, Class<T> back) {
        // The test calls the SurfaceHolder callbacks itself, giving the camera screen the setup a
        // device gives when its surface appears.
        CameraStoreZonePhotoActivity camera = follow(from, CameraStoreZonePhotoActivity.class);
        SurfaceHolder holder = ((SurfaceView) camera.findViewById(R.id.camera)).getHolder();
        camera.surfaceCreated(holder);
        camera.surfaceChanged(holder, PixelFormat.RGBA_8888, 640, 480);
        // Take, then save, in that order; the save opens the image screen, whose tv_select keeps
        // the picture and starts the screen of class back.
        click(camera, R.id.takePictureButton);
        click(camera, R.id.saveCameraButton);
        ImageShowActivity show = follow(camera, ImageShowActivity.class);
        click(show, R.id.tv_select);
        return follow(show, back);
    }

    /** Runs the main looper for a while, as the device draws its frames and runs delayed work. */
    private static void frame() {
        // Advances the paused main looper by 200 ms, running every task due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Submitting asks to finish every item first. */
    private static void refused(Activity screen) {
        submit(screen);
        String message = screen.getString(R.string.pls_submit_after_complete);
        // waitFor allows for the alert appearing only after the screen's own check has run.
        waitFor(() -> message.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
    }

    /** Submit in the title bar, confirmed. */
    private static void submit(Activity screen) {
        click(screen, R.id.top_title_right_btn);
        // Every submit here needs the confirmation's positive button; without it nothing is
        // queued.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** The one upload task of this type queued for the visit, as the entries of its zip. */
    private static Map<String, String> queued(String fileType) throws Exception {
        // The probe carries only the file type; Select is polled with it until a non-empty list
        // comes back.
        TaskEntity probe = new TaskEntity();
        probe.setFileType(fileType);
        // A one-element array, because the lambda can only capture effectively final locals and
        // must hand the result out.
        final List<TaskEntity>[] tasks = new List[1];
        waitFor(() -> !(tasks[0] = DataAccess.Select(TaskEntity.class, AdidasApp.getInstance(), probe)).isEmpty());
        assertEquals(1, tasks[0].size());
        // The task must belong to the visit the app holds as current.
        assertEquals(AdidasApp.getInstance().getWorkMainId(), tasks[0].get(0).getWorkMainId());
        // A TreeMap keeps entries sorted by name, so xml and photoIn return the first .xml or .jpg
        // in name order.
        Map<String, String> entries = new TreeMap<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(tasks[0].get(0).getFilePath()))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                // readAllBytes reads to the end of the current entry only; jpg bytes decoded as
                // UTF-8 are meaningless, but only their keys are used.
                entries.put(e.getName(), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return entries;
    }

    private static String xml(Map<String, String> zip) {
        // get throws NoSuchElementException when the zip has no .xml entry.
        return zip.entrySet().stream().filter(e -> e.getKey().endsWith(".xml")).findFirst().get().getValue();
    }

    private static int count(String text, String part) {
        // split takes a regex, and the limit -1 keeps trailing empty strings, so a match at the
        // end is still counted: "a<X>b<X>" gives ["a","b",""], so 3 - 1 = 2.
        return text.split(part, -1).length - 1;
    }

    private static String photoIn(Map<String, String> zip) {
        // Returns the name, not the content: the path the XML is expected to reference.
        return zip.keySet().stream().filter(n -> n.endsWith(".jpg")).findFirst().get();
    }
}
