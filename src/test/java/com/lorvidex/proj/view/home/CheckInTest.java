/*
 * Checks store search and check-in from the store-list tab. checkedIn and signIn open a store and
 * press check-in; the app then holds the current store, the check-in flag and a work main id tied
 * to an IST_WORK_MAIN row. The search tests type into the counter-code field, press search and
 * wait for the list adapter, whose items are maps keyed by StoreCode.
 */
package com.lorvidex.proj.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import com.lorvidex.AppTestBase;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.DataAccess;
import com.lorvidex.main.R;

import org.junit.Test;

import java.util.Map;

/** Find a store and check in. */
public class CheckInTest extends AppTestBase {

    @Test
    public void checkInRecordsTheVisitAndOpensTheModuleMenu() {
        HomeWindowActivity menu = checkedIn("CN1001");
        AdidasApp app = AdidasApp.getInstance();
        assertEquals("CN1001", app.getCurrStorePO().getStoreCode());
        assertTrue(app.getIsCheckIn());
        String workMainId = app.getWorkMainId();
        assertEquals(1, DataAccess.getCount(menu, "select count(*) from IST_WORK_MAIN where WORK_MAIN_ID='" + workMainId + "' and STORE_CODE='CN1001'"));
        // The same id also appears in the workmainidurl login preference.
        assertTrue(menu.getSharedPreferences("login", Context.MODE_PRIVATE).getString("workmainidurl", "").contains(workMainId));
        assertTrue(((TextView) menu.findViewById(R.id.menu_tv_name)).getText().length() > 0);
    }

    @Test
    public void aSecondCheckInTheSameDayReusesTheVisit() {
        checkedIn("CN1001");
        String first = AdidasApp.getInstance().getWorkMainId();
        SignInActivity again = signIn(storeList(tabs()), "CN1001");
        // On a second visit the button shows the enter text, and pressing it keeps the same work
        // main id without adding an IST_WORK_MAIN row.
        assertEquals(again.getString(R.string.signin_enter), ((TextView) again.findViewById(R.id.btn_checkin)).getText().toString());
        click(again, R.id.btn_checkin);
        follow(again, HomeWindowActivity.class);
        assertEquals(first, AdidasApp.getInstance().getWorkMainId());
        assertEquals(1, DataAccess.getCount(again, "select count(*) from IST_WORK_MAIN"));
    }

    @Test
    public void searchingByCodeListsTheMatchingStore() {
        HomeActivity home = storeList(tabs());
        // Searching by code should return only CN1003.
        type(home, R.id.CounterCode, "CN1003");
        click(home, R.id.BtnCustomerPic);
        waitFor(() -> home.getListAdapter().getCount() == 1
                && "CN1003".equals(((Map<?, ?>) home.getListAdapter().getItem(0)).get("StoreCode")));
    }

    @Test
    public void theStoreTappedAfterAClosedOneWasLeftOutIsTheOneCheckedInTo() {
        HomeActivity home = storeList(tabs());
        // A city name matches several stores, which checks that a tapped row maps to the right
        // store after a closed match has been dropped from the list.
        type(home, R.id.CounterCode, "Shanghai");
        click(home, R.id.BtnCustomerPic);
        // CN1004 also matches but is closed, so the list holds CN1001, CN1002 and CN2001
        waitFor(() -> home.getListAdapter().getCount() == 3);
        // CN2001 is the last row; if the closed store shifted the positions, a different store
        // would be checked in.
        signIn(home, "CN2001");
        assertEquals("CN2001", AdidasApp.getInstance().getCurrStorePO().getStoreCode());
    }

    @Test
    public void aClosedStoreIsNotOffered() {
        HomeActivity home = storeList(tabs());
        type(home, R.id.CounterCode, "CN1004");
        click(home, R.id.BtnCustomerPic);
        waitFor(() -> home.getListAdapter().getCount() == 0);
        // An empty list leaves nothing to tap, so no screen is started.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
