/*
 * Drives the issue, head-count and training modules from a checked-in menu to the zip each one
 * queues, and also covers a menu tile setting and two refused submissions. Each success test fills
 * a screen, submits through the title-bar button and its confirmation, and reads the one TASK row
 * of the module's file type. It then unzips that file, checks XML fragments and the module's flag
 * in IST_WORK_MAIN, and checks that the screen finished. This class keeps its own tile, submit and
 * queued helpers. Its tile checks only the started intent, and its queued polls a bounded number
 * of times.
 */
package com.lorvidex.proj.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorvidex.AppTestBase;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.entity.TaskEntity;
import com.lorvidex.main.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.FileInputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** RO/FO issue, member head count, training check: module tile to the queued upload. */
public class ModuleJobsTest extends AppTestBase {

    @Test
    public void roIssueWithPhotoIsQueued() throws Exception {
        HomeWindowActivity menu = checkedIn("CN1001");
        ActivityController<ROIssueCameraActivity> list = tile(menu, "M0309", ROIssueCameraActivity.class);
        ListView rows = list.get().getListView();
        // Rows appear only after the list loads, so child 0 must exist before its ivafter view is
        // clicked.
        waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.ivafter).performClick();
        RoIssueZoneDetailActivity detail = follow(list.get(), RoIssueZoneDetailActivity.class);
        // All three fields are typed before the photo, so the assertion below proves the text
        // survives the round trip through the camera screens.
        type(detail, R.id.content, "Long queue at the till");
        type(detail, R.id.et_solution, "Open a second till");
        type(detail, R.id.et_charge_people, "Wang");
        click(detail, R.id.imageView1);
        ImageShowActivity show = takePhoto(follow(detail, CameraStoreZonePhotoActivity.class));
        click(show, R.id.tv_select);
        // The detail comes back as a new activity built from the keep screen's intent.
        detail = follow(show, RoIssueZoneDetailActivity.class);
        assertEquals("Open a second till", ((EditText) detail.findViewById(R.id.et_solution)).getText().toString());
        click(detail, R.id.top_title_back);
        // Pause and resume let the list pick up the saved issue before submitting.
        list.pause().resume();
        submit(list.get());
        Map<String, String> zip = queued(menu, "FrXmlIssuePhoto");
        String xml = xmlOf(zip);
        assertTrue(xml.contains("<IssueZoneCode>FIZ01</IssueZoneCode>"));
        assertTrue(xml.contains("<Comment>Long queue at the till</Comment>"));
        assertTrue(xml.contains("<ResponsiblePerson>Wang</ResponsiblePerson>"));
        // Takes the text between the PhotoPath1 tags; index 1 throws if the tag is absent.
        String photo = xml.split("<PhotoPath1>")[1].split("</PhotoPath1>")[0];
        assertTrue(photo.endsWith(".jpg") && zip.containsKey(photo));
        assertEquals(1, DataAccess.getCount(menu, "select count(*) from IST_WORK_MAIN where ROISSUE_CHECKFLAG = 1"));
        // A successful submit closes the list screen.
        assertTrue(list.get().isFinishing());
    }

    @Test
    public void headCountIsQueued() throws Exception {
        HomeWindowActivity menu = checkedIn("CN1001");
        FrHeadCountItemActivity count = tile(menu, "M0310", FrHeadCountItemActivity.class).get();
        // Row 1 gets three values and row 8 gets two; the XML below must carry HC01 with 10 and
        // HC27 with sunny.
        fill(count, 1, R.id.content40, "10", R.id.content41, "4", R.id.content42, "3");
        fill(count, 8, R.id.content90, "3", R.id.content92, "sunny");
        submit(count);
        String xml = xmlOf(queued(menu, "FrXmlHeadCount"));
        // The CRLF and the three-space indent must match the generated XML exactly.
        assertTrue(xml.contains("<FrHeadCountItemId>HC01</FrHeadCountItemId>\r\n   <FrHeadCountChkItemId>1</FrHeadCountChkItemId>\r\n   <FrHeadCountChkItemValue>10<"));
        assertTrue(xml.contains("<FrHeadCountItemId>HC27</FrHeadCountItemId>\r\n   <FrHeadCountChkItemId>27</FrHeadCountChkItemId>\r\n   <FrHeadCountChkItemValue>sunny<"));
        assertEquals(1, DataAccess.getCount(menu, "select count(*) from IST_WORK_MAIN where MEMBERCOUNT_CHECKFLAG = 1"));
        assertTrue(count.isFinishing());
    }

    @Test
    public void theLastTileOpensWhenTheScoreCardSettingAddsItsTile() {
        HomeWindowActivity menu = checkedIn("CN1001");
        // rights with no "00" entries, and the store's score card setting on
        AdidasApp.getInstance().setModuleIdList(Arrays.asList("M0301", "M0310"));
        AdidasApp.getInstance().setScoreCard("1");
        // A new menu is built with the same intent, so the grid is laid out from the changed
        // module list and score card setting.
        HomeWindowActivity shown = Robolectric.buildActivity(HomeWindowActivity.class, menu.getIntent()).setup().get();
        // Three tiles from two modules means the setting adds one tile and M0310 must still open.
        assertEquals(3, ((GridView) shown.findViewById(R.id.gridview)).getAdapter().getCount());
        tile(shown, "M0310", FrHeadCountItemActivity.class);
    }

    @Test
    public void headCountWhoseTotalsDisagreeIsNotQueued() {
        HomeWindowActivity menu = checkedIn("CN1001");
        FrHeadCountItemActivity count = tile(menu, "M0310", FrHeadCountItemActivity.class).get();
        // Only row 1 is filled, and that alone makes the value check fail with the message below.
        fill(count, 1, R.id.content40, "10", R.id.content41, "4", R.id.content42, "3");
        submit(count);
        assertEquals("The check value is incorrect", dialogMessage());
        // An empty probe counts every TASK row, so nothing at all may be queued, and the screen
        // stays open.
        assertTrue(DataAccess.Select(TaskEntity.class, menu, new TaskEntity()).isEmpty());
        assertFalse(count.isFinishing());
    }

    @Test
    public void trainingCheckIsQueuedAndTheMenuReturns() throws Exception {
        HomeWindowActivity menu = checkedIn("CN1001");
        ExerciseActivity training = tile(menu, "M0311", ExerciseActivity.class).get();
        LinearLayout topics = (LinearLayout) training.findViewById(R.id.ll_training_items);
        // Two topic rows are built into the layout; the second one is ticked and given trainees.
        assertEquals(2, topics.getChildCount());
        View topic = topics.getChildAt(1);
        assertEquals("New product knowledge", ((CheckBox) topic.findViewById(R.id.cb_training)).getText().toString());
        ((CheckBox) topic.findViewById(R.id.cb_training)).setChecked(true);
        ((EditText) topic.findViewById(R.id.et_trainee_number)).setText("6");
        type(training, R.id.et_trainer, "Zhao");
        submit(training);
        String xml = xmlOf(queued(menu, "NvmXmlTraining"));
        // The XML carries the title string asserted here, not the label text shown on the check
        // box.
        assertTrue(xml.contains("<TrainTitle>新品知识</TrainTitle>"));
        assertTrue(xml.contains("<TraineeNumber>6</TraineeNumber>"));
        assertTrue(xml.contains("<Trainer>Zhao</Trainer>"));
        assertEquals(1, DataAccess.getCount(menu, "select count(*) from IST_WORK_MAIN where EXERCISE_CHECKFLAG = 1"));
        // After the submit, training starts the menu again.
        assertEquals(HomeWindowActivity.class.getName(), nextStarted(training).getComponent().getClassName());
    }

    @Test
    public void trainingCheckNeedsATickedTopicWithItsTrainees() {
        ExerciseActivity training = tile(checkedIn("CN1001"), "M0311", ExerciseActivity.class).get();
        // Clicked directly rather than through submit, because the reply is an error message, not
        // a confirmation.
        click(training, R.id.top_title_right_btn);
        assertEquals(training.getString(R.string.training_pick_one), dialogMessage());
        ((CheckBox) training.findViewById(R.id.cb_training)).setChecked(true);
        click(training, R.id.top_title_right_btn);
        assertEquals(training.getString(R.string.training_trainee_number_missing), dialogMessage());
    }

    /** Types into the fields of one row of the head count list, each edit kept before the next. */
    private static void fill(FrHeadCountItemActivity count, int row, Object... fieldsAndValues) {
        // Arguments are alternating view ids and strings; an odd count makes the value lookup
        // throw.
        ListView rows = (ListView) count.findViewById(R.id.listview);
        rows.setSelection(row);
        // setSelection scrolls the list; the edit needs the row to be laid out before it can be
        // typed into.
        waitFor(() -> rows.getFirstVisiblePosition() <= row && row <= rows.getLastVisiblePosition());
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            ((EditText) rows.getChildAt(row - rows.getFirstVisiblePosition()).findViewById((Integer) fieldsAndValues[i])).setText((String) fieldsAndValues[i + 1]);
            // 100 ms on the looper after each edit lets the row keep its value before the next
            // field is set.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The submit button, then OK on the confirmation. */
    private static void submit(Activity screen) {
        click(screen, R.id.top_title_right_btn);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The 200 ms idle lets the work started by the confirmation begin before the caller polls
        // for the task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Taps the tile of a module in the menu and opens the screen it starts. */
    private static <T extends Activity> ActivityController<T> tile(HomeWindowActivity menu, String module, Class<T> screen) {
        GridView grid = (GridView) menu.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (module.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(null, i, i);
                // Unlike the tile in CheckJobsTest, this does not assert the started class;
                // buildActivity uses the intent as it is.
                return Robolectric.buildActivity(screen, nextStarted(menu)).setup();
            }
        }
        throw new AssertionError(module + " not in the menu");
    }

    /** The host's surface comes up, the user takes the picture and keeps it. */
    private static ImageShowActivity takePhoto(CameraStoreZonePhotoActivity camera) {
        SurfaceHolder holder = ((SurfaceView) camera.findViewById(R.id.camera)).getHolder();
        // The test calls the surface callbacks itself, giving the camera screen the setup a device
        // would give; here the format is RGB_565 at 640x480.
        camera.surfaceCreated(holder);
        camera.surfaceChanged(holder, PixelFormat.RGB_565, 640, 480);
        click(camera, R.id.takePictureButton);
        click(camera, R.id.saveCameraButton);
        return follow(camera, ImageShowActivity.class);
    }

    /** The entries of the one zip queued for upload under the file type, once it is queued. */
    private static Map<String, String> queued(Activity context, String fileType) throws Exception {
        TaskEntity where = new TaskEntity();
        where.setFileType(fileType);
        final List<TaskEntity>[] tasks = new List[1];
        // At most 50 polls of 200 ms, 10 s of looper time; if nothing has appeared, the size
        // assertion fails with 0.
        for (int i = 0; i < 50 && (tasks[0] = DataAccess.Select(TaskEntity.class, context, where)).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(1, tasks[0].size());
        // A HashMap gives no order, which is enough while the zip holds a single .xml entry.
        Map<String, String> entries = new HashMap<String, String>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(tasks[0].get(0).getFilePath()))) {
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                entries.put(e.getName(), new String(in.readAllBytes(), "UTF-8"));
            }
        }
        return entries;
    }

    private static String xmlOf(Map<String, String> zip) {
        for (Map.Entry<String, String> e : zip.entrySet()) {
            if (e.getKey().endsWith(".xml")) {
                return e.getValue();
            }
        }
        // Lists the entry names so a failure shows what the zip held.
        throw new AssertionError("no XML in " + zip.keySet());
    }
}
