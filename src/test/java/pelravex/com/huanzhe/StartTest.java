/*
 * Drives app start through SplashActivityMy against the test server, checking which screen each
 * launch state leads to. A first launch goes to the guide, whose start button records first use
 * and relaunches the splash; with permissions granted but no stored account the splash goes to
 * sign-in; with a saved account and token it goes to MainActivity. A second test posts a
 * CloseEvent with code 4 and expects MainActivity to open sign-in and finish.
 */
package pelravex.com.huanzhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.xyjtech.xjlgb.R;

import de.greenrobot.event.EventBus;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pelravex.com.huanzhe.event.CloseEvent;
import pelravex.com.huanzhe.moudleaccount.LoginHnlgbActivity;
import pelravex.com.huanzhe.nim_chat.config.preference.Preferences;

public class StartTest extends ServerTestBase {
    /**
     * Mimics a launcher tap: ACTION_MAIN with CATEGORY_LAUNCHER.
     */
    private static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    private static void launchAndWait() {
        Robolectric.buildActivity(SplashActivityMy.class, LAUNCHER).setup();
        // Three seconds of main-looper time let any delayed navigation the splash posts run
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void firstLaunchShowsTheGuideWhoseEndLeadsToSignIn() throws Exception {
        launchAndWait();
        waitForStart(GuideActivity.class);

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        View start = guide.findViewById(R.id.btn_start);
        // The start button is hidden on the first page; the pager is moved to item 2 before it is
        // pressed.
        assertEquals(View.GONE, start.getVisibility());
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(2);
        start.performClick();
        assertTrue(MyPreferenceManager.getInstance().getBooleanCache("KEY_FIRST_USE"));
        waitForStart(SplashActivityMy.class);

        // With these granted, the second launch moves past the permission request on to sign-in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        launchAndWait();
        waitForStart(LoginHnlgbActivity.class);

        // A saved account and token mark a signed-in user, so the third launch opens MainActivity.
        Preferences.saveUserAccount("1001");
        Preferences.saveUserToken("123456");
        DemoCache.setAccount("1001");
        NimUIKit.token = "token";
        launchAndWait();
        waitForStart(MainActivity.class);
    }

    @Test
    public void expiredSignInTakesMainBackToLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity is expected to answer CloseEvent(4) by sending the user to sign-in and
        // finishing itself.
        EventBus.getDefault().post(new CloseEvent(4));
        waitForStart(LoginHnlgbActivity.class);
        assertTrue(main.isFinishing());
    }
}
