/*
 * Robolectric tests of the visit-plan tab, TAB_6. The first test opens a day's plan, changes its
 * task type, adds a store found by search, saves to the stub server and reloads the list. The
 * second test checks refusals: a past day cannot be changed, a store already in the plan cannot be
 * added again, and a store visit with no stores cannot be saved. Lists are filled asynchronously,
 * so rows are found by a map key after waiting. A child screen's result is handed to its parent by
 * hand through the parent's shadow.
 */
package com.lorvidex.proj.view.visitplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.lorvidex.AppTestBase;
import com.lorvidex.main.R;
import com.lorvidex.stub.BackendServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

/** Plan a visit, from the tab group's visit-plan tab. */
public class VisitPlanTest extends AppTestBase {

    /**
     * Formats today plus an offset in days as yyyy-MM-dd. Locale.US keeps the digits ASCII. An
     * offset of 1 gives tomorrow, and Calendar handles the rollover into the next month or year.
     */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    /** Taps the row whose column key holds the value, once the list shows it. */
    private static void tap(ListView list, String key, String value) {
        // The row is looked up a second time after the wait because the wait only reports that a
        // match exists.
        waitFor(() -> row(list, key, value) >= 0);
        int i = row(list, key, value);
        list.performItemClick(null, i, i);
    }

    private static int row(ListView list, String key, String value) {
        // Rows are maps. A missing adapter counts as an empty list, and -1 means no row holds the
        // value.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (value.equals(((Map<?, ?>) list.getAdapter().getItem(i)).get(key))) {
                return i;
            }
        }
        return -1;
    }

    /** Hands the finished child's result back to the screen that started it. */
    private static void back(Activity parent, Activity child) {
        // Delivers the child's own intent, result code and result data to the parent's
        // onActivityResult. The child must already be finishing.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static VisitDetailActivity open(ActivityController<VisitPlanActivity> plans, String date) {
        // The plan row is matched by its VisitDate column. The test then waits until the detail
        // screen's listEN field is set, which shows its data has loaded.
        tap((ListView) plans.get().findViewById(R.id.listview11), "VisitDate", date);
        VisitDetailActivity detail = follow(plans.get(), VisitDetailActivity.class);
        waitFor(() -> detail.listEN != null);
        return detail;
    }

    private static ActivityController<VisitPlanActivity> plans() {
        // Builds the plan screen from the tab group's intent, so it gets the same extras as the
        // tab. The controller is kept so the list can be resumed and reloaded.
        return Robolectric.buildActivity(VisitPlanActivity.class, tabIntent(tabs(), "TAB_6", VisitPlanActivity.class)).setup();
    }

    @Test
    public void aMeetingDayBecomesAStoreVisitAndTheListShowsIt() throws Exception {
        ActivityController<VisitPlanActivity> plans = plans();
        VisitDetailActivity detail = open(plans, day(2));
        // The leave button opens the task-type picker. Choosing "Store visit" and handing the
        // result back changes the plan's type.
        click(detail, R.id.leave);
        VisitDetailTaskActivity types = follow(detail, VisitDetailTaskActivity.class);
        tap(types.getListView(), "text", "Store visit");
        back(detail, types);
        click(detail, R.id.add);
        VisitPlanAddActivity add = follow(detail, VisitPlanAddActivity.class);
        // Searches for CN1003 and waits until it is the only result before picking it.
        type(add, R.id.search, "CN1003");
        click(add, R.id.BtnCustomerPic);
        ListView stores = (ListView) add.findViewById(R.id.listviewadd);
        waitFor(() -> stores.getAdapter() != null && stores.getAdapter().getCount() == 1);
        stores.performItemClick(null, 0, 0);
        back(detail, add);
        click(detail, R.id.top_title_right_btn);
        waitFor(detail::isFinishing);
        // The plan saved here is the stub server's second entry. A store visit is sent as taskType
        // "1" and carries the added store.
        JSONObject plan = BackendServer.visitPlans().get(1);
        assertEquals("1", plan.getString("taskType"));
        assertEquals("CN1003", plan.getJSONArray("stores").getJSONObject(0).getString("StoreCode"));
        // Resuming reloads the list. The day must now show "Store visit" and no longer show
        // "Meeting".
        plans.pause().resume();
        ListView list = (ListView) plans.get().findViewById(R.id.listview11);
        waitFor(() -> row(list, "TaskName", "Store visit") >= 0 && row(list, "TaskName", "Meeting") < 0);
    }

    @Test
    public void pastPlansRepeatedStoresAndStoreVisitsWithoutStoresAreRefused() throws Exception {
        ActivityController<VisitPlanActivity> plans = plans();
        VisitDetailActivity past = open(plans, day(-2));
        // Saving a plan from two days ago is refused with a toast, and the screen closes.
        click(past, R.id.top_title_right_btn);
        assertEquals(past.getString(R.string.visitplan_cannotmodify), ShadowToast.getTextOfLatestToast());
        assertTrue(past.isFinishing());
        VisitDetailActivity detail = open(plans, day(1));
        click(detail, R.id.add);
        VisitPlanAddActivity add = follow(detail, VisitPlanAddActivity.class);
        // Tomorrow's plan already holds CN1001, so picking it again is refused and the add screen
        // stays open.
        tap((ListView) add.findViewById(R.id.listviewadd), "StoreCode", "CN1001");
        assertEquals(add.getString(R.string.visitplan_cannotrepeat), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        ListView stores = (ListView) detail.findViewById(R.id.listviewtask);
        // Keeps deleting the first store row until the list is empty. Each pass builds a fresh row
        // to click its delete button.
        while (stores.getAdapter().getCount() > 0) {
            stores.getAdapter().getView(0, null, stores).findViewById(R.id.delete1).performClick();
        }
        click(detail, R.id.top_title_right_btn);
        assertEquals(detail.getString(R.string.visitplan_pleaseaddstore), ShadowToast.getTextOfLatestToast());
        // The server's first plan still lists two stores, so the refused save changed nothing.
        assertEquals(2, BackendServer.visitPlans().get(0).getJSONArray("stores").length());
    }
}
