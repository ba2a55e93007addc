/*
 * Drives the login screen against the stub backend. Each test fills the account and password
 * through loginScreen, presses a button, then reads the dialog that appears, the intent that was
 * started or the state of the app. The account picks the branch: visitor1 takes the mobile path,
 * store01 the defective path, and dual01 belongs to both systems, so it first gets a system-choice
 * dialog. BackendServer.release and the lorvidex.server property change what the server answers.
 */
package com.lorvidex.proj.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;

import com.lorvidex.AppTestBase;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.stub.BackendServer;
import com.lorvidex.util.HttpUtil;

import org.junit.Test;

import java.io.File;

/** Log in, forgotten password, the update offered at login. */
public class LoginActivityTest extends AppTestBase {

    @Test
    public void mobileLoginStoresTheUserAndGoesToTheLanguageChoice() {
        LoginActivity login = loginScreen("visitor1", "Visit2024a");
        click(login, R.id.BtnLogin);
        Intent next = nextStarted(login);
        assertEquals(CNENActivity.class.getName(), next.getComponent().getClassName());
        AdidasApp app = AdidasApp.getInstance();
        // The account is expected in upper case even though it was typed as visitor1.
        assertEquals("VISITOR1", app.getAccount());
        assertEquals("U1001", app.getUid());
        assertTrue(app.getModuleIdList().contains("M0301"));
        assertEquals(120, app.getOutTime());
        // isFinishing confirms that the login screen closes itself once it starts the next screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void defectiveLoginOpensTheCaseTabs() {
        LoginActivity login = loginScreen("store01", "Store2024a");
        click(login, R.id.BtnLogin);
        assertEquals(BaseTabActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals("0", AdidasApp.getInstance().getDefectiveType());
        // A non-empty token in the login preferences shows that the defective login saved its
        // session.
        assertTrue(login.getSharedPreferences("login", 0).getString("token", "").length() > 0);
    }

    @Test
    public void twoSystemAccountChoosingDefectiveOpensTheCaseTabs() {
        LoginActivity login = loginScreen("dual01", "Dual2024a");
        click(login, R.id.BtnLogin);
        assertEquals(login.getString(R.string.SelectSystem), dialogMessage());
        // The positive button of the system choice selects the defective system, as the assertions
        // that follow show.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The password is 85 days old: the app suggests a change, "later" goes on.
        waitFor(() -> dialogMessage().contains("85"));
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BaseTabActivity tabs = follow(login, BaseTabActivity.class);
        assertEquals("0", AdidasApp.getInstance().getDefectiveType());
        // The pager can appear only after the tabs activity starts, so the test waits before
        // checking that it is visible.
        waitFor(() -> tabs.findViewById(R.id.vPager) != null);
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.vPager).getVisibility());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = loginScreen("visitor1", "wrong");
        click(login, R.id.BtnLogin);
        assertEquals("用户名或密码错误 / Wrong account or password", dialogMessage());
        // No activity is started and the button is enabled again, so the screen is ready for
        // another try.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(login.findViewById(R.id.BtnLogin).isEnabled());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyCall() {
        LoginActivity login = loginScreen("visitor1", "");
        click(login, R.id.BtnLogin);
        assertEquals(login.getString(R.string.login_pwd_notnull_msg), dialogMessage());
        // The empty password is rejected on the device: a message appears and nothing is started.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void serverErrorIsReported() {
        // Port 1 on the loopback address makes the connection fail, so the app shows its
        // request-failure message.
        System.setProperty("lorvidex.server", "http://127.0.0.1:1/");
        try {
            LoginActivity login = loginScreen("visitor1", "Visit2024a");
            click(login, R.id.BtnLogin);
            assertEquals("服务器请求失败,请重试", dialogMessage());
            assertTrue(login.findViewById(R.id.BtnLogin).isEnabled());
        } finally {
            // Restores the stub's address even when an assertion fails, so later tests in the run
            // still reach the stub.
            System.setProperty("lorvidex.server", BackendServer.start());
        }
    }

    @Test
    public void forgottenMobilePasswordIsSentAgain() {
        LoginActivity login = loginScreen("visitor1", "");
        click(login, R.id.BtnForgetPwd);
        assertEquals("密码已发送至您的手机 / The password was sent to your phone", dialogMessage());
    }

    @Test
    public void forgottenDefectivePasswordIsShownForTheManagersPhone() {
        // Phone recovery for store01 answers with the password itself when the phone matches.
        assertEquals("获取密码成功，您的密码是Store2024a", recoverWithPhone("13800001001"));
    }

    @Test
    public void forgottenDefectivePasswordNeedsTheRightPhone() {
        // A phone that does not match must not reveal the password; the exact message is not
        // checked.
        assertFalse(recoverWithPhone("13900000000").contains("Store2024a"));
    }

    @Test
    public void forgottenDefectivePasswordOfATwoSystemAccountIsShown() {
        LoginActivity login = loginScreen("dual01", "");
        click(login, R.id.BtnForgetPwd);
        assertEquals(login.getString(R.string.SelectSystem), dialogMessage());
        AlertDialog choice = latestDialog();
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait is for a new dialog object, because the result message replaces the choice
        // dialog.
        waitFor(() -> latestDialog() != choice);
        assertEquals("获取密码成功，您的密码是Dual2024a", dialogMessage());
    }

    /**
     * Starts forgotten-password for store01, takes the phone route with the neutral button of the
     * recovery-method dialog, enters the phone and returns the message of the dialog that comes
     * next.
     */
    private String recoverWithPhone(String phone) {
        LoginActivity login = loginScreen("store01", "");
        click(login, R.id.BtnForgetPwd);
        AlertDialog ways = latestDialog();
        assertEquals("请选择找回方式", shadowOf(ways).getMessage().toString());
        ways.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AlertDialog phoneDialog = latestDialog();
        ((EditText) phoneDialog.findViewById(R.id.edtInput)).setText(phone);
        phoneDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> latestDialog() != phoneDialog);
        return dialogMessage();
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // Makes the stub advertise a newer version, so login offers the update before it goes on.
        BackendServer.release("2.7.0", false);
        LoginActivity login = loginScreen("visitor1", "Visit2024a");
        // The host's package installer, which takes the downloaded package.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        IntentFilter apk = new IntentFilter(Intent.ACTION_VIEW);
        apk.addDataType("application/vnd.android.package-archive");
        // Registering an installer activity with a filter for the package MIME type lets the
        // install intent resolve in Robolectric's package manager.
        shadowOf(login.getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(login.getPackageManager()).addIntentFilterForActivity(installer, apk);
        click(login, R.id.BtnLogin);
        assertEquals("检测到新版本,是否马上更新?", dialogMessage());
        // On this dialog the negative button starts the download; laterSkipsTheUpdate uses the
        // positive button to skip it.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        File downloaded = new File(HttpUtil.NEW_VERSION_PATH + HttpUtil.APPLICATION_FILE_NAME);
        // The download runs in the background; waiting for a non-empty file keeps the intent check
        // from running ahead of it.
        waitFor(() -> downloaded.length() > 0);
        Intent next = nextStarted(login);
        assertEquals("application/vnd.android.package-archive", next.getType());
        assertTrue(new File(HttpUtil.NEW_VERSION_PATH + HttpUtil.APPLICATION_FILE_NAME).length() > 0);
    }

    @Test
    public void laterSkipsTheUpdate() {
        BackendServer.release("2.7.0", false);
        LoginActivity login = loginScreen("visitor1", "Visit2024a");
        click(login, R.id.BtnLogin);
        // The positive button declines the update, and login goes on to the language choice as it
        // does when no release is offered.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(CNENActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }
}
