/*
 * Exercises the home tab and the pages it reaches against the test server: banners, the three
 * entry buttons, the health station and its reports, the knowledge pages, the web page's progress
 * bar and the doctor list with profiles. Each test signs in as the seed account where needed,
 * builds activities with Robolectric, idles the main looper until network results arrive and then
 * checks what the views show or which activity, with what url extra, the app asked to start.
 * Expected urls are built from server.url(), so they hold for whatever port the server took.
 */
package pelravex.com.huanzhe.module_hnlgb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.liulishuo.magicprogresswidget.MagicProgressBar;
import com.xyjtech.xjlgb.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import pelravex.com.huanzhe.MainActivity;
import pelravex.com.huanzhe.ServerTestBase;
import pelravex.com.huanzhe.modulepinggu.BloodHistory;
import pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;

public class HomeTest extends ServerTestBase {

    /**
     * Signs in, then builds MainActivity with the type extra "2" that these tests open it with.
     */
    private MainActivity home() {
        signedIn();
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("type", "2")).setup().get();
    }

    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        activity.findViewById(id).performClick();
    }

    /**
     * Web pages are opened with their address in the "url" extra, which the asserts compare.
     */
    private static String urlOf(Intent web) {
        return web.getStringExtra("url");
    }

    @Test
    public void bannersComeFromTheServerAndATapOpensTheirArticle() throws Exception {
        signedIn();
        // The controller is kept so the test can later take the activity through pause, stop and
        // destroy.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("type", "2")).setup();
        MainActivity main = controller.get();
        RelativeLayout slider = main.findViewById(R.id.rl_slider);
        // The slider is added to rl_slider only after the banner request returns, so the test
        // waits for that child.
        waitFor(() -> slider.getChildCount() == 1);
        SliderLayout slides = (SliderLayout) slider.getChildAt(0);
        slides.getCurrentSlider().getView().performClick();
        // The article url carries the banner id a1 and the signed-in user's id 1001.
        assertEquals(server.url() + "/template/art/content/mobile/getById?id=a1&userId=1001",
                urlOf(waitForStart(MedicalWebActivity.class)));

        // Tearing the screen down must stop the slider's auto-cycling.
        controller.pause().stop().destroy();
        // mCycling is private to SliderLayout, so it is read by reflection.
        java.lang.reflect.Field cycling = SliderLayout.class.getDeclaredField("mCycling");
        cycling.setAccessible(true);
        assertFalse(cycling.getBoolean(slides)); // its timer went with the screen
    }

    @Test
    public void entriesOpenTheirPagesOrTheHealthStation() throws Exception {
        MainActivity main = home();
        // The first two entries open web pages at fixed server paths; the third opens the health
        // station activity.
        click(main, R.id.lin_ywcd);
        assertEquals(server.url() + "/template/art/content/mobile/ywcd", urlOf(waitForStart(MedicalWebActivity.class)));
        click(main, R.id.lin_sbfw);
        assertEquals(server.url() + "/rs/list", urlOf(waitForStart(MedicalWebActivity.class)));
        click(main, R.id.lin_jkyz);
        waitForStart(NewHealthTwoActivity.class);
    }

    @Test
    public void healthStationOpensReportsAssessmentsHistoryAndKnowledge() throws Exception {
        signedIn();
        // Built on its own, without MainActivity, to try its four entry points in turn.
        NewHealthTwoActivity station = Robolectric.buildActivity(NewHealthTwoActivity.class).setup().get();
        click(station, R.id.iv_jkbg);
        waitForStart(InspectionReportActivity.class);
        click(station, R.id.jcpg);
        waitForStart(SelfAssesNewActivity.class);
        click(station, R.id.rl_jkyz);
        waitForStart(BloodHistory.class);
        click(station, R.id.rl_jkzs);
        waitForStart(KnowledgesHnlgbActivity.class);

        // A fresh report list is built; its adapter fills once the report request returns one
        // report.
        ListView reports = Robolectric.buildActivity(InspectionReportActivity.class).setup().get().findViewById(R.id.list);
        waitFor(() -> reports.getAdapter() != null && reports.getAdapter().getCount() == 1);
        // performItemClick with a null view still calls the item click listener; position 0 is the
        // only report.
        reports.performItemClick(null, 0, 0);
        // The report's page url carries its id r1.
        assertEquals(server.url() + "/acc/report/view?id=r1", urlOf(waitForStart(MedicalWebActivity.class)));
    }

    /**
     * Finds the knowledge page fragment whose "page" argument equals index among the children of
     * the fragment in R.id.content; returns null while the pages do not exist yet, which listed
     * treats as not ready.
     */
    private static ListView page(KnowledgesHnlgbActivity activity, int index) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        for (Fragment page : host.getChildFragmentManager().getFragments()) {
            // Every child fragment is expected to carry arguments; one without them would throw
            // here.
            if (page.getArguments().getInt("page") == index) {
                // Each page's root view is itself the ListView.
                return (ListView) page.getView();
            }
        }
        return null;
    }

    /**
     * True once page index exists and its adapter holds exactly count rows, so waitFor can poll
     * it.
     */
    private static boolean listed(KnowledgesHnlgbActivity activity, int index, int count) {
        ListView list = page(activity, index);
        return list != null && list.getAdapter() != null && list.getAdapter().getCount() == count;
    }

    @Test
    public void knowledgePagesSwitchWithTheButtonsAndListTheServersItems() throws Exception {
        signedIn();
        KnowledgesHnlgbActivity knowledge = Robolectric.buildActivity(KnowledgesHnlgbActivity.class).setup().get();
        // Page 0 lists one doctor and page 1 two articles from the server; both must load before
        // rows are read.
        waitFor(() -> listed(knowledge, 0, 1) && listed(knowledge, 1, 2));
        // getView with no recycled view inflates row 0 as the list itself would.
        ViewGroup first = (ViewGroup) page(knowledge, 0).getAdapter().getView(0, null, page(knowledge, 0));
        // The doctor description joins name, hospital and title with three spaces.
        assertEquals("李医生   自治区人民医院   主任医师", ((TextView) first.findViewById(R.id.tx_des)).getText().toString());
        ViewGroup second = (ViewGroup) page(knowledge, 1).getAdapter().getView(0, null, page(knowledge, 1));
        assertEquals("冬季如何预防感冒", ((TextView) second.findViewById(R.id.tx_des)).getText().toString());

        ViewPager pager = knowledge.findViewById(R.id.viewpager);
        // button22 selects page 1 and button21 page 0 of the pager.
        knowledge.findViewById(R.id.button22).performClick();
        assertEquals(1, pager.getCurrentItem());
        knowledge.findViewById(R.id.button21).performClick();
        assertEquals(0, pager.getCurrentItem());
        // left_layout is the back control: pressing it finishes the activity.
        knowledge.findViewById(R.id.left_layout).performClick();
        assertTrue(knowledge.isFinishing());
    }

    @Test
    public void webPageLoadsItsAddressAndItsProgressBarFollowsTheLoading() {
        String url = server.url() + "/template/art/content/mobile/ywcd";
        // Needs no sign-in: the page only loads the url extra it is given.
        MedicalWebActivity web = Robolectric.buildActivity(MedicalWebActivity.class, new Intent().putExtra("url", url)).setup().get();
        WebView view = web.findViewById(R.id.webview);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        MagicProgressBar progress = web.findViewById(R.id.progress);
        // Progress goes through the WebChromeClient the activity set; 40 of 100 shows as 0.4 on
        // the bar, which stays visible until 100 hides it.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(0.4f, progress.getPercent(), 0.001);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void doctorListOpensTheDoctorsProfile() throws Exception {
        signedIn();
        ListView doctors = Robolectric.buildActivity(DoctorHnlgbActivity.class).setup().get().findViewById(R.id.list);
        // Two doctors come back from the server; position 1 is the second, account 2002.
        waitFor(() -> doctors.getAdapter() != null && doctors.getAdapter().getCount() == 2);
        // The same number serves as position and id; a null view still triggers the listener.
        doctors.performItemClick(null, 1, 1);
        Intent profile = waitForStart(UserOtherProfileActivity.class);
        assertEquals("2002", profile.getStringExtra("account"));
        UserOtherProfileActivity other = Robolectric.buildActivity(UserOtherProfileActivity.class, profile).setup().get();
        // The name arrives from the server after the profile screen starts, so the test waits for
        // it.
        waitFor(() -> "王医生".equals(((TextView) other.findViewById(R.id.tx_name)).getText().toString()));

        // Removing branch from the seed account shows how a profile without that field is
        // displayed.
        server.accounts.get("13800000001").remove("branch");
        UserOtherProfileActivity plain = Robolectric.buildActivity(UserOtherProfileActivity.class,
                new Intent().putExtra("account", "1001")).setup().get();
        waitFor(() -> "张三".equals(((TextView) plain.findViewById(R.id.tx_name)).getText().toString()));
        // With branch gone the info text keeps only its separating line break.
        assertEquals("\n", ((TextView) plain.findViewById(R.id.tx_info)).getText().toString());
    }
}
