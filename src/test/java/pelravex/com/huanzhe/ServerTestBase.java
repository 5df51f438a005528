package pelravex.com.huanzhe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;

import backend.StubServer;

import pelravex.com.huanzhe.modeldb.DataBaseHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs each test against the backend stand-in on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        SystemConfig.BaseUrl = server.url();
        // the helper outlives a test: start each with an empty record table
        DataBaseHelper.getHelper(RuntimeEnvironment.getApplication()).getMeasureDao().deleteBuilder().delete();
    }

    @After
    public void stopServer() {
        // runs what the test left queued, such as ButterKnife's re-enabling of clicks
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Starts signed in as the seed account, the way a sign-in leaves the app. */
    protected void signedIn() {
        MyPreferenceManager prefs = MyPreferenceManager.getInstance();
        prefs.setStringCache("KEY_PHONE", "13800000001");
        prefs.setStringCache("KEY_PASS", "123456");
        NimUIKit.token = server.tokenFor("13800000001");
        prefs.setStringCache("KEY_TOKEN", NimUIKit.token);
        prefs.setStringCache("KEY_CHAT_ID", "1001");
        prefs.setBooleanCache("KEY_LOGIN_STATE", true);
        String info = "{\"id\":\"1001\",\"name\":\"张三\",\"phone\":\"13800000001\"}";
        prefs.setStringCache("KEY_MYINFO_CACHE", info);
        // the cache outlives a test: start each with the seed account as a sign-in leaves it
        MyUserInfoCache.getInstance().putUserInfo(new Gson().fromJson(info, MyUserInfo.class));
        NimUIKit.setAccount("1001");
        DemoCache.setAccount("1001");
    }

    /** Clicks the view under root that shows the text. */
    protected static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.stream().filter(v -> text.equals(((TextView) v).getText().toString())).findFirst().get().performClick();
    }

    /** Waits until the app has asked to start the given activity, and returns that request. */
    protected static Intent waitForStart(Class<?> activity) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next; found[0] == null
                    && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && activity.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Idles the main looper until the condition holds (network callbacks arrive there). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
