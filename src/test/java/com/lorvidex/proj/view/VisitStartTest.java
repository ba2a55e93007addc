/*
 * Follows a successful mobile login into the language choice and then the master-data download,
 * checking what ends up in the preferences, the app object and the local database. languageChoice
 * is the shared start: it logs in as visitor1 and follows the started intent into CNENActivity.
 * BackendServer.failTable makes one table's download fail, to show that the other tables still
 * arrive.
 */
package com.lorvidex.proj.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorvidex.AppTestBase;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.DataAccess;
import com.lorvidex.main.R;
import com.lorvidex.stub.BackendServer;

import org.junit.Test;

import java.util.Locale;

/** Language choice, master-data download. */
public class VisitStartTest extends AppTestBase {

    private CNENActivity languageChoice() {
        LoginActivity login = loginScreen("visitor1", "Visit2024a");
        click(login, R.id.BtnLogin);
        return follow(login, CNENActivity.class);
    }

    @Test
    public void chineseIsStoredAppliedAndTheDownloadFollows() {
        CNENActivity choice = languageChoice();
        click(choice, R.id.btn_chinese);
        // The language is kept as the constant's name in the userId preferences, alongside the
        // Locale set on the app.
        assertEquals("SIMPLIFIED_CHINESE", choice.getSharedPreferences("userId", Context.MODE_PRIVATE).getString("Language", ""));
        assertEquals(Locale.SIMPLIFIED_CHINESE, AdidasApp.getInstance().getLanguage());
        assertEquals(VMDataSyncActivity.class.getName(), nextStarted(choice).getComponent().getClassName());
    }

    @Test
    public void masterDataIsDownloadedThenTheTabsOpen() {
        CNENActivity choice = languageChoice();
        click(choice, R.id.btn_english);
        VMDataSyncActivity sync = follow(choice, VMDataSyncActivity.class);
        assertEquals(AdidasActivityGroup.class.getName(), nextStarted(sync).getComponent().getClassName());
        assertTrue(DataAccess.getCount(sync, "select count(*) from NVM_VM_CHECK_ITEM") > 0);
        // A version row is written with the data, which the failed-table test relies on.
        assertTrue(DataAccess.getCount(sync, "select count(*) from NVM_SYNC_PARAMETER_VERSION") > 0);
    }

    @Test
    public void aTableThatFailsIsLeftForTheNextDownload() {
        BackendServer.failTable("FR_ARMS_ITEM");
        CNENActivity choice = languageChoice();
        click(choice, R.id.btn_english);
        VMDataSyncActivity sync = follow(choice, VMDataSyncActivity.class);
        assertEquals(AdidasActivityGroup.class.getName(), nextStarted(sync).getComponent().getClassName());
        // No rows and no version row for the failed table mean it is fetched again on the next
        // download, while the other tables are still loaded and the tabs still open.
        assertEquals(0, DataAccess.getCount(sync, "select count(*) from FR_ARMS_ITEM"));
        assertEquals(0, DataAccess.getCount(sync, "select count(*) from NVM_SYNC_PARAMETER_VERSION where PARAMETER_TYPE='FR_ARMS_ITEM'"));
        assertTrue(DataAccess.getCount(sync, "select count(*) from NVM_VM_CHECK_ITEM") > 0);
    }
}
