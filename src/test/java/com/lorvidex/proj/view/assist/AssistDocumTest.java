/*
 * Exercises the document tab. row opens the third tab of the main tabs, waits for its three
 * document rows and returns one of them; the tests then press that row's download and open icons
 * and check the dialogs, files, database flag and viewer intent that result. Downloads need free
 * space registered for external storage through ShadowStatFs; without that registration the app
 * refuses with its no-space message.
 */
package com.lorvidex.proj.view.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.lorvidex.AppTestBase;
import com.lorvidex.database.DataAccess;
import com.lorvidex.main.R;
import com.lorvidex.proj.tools.Constant;
import com.lorvidex.proj.view.AdidasActivityGroup;
import com.lorvidex.stub.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Download and open documents. */
public class AssistDocumTest extends AppTestBase {

    /**
     * row sets this field, so the tests can read strings, dialogs and started activities from the
     * tab host after calling it.
     */
    private AdidasActivityGroup tabs;

    /** A document's row, once the list has arrived. */
    private View row(int i) {
        tabs = tabs();
        AssistDocumActivity docs = tab(tabs, "TAB_3", AssistDocumActivity.class);
        ListView list = (ListView) docs.findViewById(R.id.listView1);
        // Three children means the list has arrived with all its rows, so the index passed to row
        // must be below three.
        waitFor(() -> list.getChildCount() == 3);
        return list.getChildAt(i);
    }

    /** The card has room for the downloads. */
    private static void storageOfTheApp() throws Exception {
        // Without this registration the storage query finds no room, which the no-space test
        // relies on.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 20000, 20000, 20000);
    }

    private static void ok() {
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the click before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDocumentIsDownloadedPausedResumedAndOpened() throws Exception {
        storageOfTheApp();
        // Mapping the pdf extension gives the viewer intent the application/pdf type asserted at
        // the end.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        View row = row(0);
        File file = new File(Constant.DIR_IMAGE + Constant.DIR_PODCAST, "vm-guideline-2024.pdf");
        synchronized (BackendServer.class) { // the server answers nothing meanwhile: paused before any byte
            row.findViewById(R.id.imgDown).performClick();
            ok();
            // The second press, made while the server is held, pauses the download that the
            // confirmation just started.
            row.findViewById(R.id.imgDown).performClick();
        }
        // A .tmp file with no final file shows that the partial download is kept under a temporary
        // name.
        waitFor(() -> new File(file.getPath() + ".tmp").exists());
        assertFalse(file.exists());
        row.findViewById(R.id.imgDown).performClick();
        // A third press on a paused download asks whether to continue instead of starting over.
        assertEquals(tabs.getString(R.string.msgDownloadContinue), dialogMessage());
        ok();
        waitFor(file::exists);
        // Reading the file as ISO-8859-1 maps every byte to one char, so the marker text can be
        // found inside the binary PDF.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").contains("(VM Guideline 2024)"));
        assertEquals(100, ((ProgressBar) row.findViewById(R.id.progressBar)).getProgress());
        assertEquals(1, DataAccess.getCount(tabs, "select count(*) from NVM_DOCUMENT where DOCUMENT_ID='D001' and IS_DOWNLOAD='1'"));
        row.findViewById(R.id.imgArrow).performClick();
        Intent view = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The file is handed over as a content URI under the app's fileprovider authority, not as
        // a file path.
        assertEquals("content://com.lorvidex.main.fileprovider/external/adidas/image/podcast/vm-guideline-2024.pdf", view.getDataString());
    }

    @Test
    public void nothingIsDownloadedWithoutSpaceNorOpenedBeforeItsDownload() {
        // storageOfTheApp is not called here, so the download is refused for lack of space.
        View row = row(1);
        row.findViewById(R.id.imgDown).performClick();
        assertEquals(tabs.getString(R.string.msgNoSpace), dialogMessage());
        // Nothing was downloaded, so opening shows a toast and starts no viewer.
        row.findViewById(R.id.imgArrow).performClick();
        assertEquals(tabs.getString(R.string.msgWithoutFile), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tabs).getNextStartedActivity());
    }
}
