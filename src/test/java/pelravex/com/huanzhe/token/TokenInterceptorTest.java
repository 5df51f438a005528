/*
 * Checks how requests through MyOkHttpUtils treat an expired token. The client signs in again with
 * the cached phone and password, or with the code of an SMS sign-in, stores the new token and
 * retries. When that renewal fails, it posts a CloseEvent whose type follows KEY_LOGIN_STATE.
 * fetchInfo posts to the stub server's token-protected info path and waits until the callback
 * delivers a body, which each test parses as JSON.
 */
package pelravex.com.huanzhe.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;
import org.junit.Test;

import pelravex.com.huanzhe.ServerTestBase;
import pelravex.com.huanzhe.event.CloseEvent;
import pelravex.com.huanzhe.moudleaccount.SignInTest;

public class TokenInterceptorTest extends ServerTestBase {
    private final MyPreferenceManager prefs = MyPreferenceManager.getInstance();
    /**
     * EventBus of this package delivers to public methods named onEvent, so both the list and the
     * handler stay public. The list records each event's type in arrival order.
     */
    public final List<Integer> closeEvents = new ArrayList<>();

    public void onEvent(CloseEvent event) {
        closeEvents.add(event.type);
    }

    private JSONObject fetchInfo() throws Exception {
        // A one-slot array lets the anonymous callback hand the body back to this method.
        final String[] body = new String[1];
        MyOkHttpUtils.post().url(server.url() + "/acc/patient/info/token").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure also becomes a JSON body, so the wait ends and the assertions report
                // it instead of hanging.
                body[0] = "{\"error\":\"" + e + "\"}";
            }

            @Override
            public void onResponse(String response, int id) {
                body[0] = response;
            }
        });
        waitFor(() -> body[0] != null);
        return new JSONObject(body[0]);
    }

    /**
     * Only phone and password are cached; each test sets the token itself.
     */
    private void signedInAs(String phone, String password) {
        prefs.setStringCache("KEY_PHONE", phone);
        prefs.setStringCache("KEY_PASS", password);
    }

    @Test
    public void expiredTokenIsRefreshedWithTheCachedPasswordAndTheRequestRetried() throws Exception {
        signedInAs("13800000001", "123456");
        // A token the stub server did not issue, so the first request meets an expired token.
        prefs.setStringCache("KEY_TOKEN", "stale");

        JSONObject reply = fetchInfo();

        assertEquals("0", reply.getString("success"));
        assertEquals("1001", reply.getJSONObject("data").getString("id"));
        String token = prefs.getStringCache("KEY_TOKEN");
        assertNotEquals("stale", token);
        // The new token also reaches NimUIKit.token and KEY_TOKEN_NEW.
        assertEquals(token, NimUIKit.token);
        assertEquals(token, prefs.getStringCache("KEY_TOKEN_NEW"));
    }

    @Test
    public void expiredTokenAfterAnSmsSignInIsRenewedWithTheCodeThatSignedIn() throws Exception {
        SignInTest.signIn(server, "13800000001");
        server.tokens.clear(); // the server forgets its tokens, as when they expire

        JSONObject reply = fetchInfo();

        assertEquals("0", reply.getString("success"));
        // The renewed token maps back to the same phone on the server.
        assertEquals("13800000001", server.tokens.get(prefs.getStringCache("KEY_TOKEN")));
    }

    @Test
    public void goodReplyPassesUntouched() throws Exception {
        signedInAs("13800000001", "123456");
        prefs.setStringCache("KEY_TOKEN", "stale");
        // The first call swaps the stale token for a fresh one; the second call must pass without
        // another change.
        fetchInfo();
        String token = prefs.getStringCache("KEY_TOKEN");

        JSONObject reply = fetchInfo();

        assertEquals("0", reply.getString("success"));
        assertEquals("张三", reply.getJSONObject("data").getString("name"));
        assertEquals(token, prefs.getStringCache("KEY_TOKEN"));
    }

    @Test
    public void failedRefreshPostsCloseEventByLoginState() throws Exception {
        EventBus.getDefault().register(this);
        try {
            server.accounts.get("13800000001").remove("password"); // signs in by SMS code alone
            signedInAs("13800000001", "123456"); // the fixed password that sign-in used to send
            prefs.setStringCache("KEY_TOKEN", "stale");

            prefs.setBooleanCache("KEY_LOGIN_STATE", true);
            // A failed renewal leaves the reply's code 40101. With login state true the event type
            // is 4; with false it is 0.
            assertEquals("40101", fetchInfo().getString("success"));
            prefs.setBooleanCache("KEY_LOGIN_STATE", false);
            assertEquals("40101", fetchInfo().getString("success"));

            assertEquals(List.of(4, 0), closeEvents);
            // When renewal fails, nothing replaces the stale token.
            assertEquals("stale", prefs.getStringCache("KEY_TOKEN"));
        } finally {
            // Unregisters even after a failure, so the default bus, shared by all tests, keeps no
            // hold on this test.
            EventBus.getDefault().unregister(this);
        }
    }
}
