/*
 * Robolectric tests of the settings tab, TAB_4. The history list reopens a past visit's module
 * menu and makes it the app's current visit and store again. The account screen shows the user and
 * changes the password; the stub server stores the new one and the next login needs it. Logging
 * out returns to the login screen with the back stack cleared. The checkIn helper consumes each
 * started intent so a test can check in at more than one store.
 */
package com.lorvidex.proj.view.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.AppTestBase;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.proj.view.AdidasActivityGroup;
import com.lorvidex.proj.view.CNENActivity;
import com.lorvidex.proj.view.LoginActivity;
import com.lorvidex.proj.view.home.HomeWindowActivity1;
import com.lorvidex.proj.view.home.SignInActivity;
import com.lorvidex.stub.BackendServer;

import org.junit.Test;

import java.util.Map;

/** Reopen a recent visit, view the account and change the password, log out. */
public class SettingsTest extends AppTestBase {

    @Test
    public void aRecentVisitReopensItsModuleMenu() {
        AdidasActivityGroup tabs = tabs();
        checkIn(tabs, "CN1001");
        // Saves the work-main id of the first visit. The second check-in replaces it, and
        // reopening the first visit from the history must bring it back.
        String first = AdidasApp.getInstance().getWorkMainId();
        checkIn(tabs, "CN1002");
        SetMainActivity set = tab(tabs, "TAB_4", SetMainActivity.class);
        click(set, R.id.data_lists);
        HistoryDataActivity history = follow(set, HistoryDataActivity.class);
        ListView list = history.getListView();
        assertEquals(2, list.getCount());
        // The history order is not fixed, so the row is found by its StoreCode value.
        int row = "CN1001".equals(((Map<?, ?>) list.getItemAtPosition(0)).get("StoreCode")) ? 0 : 1;
        list.performItemClick(list.getChildAt(row), row, row);
        HomeWindowActivity1 menu = follow(history, HomeWindowActivity1.class);
        assertEquals(first, AdidasApp.getInstance().getWorkMainId());
        assertEquals("CN1001", AdidasApp.getInstance().getCurrStorePO().getStoreCode());
        assertTrue(((TextView) menu.findViewById(R.id.menu_tv_name)).getText().length() > 0);
    }

    @Test
    public void theAccountShowsAndANewPasswordIsTheOneTheNextLoginNeeds() {
        SetMainActivity set = tab(tabs(), "TAB_4", SetMainActivity.class);
        click(set, R.id.set_info_myinfo);
        UserInfo info = follow(set, UserInfo.class);
        assertEquals("VISITOR1", ((TextView) info.findViewById(R.id.set_tv_userid)).getText().toString());
        assertEquals("李明 Li Ming", ((TextView) info.findViewById(R.id.set_tv_username)).getText().toString());
        // On the account screen, set_btn_logout leads to the password change screen.
        click(info, R.id.set_btn_logout);
        ChangePwdActivity change = follow(info, ChangePwdActivity.class);
        type(change, R.id.EditTextPassWord, "Visit2024a");
        type(change, R.id.ETnewPWD1, "Visit2025b");
        type(change, R.id.ETnewPWD2, "Visit2025b");
        click(change, R.id.top_title_right_btn);
        LoginActivity login = follow(change, LoginActivity.class);
        // The stub server holds the new password before the login screen uses it. Login with it
        // must reach CNENActivity.
        assertEquals("Visit2025b", BackendServer.password("VISITOR1"));
        type(login, R.id.EditTextPassWord, "Visit2025b");
        click(login, R.id.BtnLogin);
        follow(login, CNENActivity.class);
    }

    @Test
    public void logOutReturnsToTheLoginScreen() {
        SetMainActivity set = tab(tabs(), "TAB_4", SetMainActivity.class);
        click(set, R.id.set_btn_logout);
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = nextStarted(set);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The clear-top flag together with the settings screen finishing removes everything above
        // the login screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(set.isFinishing());
    }

    /**
     * Checks in at the store and only reads the started intent without building the next screen.
     * This leaves the intent queue empty for the next check-in.
     */
    private static void checkIn(AdidasActivityGroup tabs, String storeCode) {
        SignInActivity signIn = signIn(storeList(tabs), storeCode);
        click(signIn, R.id.btn_checkin);
        nextStarted(signIn);
    }
}
