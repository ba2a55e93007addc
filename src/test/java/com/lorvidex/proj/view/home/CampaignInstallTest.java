/*
 * Walks the campaign installation report, module tile M0306, from a checked-in store. pops opens
 * the single running campaign and then its POP list, and photos opens one POP's photo list. The
 * tests submit the report from the POP list. The first test takes a photo, adds a remark and a
 * comment, then unzips the upload that BackendServer received to check the XML fields. The second
 * shows that a POP with neither photo nor remark, and a reason left unexplained, each stop the
 * report before any TASK row is written.
 */
package com.lorvidex.proj.view.home;

import static com.lorvidex.proj.view.home.ScoreCardTest.open;
import static com.lorvidex.proj.view.home.ScoreCardTest.photo;
import static com.lorvidex.proj.view.home.ScoreCardTest.tile;
import static com.lorvidex.proj.view.home.ScoreCardTest.zip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.lorvidex.AppTestBase;
import com.lorvidex.database.DataAccess;
import com.lorvidex.main.R;
import com.lorvidex.stub.BackendServer;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Campaign installation report (M0306). */
public class CampaignInstallTest extends AppTestBase {

    /** The POP list of the campaign running at the store, from the store menu. */
    private static FrCampaignInstallPopList pops(HomeWindowActivity menu) {
        tile(menu, "M0306");
        FrCampaignInstall campaigns = follow(menu, FrCampaignInstall.class);
        // Waits until the campaign list holds exactly one campaign, then clicks its first row with
        // a null view.
        waitFor(() -> campaigns.getListAdapter() != null && campaigns.getListAdapter().getCount() == 1);
        campaigns.getListView().performItemClick(null, 0, 0);
        FrCampaignInstallPopList pops = follow(campaigns, FrCampaignInstallPopList.class);
        waitFor(() -> pops.getListAdapter() != null);
        return pops;
    }

    private static ActivityController<FrCampaignInstallPhotoList> photos(FrCampaignInstallPopList pops, int pop) {
        ListView list = pops.getListView();
        // Gets the row view directly from the adapter and clicks its top area to open that POP's
        // photos.
        list.getAdapter().getView(pop, null, list).findViewById(R.id.ll_topview).performClick();
        return open(pops, FrCampaignInstallPhotoList.class);
    }

    /** Confirms the dialog shown. */
    private static void ok() {
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPhotographedPopIsReportedToTheServer() throws IOException {
        HomeWindowActivity menu = checkedIn("CN1001");
        // Sets the isChecked preference to ON before the report is opened; the second test leaves
        // it unset.
        menu.getSharedPreferences("isChecked", Context.MODE_PRIVATE).edit().putString("isChecked", "ON").commit();
        FrCampaignInstallPopList pops = pops(menu);
        assertEquals(2, pops.getListAdapter().getCount());
        FrCampaignInstallPhotoList photos = photos(pops, 0).get();
        // The right title button on the photo list adds a photo, and the photo helper then
        // completes it.
        click(photos, R.id.top_title_right_btn);
        photo(photos);
        // Tapping the photo asks for a remark in a dialog whose view is the EditText.
        photos.getListView().performItemClick(null, 0, 0);
        ((EditText) shadowOf(latestDialog()).getView()).setText("已安装 Installed");
        ok();
        type(pops, R.id.comment, "按时完成");
        click(pops, R.id.top_title_right_btn);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(FrCampaignInstall.class.getName(), nextStarted(pops).getComponent().getClassName());

        BackendServer.Upload upload = BackendServer.uploads().get(0);
        assertEquals("XmlFrCampInstall", upload.fileType);
        String content = zip(upload.file.getPath());
        // The photo name is the text of the first PhotoPath element; the upload must begin with
        // that name on its own line, ahead of the XML.
        String photo = content.split("<PhotoPath>")[1].split("<")[0];
        assertTrue(content, content.startsWith(photo + "\n"));
        assertTrue(content, content.contains("<PopId>FPOP001</PopId><PhotoPath>" + photo + "</PhotoPath><Remark>已安装 Installed</Remark>"));
        // With no reason chosen, the report carries the spinner's first item.
        assertTrue(content, content.contains("<Reason>" + ((Spinner) pops.findViewById(R.id.ddlReason)).getItemAtPosition(0) + "</Reason>"));
        assertTrue(content, content.contains("<Comment>按时完成</Comment>") && content.contains("<CampaignId>FC001</CampaignId>"));
    }

    @Test
    public void aPopWithoutPhotoOrRemarkOrAnUnexplainedOtherReasonStopsTheReport() {
        FrCampaignInstallPopList pops = pops(checkedIn("CN1001"));
        ActivityController<FrCampaignInstallPhotoList> photos = photos(pops, 1);
        click(photos.get(), R.id.top_title_right_btn);
        click(follow(photos.get(), CameraStoreZonePhotoActivity.class), R.id.cancelCameraButton);
        // Pausing and resuming brings back the photo list after the camera is cancelled; one row
        // remains, with no photo taken.
        photos.pause().resume();
        assertEquals(1, photos.get().getListAdapter().getCount());
        click(pops, R.id.top_title_right_btn);
        assertEquals("请完成所有物料照片或者填写备注!", ShadowToast.getTextOfLatestToast());

        photos.get().getListView().performItemClick(null, 0, 0);
        ((EditText) shadowOf(latestDialog()).getView()).setText("未到货 Not delivered");
        ok();
        ((Spinner) pops.findViewById(R.id.ddlReason)).setSelection(3);
        click(pops, R.id.top_title_right_btn);
        ok();
        assertEquals(pops.getString(R.string.Campaign_pleasefillin), ShadowToast.getTextOfLatestToast());
        // The report stays open and no TASK row is stored.
        assertFalse(pops.isFinishing());
        assertEquals(0, DataAccess.getCount(pops, "select count(*) from TASK"));
    }
}
