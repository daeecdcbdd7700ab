/*
 * Runs the sign-in jobs end to end against the in-process server, each starting from the LAUNCHER
 * screen. loginScreen gives the log-in screen of a first start with the agreement accepted; taps
 * go through click, and each screen a tap starts is built from its own intent by next or open.
 * Results are read from the stored token under "myToken", from the server's user records and sent
 * SMS codes, and from toasts and dialogs. The last tests check the input rules on phones, codes
 * and passwords, and two tests catch a quitting app with a SecurityManager that turns System.exit
 * into an exception.
 */
package com.application.powercar.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.application.powercar.AppTest;
import com.application.powercar.R;
import com.application.powercar.StartTest;
import com.application.powercar.ui.activity.HomeActivity;
import com.application.powercar.ui.activity.PasswordForgetActivity;
import com.application.powercar.ui.activity.RegisterActivity;
import com.application.powercar.ui.activity.WebActivity;
import com.application.powercar.ui.activity.setting.SettingActivity;
import com.application.powercar.ui.activity.mine.NewVipActivity;
import com.briravan.network.utlis.RetrofitUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

/** Jobs 1 and 3 to 8 of the sign-in screens, from the start, then the checks these screens make on input. */
public class LoginJobsTest extends AppTest {

    /** The log-in screen of a first start, with the agreement accepted. */
    private static Activity loginScreen() throws Exception {
        // A first launch shows the agreement dialog; confirming it leaves the log-in screen as a
        // user who accepted it sees it.
        Activity login = StartTest.launch();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));
        return login;
    }

    /** Follows the screen the last tap started; checks that it is the expected one. */
    private static <T extends Activity> T next(Class<T> cls) {
        // Takes the next started intent off the queue, so starts must be followed in the order
        // they happened; with nothing started the intent is null and getComponent throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The screen is built from the very intent the app sent, so its extras, such as url or
        // openid, reach it unchanged.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * click idles the looper first, so the start the tap causes is queued by the time next reads
     * it.
     */
    private static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        click(from.findViewById(id));
        return next(cls);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Unlike next, gives null when nothing was started, for tests that check the screen stayed
     * where it was.
     */
    private static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * The token the app stored; null after a log-out or a failed sign-in.
     */
    private static String token() {
        return RxSPTool.b(RuntimeEnvironment.getApplication(), "myToken");
    }

    /** Asks for a code from the screen's countdown and types what the SMS says. */
    private String code(Activity screen, String mobile, int codeField) {
        // The countdown asks the server to send a code to the number in the screen's phone field.
        click(screen.findViewById(R.id.cv_register_countdown));
        String code = server.server.sentCode(mobile);
        // No code means the screen sent no request for this number.
        assertNotNull(code);
        type(screen, codeField, code);
        return code;
    }

    @Test
    public void firstLaunchAsksOnceForTheAgreementWhoseLinkOpensItsPage() throws Exception {
        Activity login = StartTest.launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        TextView message = agreement.findViewById(R.id.tv_message_message);
        // The first clickable span in the agreement message is the link to the agreement page.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[0].onClick(message);
        WebActivity page = next(WebActivity.class);
        assertEquals("http://app.example/agreement", page.getIntent().getStringExtra("url"));

        click(agreement.findViewById(R.id.tv_message_confirm));
        assertFalse(agreement.isShowing());
        assertEquals("aa", RxSPTool.b(login, "dl_pd"));
        // Reset drops the recorded dialogs, so a null latest dialog after the second launch shows
        // that launch asked for nothing: the acceptance is remembered.
        ShadowDialog.reset();
        StartTest.launch();
        assertNull(ShadowDialog.getLatestDialog());

        // The log-in screen's link and the password screen's link open different addresses, each
        // passed as the url extra.
        assertEquals("http://app.example/agreement", open(login, R.id.tv_xy, WebActivity.class).getIntent().getStringExtra("url"));
        Activity password = open(login, R.id.iv_pass, NewLoginPasswordActivity.class);
        assertEquals("http://server.example/agreement", open(password, R.id.tv_xy, WebActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void decliningTheAgreementQuits() throws Exception {
        StartTest.launch();
        // The JVM's current manager is kept so the finally block can put it back.
        SecurityManager system = System.getSecurityManager();
        // Allows every permission but turns System.exit into a SecurityException that carries the
        // status, so the test outlives the quit and can read its code.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_cancel).performClick();
            // Reached only if the cancel tap returned without calling System.exit.
            fail("the app did not quit");
        } catch (SecurityException quit) {
            // Declining quits with status 0.
            assertEquals("exit 0", quit.getMessage());
        } finally {
            System.setSecurityManager(system);
        }
    }

    /** Logs in on the log-in screen with the phone and the code its SMS brings. */
    private void codeLogIn(String mobile) throws Exception {
        Activity login = loginScreen();
        type(login, R.id.et_login_phone, mobile);
        code(login, mobile, R.id.et_login_password);
        click(login.findViewById(R.id.btn_login));
    }

    @Test
    public void phoneAndPasswordLogInOpensHome() throws Exception {
        NewLoginPasswordActivity screen = open(loginScreen(), R.id.iv_pass, NewLoginPasswordActivity.class);
        type(screen, R.id.et_login_phone, "13800000003");
        type(screen, R.id.et_login_password, "123456");
        click(screen.findViewById(R.id.btn_login));
        // Idling two seconds of looper time runs what the password log-in posts with a delay
        // before home is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertNotNull(token());
        // The server holds a user record under the number that logged in.
        assertEquals("13800000003", server.server.user("13800000003").get("mobile").getAsString());
        // The push id reaches the server from work on other threads; idleUntil polls up to 100
        // times, 20 ms apart, idling the looper between, and fails if it never arrives.
        idleUntil(() -> server.server.user("13800000003").has("push_id"));
    }

    @Test
    public void aCodeLogInOfARegisteredNumberOpensHomeAndSendsThePushId() throws Exception {
        codeLogIn("13800000002");
        assertEquals(HomeActivity.class.getName(), nextStarted());
        // Asking the server whose token it is proves the stored token belongs to this number, not
        // only that one is stored.
        assertEquals("13800000002", mobileOf(token()));
        idleUntil(() -> server.server.user("13800000002").has("push_id"));
    }

    /** The loading dialog a tap shows closes when the sign-in service fails; the screen stays, with no token. */
    private static void signInServiceFails(Activity screen, int id) {
        // The tap shows the loading dialog, recognised by its wait-message view; by the time click
        // has idled, the failure has closed it again.
        click(screen.findViewById(id));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading.findViewById(R.id.tv_wait_message));
        assertFalse(loading.isShowing());
        assertNull(nextStarted());
        assertNull(token());
    }

    /** Sets the line number of the device's SIM. */
    private static void simNumber(String number) {
        // Robolectric's TelephonyManager shadow reports this as the SIM's line-1 number, the
        // number one-tap log-in signs in with.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setLine1Number(number);
    }

    /** Gives the device the Android ID a phone has, which its WeChat user is known by. */
    private static void androidId() {
        // Sets the ANDROID_ID secure setting to the fixed value the server knows a WeChat user by.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0e1b2d4a68");
    }

    /** The phone of the user the server holds behind the token. */
    private static String mobileOf(String token) {
        // Queries the server directly and blocks for the first answer, outside any screen.
        return RetrofitUtil.getInstance().createService("http://api.example/").getUserInfo(token).blockingFirst().getData().getMobile();
    }

    @Test
    public void oneTapLogsInTheUserOfTheDevicesNumber() throws Exception {
        simNumber("13800000003");
        // One-tap log-in with the SIM's number signs in that registered user and opens home.
        click(loginScreen().findViewById(R.id.tv_num_dl));
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertEquals("13800000003", mobileOf(token()));
    }

    @Test
    public void oneTapWithNoNumberStaysAndAnUnregisteredNumberSignsUpBoundToWeChat() throws Exception {
        androidId();
        NewLoginPasswordActivity screen = open(loginScreen(), R.id.iv_pass, NewLoginPasswordActivity.class);
        // No SIM number is set yet, so one-tap cannot sign in and the screen stays without a
        // token.
        signInServiceFails(screen, R.id.tv_num_dl);

        simNumber("13900000007");
        // An unregistered SIM number now gets a dialog asking about WeChat binding instead of a
        // sign-in.
        click(screen.findViewById(R.id.tv_num_dl));
        Dialog asked = ShadowDialog.getLatestDialog();
        assertEquals("该手机号未注册，是否使用微信登录绑定？", text(asked.getWindow().getDecorView(), R.id.tv_message_message));
        click(asked.findViewById(R.id.tv_message_confirm));
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertEquals("13900000007", mobileOf(token()));
        // A non-empty openid in the new user's record shows the account was bound to WeChat.
        assertFalse(server.server.user("13900000007").get("openid").getAsString().isEmpty());
    }

    @Test
    public void weChatLogInBindsAPhoneTheFirstTimeThenGoesStraightHome() throws Exception {
        androidId();
        Activity login = loginScreen();
        click(login.findViewById(R.id.iv_wx));
        // The first WeChat log-in of this device's user finds no bound phone, so after the confirm
        // the bind screen opens.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));
        NewForgetPasswordActivity bind = next(NewForgetPasswordActivity.class);
        type(bind, R.id.et_login_phone, "13800000001");
        code(bind, "13800000001", R.id.et_password_verification);
        click(bind.findViewById(R.id.btn_forget_password));
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertEquals("13800000001", mobileOf(token()));
        // The openid the bind screen received is the one the server stored for the phone.
        assertEquals(bind.getIntent().getStringExtra("openid"), server.server.user("13800000001").get("openid").getAsString());

        String bound = token();
        // Once bound, a WeChat tap goes straight home with no dialog; the new token differs from
        // the first but belongs to the same number.
        click(login.findViewById(R.id.iv_wx));
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertNotEquals(bound, token());
        assertEquals("13800000001", mobileOf(token()));
    }

    @Test
    public void signUpWithPhoneCodeAndPasswordThenTheInvitationCode() throws Exception {
        RegisteredActivity screen = open(loginScreen(), R.id.tv_registered, RegisteredActivity.class);
        type(screen, R.id.et_login_phone, "13900000009");
        code(screen, "13900000009", R.id.et_registered_verification);
        type(screen, R.id.et_register_password1, "abc123");
        type(screen, R.id.et_register_password2, "abc123");
        click(screen.findViewById(R.id.btn_registered));
        assertNotNull(token());
        // The server's record of the new number holds the password the sign-up sent.
        assertEquals("abc123", server.server.user("13900000009").get("password").getAsString());

        // the invitation code is given on the home screen's "me" tab, to open membership
        HomeActivity home = next(HomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bv_home_navigation)).setSelectedItemId(R.id.home_me);
        idle();
        click(home.findViewById(R.id.tv_open_right_now));
        Dialog invite = ShadowDialog.getLatestDialog();
        ((EditText) invite.findViewById(R.id.et_invite_num)).setText(server.server.user("13800000001").get("invitation_code").getAsString());
        click(invite.findViewById(R.id.btn_binding_sure));
        // The new user's parent_id equals the inviter's ID, and membership opens next.
        assertEquals(server.server.user("13800000001").get("ID"), server.server.user("13900000009").get("parent_id"));
        assertEquals(NewVipActivity.class.getName(), nextStarted());
    }

    @Test
    public void forgottenPasswordIsResetWithACodeThenLogsIn() throws Exception {
        ForgetPasswordActivity forget = open(loginScreen(), R.id.tv_forget_password, ForgetPasswordActivity.class);
        type(forget, R.id.et_login_phone, "13800000004");
        code(forget, "13800000004", R.id.et_password_verification);
        // The forget screen's button opens the change screen once the phone and code are filled
        // in.
        ChangePasswordActivity change = open(forget, R.id.btn_forget_password, ChangePasswordActivity.class);
        type(change, R.id.et_register_password1, "newpass1");
        type(change, R.id.et_register_password2, "newpass1");
        click(change.findViewById(R.id.btn_registered));
        // The server's record holds the new password, and the app then goes back to the log-in
        // screen.
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass1", server.server.user("13800000004").get("password").getAsString());

        NewLoginActivity login = next(NewLoginActivity.class);
        NewLoginPasswordActivity screen = open(login, R.id.iv_pass, NewLoginPasswordActivity.class);
        type(screen, R.id.et_login_phone, "13800000004");
        type(screen, R.id.et_login_password, "newpass1");
        // The new password logs in on the password screen, again after the delayed step.
        click(screen.findViewById(R.id.btn_login));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertNotNull(token());
    }

    /** Logs in with an SMS code on the log-in screen, then logs out from the settings; gives the screen log-out opens. */
    private NewForgetPasswordActivity logOut(Activity login) {
        // Logs in with an SMS code so there is a token to clear.
        type(login, R.id.et_login_phone, "13800000002");
        code(login, "13800000002", R.id.et_login_password);
        click(login.findViewById(R.id.btn_login));
        HomeActivity home = next(HomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bv_home_navigation)).setSelectedItemId(R.id.home_me);
        idle();
        SettingActivity settings = open(home, R.id.iv_setting, SettingActivity.class);
        click(settings.findViewById(R.id.btn_exit_login));
        // The log-out tap asks for confirmation in a dialog before it acts.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));
        // Log-out opens NewForgetPasswordActivity.
        return next(NewForgetPasswordActivity.class);
    }

    @Test
    public void logOutClearsTheTokenAndTheNextStartShowsTheLogInScreen() throws Exception {
        logOut(loginScreen());
        assertNull(token());

        Activity start = StartTest.launch();
        // Without a token the launcher screen stays, is the log-in screen itself and starts
        // nothing.
        assertFalse(start.isFinishing());
        assertTrue(start instanceof NewLoginActivity);
        assertNull(nextStarted());
    }

    @Test
    public void aCodeIsAskedForOnlyForAnElevenDigitPhone() throws Exception {
        Activity login = loginScreen();
        // The log-in, sign-up and forget screens share the phone field and countdown ids, so one
        // loop checks all three.
        Activity[] screens = {login, open(login, R.id.tv_registered, RegisteredActivity.class),
                open(login, R.id.tv_forget_password, ForgetPasswordActivity.class)};
        for (Activity screen : screens) {
            ShadowToast.reset();
            // Ten digits are refused with a toast and no code is sent for them.
            type(screen, R.id.et_login_phone, "1380000000");
            click(screen.findViewById(R.id.cv_register_countdown));
            assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
            assertNull(server.server.sentCode("1380000000"));
        }
        NewLoginPasswordActivity password = open(login, R.id.iv_pass, NewLoginPasswordActivity.class);
        ShadowToast.reset();
        // Twelve digits are refused too, here by the password screen's log-in button.
        type(password, R.id.et_login_phone, "138000000012");
        click(password.findViewById(R.id.btn_login));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buttonsWaitForAnElevenDigitPhoneAndAFourCharacterCodeOrSixCharacterPasswords() throws Exception {
        Activity login = loginScreen();
        Activity register = open(login, R.id.tv_registered, RegisteredActivity.class);
        Activity forget = open(login, R.id.tv_forget_password, ForgetPasswordActivity.class);
        int[][] screens = {{R.id.et_registered_verification, R.id.btn_registered}, {R.id.et_password_verification, R.id.btn_forget_password}};
        Activity[] activities = {register, forget};
        // Matching passwords are typed first on the sign-up screen so only the phone and code
        // decide its button there.
        type(register, R.id.et_register_password1, "abc123");
        type(register, R.id.et_register_password2, "abc123");
        for (int i = 0; i < activities.length; i++) {
            Activity screen = activities[i];
            // Ten digits with a four-character code: disabled; eleven digits with three
            // characters: disabled; eleven digits with four characters: enabled.
            type(screen, R.id.et_login_phone, "1380000000");
            type(screen, screens[i][0], "1234");
            assertFalse(screen.findViewById(screens[i][1]).isEnabled());
            type(screen, R.id.et_login_phone, "13800000001");
            type(screen, screens[i][0], "123");
            assertFalse(screen.findViewById(screens[i][1]).isEnabled());
            type(screen, screens[i][0], "1234");
            assertTrue(screen.findViewById(screens[i][1]).isEnabled());
        }
        // Built without extras; a five-character first password keeps the button disabled, and six
        // characters in both fields enable it.
        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, R.id.et_register_password1, "12345");
        type(change, R.id.et_register_password2, "123456");
        assertFalse(change.findViewById(R.id.btn_registered).isEnabled());
        type(change, R.id.et_register_password1, "123456");
        assertTrue(change.findViewById(R.id.btn_registered).isEnabled());
    }

    @Test
    public void twoDifferentPasswordsAreRefusedBeforeAnyRequest() throws Exception {
        Activity register = open(loginScreen(), R.id.tv_registered, RegisteredActivity.class);
        // The extras a reset screen is given by the forget screen: the phone and the code.
        Intent reset = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)
                .putExtra("mobile", "13800000001").putExtra("code", "000000");
        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class, reset).setup().get();
        for (Activity screen : new Activity[]{register, change}) {
            ShadowToast.reset();
            type(screen, R.id.et_register_password1, "abc123");
            type(screen, R.id.et_register_password2, "abc124");
            // Both screens refuse the two different passwords with the same toast.
            click(screen.findViewById(R.id.btn_registered));
            assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        }
        // The user's password is still the seed value, so the refusal came before any request.
        assertEquals("123456", server.server.user("13800000001").get("password").getAsString());
    }

    @Test
    public void aCodeLogInOfAnUnregisteredNumberOffersTheWeChatBinding() throws Exception {
        codeLogIn("13900000009");
        TextView asked = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_message);
        // An unregistered number's code log-in offers WeChat binding, starts nothing and stores no
        // token.
        assertEquals("该手机号未注册，是否使用微信登录绑定？", asked.getText().toString());
        assertNull(nextStarted());
        assertNull(token());
    }

    /** Two screens no other screen opens, so they are started directly. */
    @Test
    public void theUnlinkedSignUpAndForgottenPasswordScreensSendCodesAndGoOn() {
        // Started directly, as no screen opens it; it uses its own field and button ids.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_register_phone, "1390000000");
        click(register.findViewById(R.id.cv_register_countdown));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_register_phone, "13900000008");
        click(register.findViewById(R.id.cv_register_countdown));
        type(register, R.id.et_register_code, server.server.sentCode("13900000008"));
        type(register, R.id.et_register_password1, "abc123");
        // A five-character repeat of a six-character password is refused before the commit
        // request.
        type(register, R.id.et_register_password2, "abc12");
        click(register.findViewById(R.id.btn_register_commit));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_register_password2, "abc123");
        click(register.findViewById(R.id.btn_register_commit));
        // Matching passwords sign up the number, store its password on the server and open home.
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertEquals("abc123", server.server.user("13900000008").get("password").getAsString());

        PasswordForgetActivity forget = Robolectric.buildActivity(PasswordForgetActivity.class).setup().get();
        type(forget, R.id.et_password_forget_phone, "13800000001");
        // The commit stays disabled while only the phone is typed.
        assertFalse(forget.findViewById(R.id.btn_password_forget_commit).isEnabled());
        click(forget.findViewById(R.id.cv_password_forget_countdown));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        String code = server.server.sentCode("13800000001");
        type(forget, R.id.et_password_forget_code, code);
        ChangePasswordActivity change = open(forget, R.id.btn_password_forget_commit, ChangePasswordActivity.class);
        // The code typed on the forget screen reaches the change screen as its "code" extra.
        assertEquals(code, change.getIntent().getStringExtra("code"));
    }
}
