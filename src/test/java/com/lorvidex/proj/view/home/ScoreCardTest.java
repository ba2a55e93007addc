/*
 * Robolectric tests that drive the store score card from start to finish. A checked-in store's
 * menu tile opens the card list. A card's detail screen is filled row by row and page by page.
 * Before and after photos are taken through the camera and preview screens. The confirmed card is
 * queued as a zip task in the TASK table, and the test reads that zip back. The static helpers are
 * package-visible so other tests can reuse them. The calendar tests share one fixed date three
 * days back, which they use to find the day the server marks and an unmarked day beside it.
 */
package com.lorvidex.proj.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.AppTestBase;
import com.lorvidex.database.DataAccess;
import com.lorvidex.main.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Calendar;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Score a store (M0308), review score cards by date (the plan tab). */
public class ScoreCardTest extends AppTestBase {

    /** The screen the activity starts, with its controller (to resume it when a screen above closes). */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> screen) {
        // Reads the intent the source screen just launched and checks its class first, so a wrong
        // screen fails here rather than at a later lookup. setup() runs create, start and resume.
        // The returned controller lets the caller pause and resume the screen later, so its resume
        // code runs again.
        Intent intent = nextStarted(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Takes a photo with the camera the screen opened and keeps it in the preview. */
    static void photo(Activity from) {
        // The follow helper reaches the camera screen that the source launched.
        CameraStoreZonePhotoActivity camera = follow(from, CameraStoreZonePhotoActivity.class);
        // Robolectric creates no real surface, so the surface callbacks are called by hand.
        // surfaceChanged passes a 640x480 size before the shutter is pressed. The steps run in
        // order: take the picture, save it, then confirm it on the preview screen.
        SurfaceHolder holder = ((SurfaceView) camera.findViewById(R.id.camera)).getHolder();
        camera.surfaceCreated(holder);
        camera.surfaceChanged(holder, 0, 640, 480);
        click(camera, R.id.takePictureButton);
        click(camera, R.id.saveCameraButton);
        click(follow(camera, ImageShowActivity.class), R.id.tv_select);
    }

    /** Taps the module tile of the store menu. */
    static void tile(HomeWindowActivity menu, String module) {
        GridView grid = (GridView) menu.findViewById(R.id.gridview);
        // Adapter items are compared with the module code by equals. Every matching tile is
        // clicked, and nothing happens when no tile matches.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (grid.getAdapter().getItem(i).equals(module)) {
                grid.performItemClick(null, i, i);
            }
        }
    }

    /** The text of every entry of a zip, the XML in full. */
    static String zip(String path) throws IOException {
        StringBuilder all = new StringBuilder();
        // Each entry name is written on its own line, so a caller can search for a name between
        // newlines. Only the content of .xml entries is appended. The "\\A" delimiter makes
        // Scanner return the whole stream as one token. try-with-resources closes the zip.
        try (ZipFile zip = new ZipFile(path)) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                all.append(e.getName()).append('\n');
                if (e.getName().endsWith(".xml")) {
                    all.append(new Scanner(zip.getInputStream(e), "UTF-8").useDelimiter("\\A").next()).append('\n');
                }
            }
        }
        return all.toString();
    }

    /**
     * Opens the M0308 tile, then the first row of the card list, and returns the detail screen
     * that row starts.
     */
    private static ScoreCardDetailActivity firstItem(HomeWindowActivity menu) {
        tile(menu, "M0308");
        ScoreCardListActivity list = follow(menu, ScoreCardListActivity.class);
        list.getListView().performItemClick(null, 0, 0);
        return follow(list, ScoreCardDetailActivity.class);
    }

    /**
     * Returns the i-th item row on the detail screen's current page.
     */
    private static View detailRow(Activity detail, int i) {
        return ((ViewGroup) detail.findViewById(R.id.ll_details)).getChildAt(i);
    }

    @Test
    public void aDailyCardIsScoredWithBeforeAndAfterPhotosAndQueued() throws IOException {
        // Scores every page of the first card. Each page marks row 0 yes with no remark and every
        // other row no with a remark. One before photo and one after photo are taken, then the
        // card is submitted.
        ScoreCardDetailActivity detail = firstItem(checkedIn("CN1001"));
        ((ViewGroup) detail.findViewById(R.id.ll_zones)).getChildAt(0).findViewById(R.id.iv_zone_before).performClick();
        // Takes the before photo for the first zone's slot.
        photo(detail);
        // Fills the current page before checking btnNext, so the last page is also filled. The
        // loop ends when btnNext is no longer visible, which means there are no more pages.
        while (true) {
            for (int i = 0; i < ((ViewGroup) detail.findViewById(R.id.ll_details)).getChildCount(); i++) {
                // A "no" answer needs a remark; the next test shows an empty remark blocks the
                // page.
                detailRow(detail, i).findViewById(i == 0 ? R.id.rb_detail_yes : R.id.rb_detail_no).performClick();
                TextView remark = (TextView) detailRow(detail, i).findViewById(R.id.et_detail_remark);
                remark.setText(i == 0 ? "" : "破损 Damaged");
            }
            if (detail.findViewById(R.id.btnNext).getVisibility() != View.VISIBLE) {
                break;
            }
            click(detail, R.id.btnNext);
        }
        // Going back closes the detail screen. The list is rebuilt through open so its controller
        // can be resumed after the after-photo screen.
        click(detail, R.id.top_title_back);
        ActivityController<ScoreCardListActivity> list = open(detail, ScoreCardListActivity.class);
        // Only the before photo: the after photos are due before the card can go.
        assertEquals(View.GONE, list.get().findViewById(R.id.top_title_right_btn).getVisibility());
        // Only one before photo was taken, so the after-photo list holds exactly one zone.
        click(list.get(), R.id.top_after_right_btn);
        ScoreCardAfterActivity after = follow(list.get(), ScoreCardAfterActivity.class);
        ListView zones = (ListView) after.findViewById(R.id.lv_after_zones);
        assertEquals(1, zones.getAdapter().getCount());
        // getView builds a new row view. Clicking its after slot reaches the row's click listener
        // even though the row is not attached to the list.
        zones.getAdapter().getView(0, null, zones).findViewById(R.id.iv_zone_after).performClick();
        photo(after);
        // Pausing and resuming makes the list check the photos again. With both photos present it
        // shows the submit button.
        list.pause().resume();
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.top_title_right_btn).getVisibility());
        click(list.get(), R.id.top_title_right_btn);
        // Confirming starts the submission. The wait for the list to finish ensures the TASK row
        // exists before the query below.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.get().isFinishing());

        // Looks up the zip that the submission queued, using the TASK row's file type.
        String zip = DataAccess.getId(detail, "select FILE_PATH from TASK where FILE_TYPE='NvmXmlScoreCardD'");
        String content = zip(zip);
        // The before and after photos travel in the zip, named in the XML.
        Matcher photos = Pattern.compile("<PhotoPath[12]>([^<]+)<").matcher(content);
        // Counts the PhotoPath1 and PhotoPath2 elements. Each named file must appear as a zip
        // entry, and there must be two: the before photo and the after photo.
        int kept = 0;
        for (; photos.find(); kept++) {
            assertTrue(content, content.contains("\n" + photos.group(1) + "\n"));
        }
        assertEquals(2, kept);
        // Row 0 was answered yes and comes out as score 5. The "no" rows carry the remark typed
        // above as their comment.
        assertTrue(content, content.contains("<ItemDetailId>SCD001</ItemDetailId>") && content.contains("<Score>5</Score>"));
        assertTrue(content, content.contains("<ItemDetailId>SCD012</ItemDetailId>") && content.contains("<Comment>破损 Damaged</Comment>"));
        assertTrue(content, content.contains("<PhotoZone>门头</PhotoZone>") && content.contains("<CheckType>Daily</CheckType>"));
        // Exactly one work record has SCORECARD_CHECKFLAG set to 1 after the submission.
        assertEquals(1, DataAccess.getCount(detail, "select count(*) from IST_WORK_MAIN where SCORECARD_CHECKFLAG=1"));
    }

    @Test
    public void anUnexplainedZeroOrAnUnscoredItemStopsTheCard() {
        ScoreCardDetailActivity detail = firstItem(checkedIn("CN1001"));
        detailRow(detail, 0).findViewById(R.id.rb_detail_no).performClick();
        click(detail, R.id.btnNext);
        assertEquals(detail.getString(R.string.required_note_N), dialogMessage());
        // The title still starting with "1." shows the page did not advance.
        assertTrue(((TextView) detail.findViewById(R.id.tv_item_name)).getText().toString().startsWith("1."));
        ((TextView) detailRow(detail, 0).findViewById(R.id.et_detail_remark)).setText("脏 Dirty");
        click(detail, R.id.top_title_back);
        ScoreCardListActivity list = follow(detail, ScoreCardListActivity.class);
        click(list, R.id.top_title_right_btn);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The refusal is awaited by its message because the check runs after the confirm click.
        waitFor(() -> dialogMessage().equals(list.getString(R.string.pls_submit_after_complete)));
        assertEquals(0, DataAccess.getCount(list, "select count(*) from TASK"));
    }

    /** The plan tab's calendar at the month of three days ago, once the server's dates are marked. */
    private static GridView calendar(DateListActivity dates) {
        // If three days ago falls in the previous month, the test steps back a month by clicking
        // the first child of the calendar's first row. For example, a run on the 2nd looks in last
        // month. The day grid is the calendar's third child. A cell counts as marked when its
        // second child becomes visible.
        ViewGroup calendar = (ViewGroup) dates.findViewById(R.id.calendar);
        if (THREE_DAYS_AGO.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            ((ViewGroup) calendar.getChildAt(0)).getChildAt(0).performClick();
        }
        GridView grid = (GridView) calendar.getChildAt(2);
        waitFor(() -> ((ViewGroup) grid.getAdapter().getView(threeDaysAgo(grid), null, grid)).getChildAt(1).getVisibility() == View.VISIBLE);
        return grid;
    }

    /**
     * Computed once when the class loads and shared by all the calendar tests.
     */
    private static final Calendar THREE_DAYS_AGO = Calendar.getInstance();

    static {
        // Calendar carries the subtraction across month and year. For example, March 2 becomes
        // February 27.
        THREE_DAYS_AGO.add(Calendar.DAY_OF_MONTH, -3);
    }

    /** The cell of three days ago, when two score cards were uploaded (stubs/seed.json). */
    private static int threeDaysAgo(GridView grid) {
        // Returns the first cell whose first text equals the day of the month of THREE_DAYS_AGO.
        // The search does not depend on the weekday offset of the month's first day.
        for (int p = 0; ; p++) {
            ViewGroup cell = (ViewGroup) grid.getAdapter().getView(p, null, grid);
            if (((TextView) cell.getChildAt(0)).getText().toString().equals(String.valueOf(THREE_DAYS_AGO.get(Calendar.DAY_OF_MONTH)))) {
                return p;
            }
        }
    }

    @Test
    public void aMarkedDayListsItsStoresAndOpensTheServersScores() {
        // TAB_2 opens the date list. Clicking the marked day opens a dialog with one item per
        // store scored that day.
        DateListActivity dates = tab(tabs(), "TAB_2", DateListActivity.class);
        GridView grid = calendar(dates);
        grid.performItemClick(null, threeDaysAgo(grid), 0);
        ShadowAlertDialog stores = shadowOf(latestDialog());
        assertEquals(2, stores.getItems().length);
        assertEquals("上海南京东路店-" + dates.getString(R.string.scorecard_titleD), stores.getItems()[0].toString());
        stores.clickOnItem(0);
        ScoreCardListSelectedActivity list = follow(dates, ScoreCardListSelectedActivity.class);
        // The card list fills in asynchronously, so the test waits for its adapter before counting
        // the six items.
        waitFor(() -> list.getListAdapter() != null);
        assertEquals(6, list.getListAdapter().getCount());
        // Scored on the server: kept here, the item counts as done.
        assertEquals("", ((java.util.Map<?, ?>) list.getListAdapter().getItem(5)).get("STATUS"));
        // The first item opens the detail screen with the server's answers filled in.
        list.getListView().performItemClick(null, 0, 0);
        ScoreCardDetailActivity detail = follow(list, ScoreCardDetailActivity.class);
        // SCD002 was scored 3 of 5 with a remark; SCI002 has a tracking remark.
        assertTrue(((CompoundButton) detailRow(detail, 1).findViewById(R.id.rb_detail_yes)).isChecked());
        assertTrue(((TextView) detailRow(detail, 1).findViewById(R.id.et_detail_remark)).getText().toString().startsWith("价签缺失"));
        // The tracking comment is checked on the next page.
        click(detail, R.id.btnNext);
        assertTrue(((TextView) detail.findViewById(R.id.tv_track_comment)).getText().toString().startsWith("下周复查价签"));
    }

    @Test
    public void aDayWithoutScoreCardsOpensNothing() {
        DateListActivity dates = tab(tabs(), "TAB_2", DateListActivity.class);
        GridView grid = calendar(dates);
        // Uses the cell before the marked day, or the cell after it when that day is the 1st, so
        // the neighbour stays in the same month. For example, on the 1st, position p+1 holds the
        // 2nd. The neighbour has no cards, so a toast appears and no screen starts.
        int neighbour = threeDaysAgo(grid) + (THREE_DAYS_AGO.get(Calendar.DAY_OF_MONTH) > 1 ? -1 : 1);
        grid.performItemClick(null, neighbour, 0);
        assertEquals("当前日期没有评论数据!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dates).getNextStartedActivity());
    }
}
