/*
 * Checks that leaving a store sends a check-out with the visit id and the device's GPS position.
 * It covers three paths: the menu's back button, the service started at check-in, and the next
 * login while a check-out is still pending. locate feeds a position to the location manager before
 * the check-out, so the request can carry it.
 */
package com.lorvidex.proj.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.lorvidex.AppTestBase;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.service.AdidasService;
import com.lorvidex.stub.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Check out of a store: from the module menu, by the service once the app is gone, or at the next start. */
public class CheckOutTest extends AppTestBase {

    /** The device reports its position: latitude 31.2304, longitude 121.4737. */
    private static void locate(AdidasApp app) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        // simulateLocation sets the provider's last known location and notifies listeners; idling
        // the main looper runs any callbacks this posted.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signingOutSendsTheVisitWithTheDevicesPosition() {
        HomeWindowActivity menu = checkedIn("CN1001");
        AdidasApp app = AdidasApp.getInstance();
        locate(app);
        // The title bar's back button on the menu checks out and finishes the menu; the test waits
        // for finishing because the send runs through posted work.
        click(menu, R.id.top_title_back);
        waitFor(menu::isFinishing);
        Map<String, String> out = BackendServer.checkOuts().get(0);
        assertEquals(app.getWorkMainId(), out.get("workMainId"));
        assertEquals("CN1001", out.get("storeCode"));
        // Longitude is sent as locationX and latitude as locationY.
        assertEquals("121.4737", out.get("locationX"));
        assertEquals("31.2304", out.get("locationY"));
        assertFalse(app.getIsCheckIn());
        // An empty workmainidurl in the login preferences is how the finished check-out shows
        // locally.
        assertEquals("", menu.getSharedPreferences("login", Context.MODE_PRIVATE).getString("workmainidurl", ""));
    }

    @Test
    public void theServiceStartedAtCheckInChecksOutOnceTheAppIsGone() {
        checkedIn("CN1001");
        AdidasApp app = AdidasApp.getInstance();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AdidasService.class.getName(), started.getComponent().getClassName());
        locate(app);
        // The host lists no running task of the app, as after the app was closed.
        Robolectric.buildService(AdidasService.class, started).create().startCommand(0, 1);
        // Success shows as the checkoutsuss toast, polled because the send is asynchronous.
        waitFor(() -> app.getString(R.string.checkoutsuss).equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> out = BackendServer.checkOuts().get(0);
        assertEquals(app.getWorkMainId(), out.get("workMainId"));
        assertEquals("121.4737", out.get("locationX"));
        assertEquals("31.2304", out.get("locationY"));
        assertFalse(app.getIsCheckIn());
    }

    @Test
    public void aCheckOutLeftPendingIsSentAtTheNextStart() {
        HomeWindowActivity menu = checkedIn("CN1001");
        String workMainId = AdidasApp.getInstance().getWorkMainId();
        // Signing in again finds the pending check-out; the test waits until its preference is
        // emptied, then checks that the first check-out sent carries the old visit id.
        loginScreen("visitor1", "Visit2024a");
        waitFor(() -> menu.getSharedPreferences("login", Context.MODE_PRIVATE).getString("workmainidurl", "").isEmpty());
        assertEquals(workMainId, BackendServer.checkOuts().get(0).get("workMainId"));
    }
}
