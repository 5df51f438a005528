/*
 * Drives the login, registration, password-reset and server-address screens under Robolectric
 * against the stub server from ServerTestBase, typing into views by id and clicking as a user
 * would. loginWithCode builds the login screen, asks for a code and waits for the countdown.
 * signIn then types the code the server recorded in server.smsCodes and expects MainActivity to
 * start; it is public so other tests can sign in the same way. The tests share state through
 * MyPreferenceManager caches and SystemConfig.BaseUrl, and two of them point that address at a
 * different server.
 */
package pelravex.com.huanzhe.moudleaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import backend.StubServer;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.sun.net.httpserver.HttpServer;
import com.xyjtech.xjlgb.R;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import pelravex.com.huanzhe.MainActivity;
import pelravex.com.huanzhe.ServerTestBase;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.nim_chat.config.preference.Preferences;

public class SignInTest extends ServerTestBase {
    /**
     * Phone number of the account that the tests expect to find under chat id 1001 once it has
     * signed in.
     */
    private static final String PHONE = "13800000001";

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        // ButterKnife drops a click that follows another before the main looper ran
        shadowOf(Looper.getMainLooper()).idle();
        // Thread.sleep blocks the test thread itself, so every tap on the code button costs over a
        // second of real time.
        if (id == R.id.tv_code) {
            Thread.sleep(1100); // the login screen takes one code tap a second (FastClickUtils)
        }
        activity.findViewById(id).performClick();
    }

    /** Asks for a code on the login screen and waits until it came back. */
    private static LoginHnlgbActivity loginWithCode(String phone) throws InterruptedException {
        LoginHnlgbActivity login = Robolectric.buildActivity(LoginHnlgbActivity.class).setup().get();
        type(login, R.id.ed_phone, phone);
        click(login, R.id.tv_code);
        TextView tvCode = login.findViewById(R.id.tv_code);
        // Text ending in " s" is taken as the countdown that starts once the code request has come
        // back. signIn reads server.smsCodes right after this returns, so this must not return
        // sooner.
        waitFor(() -> tvCode.getText().toString().endsWith(" s"));
        return login;
    }

    /** Signs in on the login screen with the SMS code that the server sent, as a user does. */
    public static void signIn(StubServer server, String phone) throws InterruptedException {
        LoginHnlgbActivity login = loginWithCode(phone);
        type(login, R.id.et_code_act_login, server.smsCodes.get(phone));
        click(login, R.id.btn_login);
        // Sign-in opens MainActivity with type "2"; the account switch in FamilyTest opens it with
        // type "1".
        assertEquals("2", waitForStart(MainActivity.class).getStringExtra("type"));
    }

    @Test
    public void signInWithTheSmsCodeReachesMainAndStoresTheAccount() throws Exception {
        signIn(server, PHONE);

        MyPreferenceManager prefs = MyPreferenceManager.getInstance();
        // server.tokens maps each token the server issued to its phone, so this proves the cached
        // token is one the server issued for PHONE.
        assertEquals(PHONE, server.tokens.get(prefs.getStringCache("KEY_TOKEN")));
        assertEquals(PHONE, prefs.getStringCache("KEY_PHONE"));
        assertEquals("1001", prefs.getStringCache("KEY_CHAT_ID"));
        assertEquals(prefs.getStringCache("KEY_TOKEN"), Preferences.getUserToken()); // the IM sign-in's own token
    }

    @Test
    public void wrongCodeAndEmptyPhoneAreRefused() throws Exception {
        LoginHnlgbActivity empty = Robolectric.buildActivity(LoginHnlgbActivity.class).setup().get();
        click(empty, R.id.tv_code);
        // No phone was typed, so the refusal toast is checked at once, without waiting for any
        // request.
        assertEquals(empty.getString(R.string.login_error_phone_not_empty), ShadowToast.getTextOfLatestToast());

        LoginHnlgbActivity login = loginWithCode(PHONE);
        // Chooses a code sure to be wrong: 000000, unless that is the real code, in which case
        // 111111.
        type(login, R.id.et_code_act_login, "000000".equals(server.smsCodes.get(PHONE)) ? "111111" : "000000");
        click(login, R.id.btn_login);
        waitFor(() -> "验证码有误".equals(ShadowToast.getTextOfLatestToast())); // the server checks the code

        type(login, R.id.et_code_act_login, server.smsCodes.get(PHONE)); // a mistyped code may be typed again
        click(login, R.id.btn_login);
        waitForStart(MainActivity.class);
    }

    @Test
    public void refusedCodeRequestIsToldAndMayBeAskedAgain() throws Exception {
        // Port 0 lets the system pick a free port. This server answers every path with the same
        // refusal body.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            byte[] body = "{\"success\":\"1\",\"message\":\"发送过于频繁\"}".getBytes(StandardCharsets.UTF_8);
            // The length passed is that of the UTF-8 bytes, not of the string, because the message
            // holds multi-byte characters and the header must match what is written.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        try {
            // From here on, requests go to the refusing server instead of the stub.
            SystemConfig.BaseUrl = "http://127.0.0.1:" + refusing.getAddress().getPort();
            LoginHnlgbActivity login = Robolectric.buildActivity(LoginHnlgbActivity.class).setup().get();
            type(login, R.id.ed_phone, PHONE);
            click(login, R.id.tv_code);
            waitFor(() -> "发送过于频繁".equals(ShadowToast.getTextOfLatestToast()));
            // After the refusal the code button stays enabled, so the user may ask again.
            assertTrue(login.findViewById(R.id.tv_code).isEnabled());
        } finally {
            // Runs even when an assertion fails; stop(0) closes without waiting for open
            // exchanges.
            refusing.stop(0);
        }
    }

    @Test
    public void registeredAccountIsAcceptedBySignIn() throws Exception {
        // A phone other than PHONE, so registration has to create the account that the sign-in
        // below depends on.
        String phone = "13900000002";
        RegistNew regist = Robolectric.buildActivity(RegistNew.class).setup().get();
        type(regist, R.id.ed_phone, phone);
        click(regist, R.id.tv_code);
        waitFor(() -> server.smsCodes.containsKey(phone));
        type(regist, R.id.ed_code, server.smsCodes.get(phone));
        type(regist, R.id.ed_name, "新用户");
        click(regist, R.id.btn_submit);
        // The registration screen finishing is taken as the submit having succeeded.
        waitFor(regist::isFinishing);

        signIn(server, phone);
    }

    @Test
    public void passwordResetByCodeIsKeptByTheServerAndSignInStillWorks() throws Exception {
        // This test opens the screen for a password reset by passing the extra type with the value
        // 1.
        RegistActivityMy reset = Robolectric.buildActivity(RegistActivityMy.class,
                new Intent().putExtra("type", 1)).setup().get();
        type(reset, R.id.ed_phone, PHONE);
        click(reset, R.id.tv_code);
        waitFor(() -> server.smsCodes.containsKey(PHONE));
        type(reset, R.id.ed_code, server.smsCodes.get(PHONE));
        type(reset, R.id.ed_pass, "654321");
        click(reset, R.id.btn_submit);
        waitFor(reset::isFinishing);

        // The server's account now holds the new password, and sign-in by SMS code still goes
        // through afterwards.
        assertEquals("654321", server.accounts.get(PHONE).get("password").getAsString());
        signIn(server, PHONE);
    }

    @Test
    public void changedServerAddressIsUsedByTheNextRequest() throws Exception {
        // A second stub server on a free port.
        StubServer other = new StubServer(0);
        try {
            ChangeEnvironmentalActivity change = Robolectric.buildActivity(ChangeEnvironmentalActivity.class).setup().get();
            type(change, R.id.ed_url, other.url());
            click(change, R.id.btn_save);
            // Saving stores the typed address under KEY_BASE_URL.
            assertEquals(other.url(), MyPreferenceManager.getInstance().getStringCache("KEY_BASE_URL"));

            loginWithCode(PHONE);
            // The code for PHONE reached the other server, so the saved address took effect for
            // the very next request, and SystemConfig.BaseUrl follows it.
            assertNotNull(other.smsCodes.get(PHONE));
            assertEquals(other.url(), SystemConfig.BaseUrl);
        } finally {
            other.stop();
        }
    }
}
