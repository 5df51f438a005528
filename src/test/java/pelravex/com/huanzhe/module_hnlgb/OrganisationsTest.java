/*
 * Robolectric tests of the organisations tab in MainActivity and of the branch search and result
 * screens. ServerTestBase supplies the sign-in, the test server and the waiting and clicking
 * helpers. Tab tests start from openTab, which leaves the first page of ten organisations on
 * screen. drag then feeds touch gestures to the SmartRefreshLayout to load more or to refresh, and
 * noMoreShown reads its footer. Search tests drive SearchBranchActivity through enter, while
 * assertResults builds SearchBranchResultActivity straight from the intent extras the search
 * screen sends.
 */
package pelravex.com.huanzhe.module_hnlgb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xyjtech.xjlgb.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pelravex.com.huanzhe.MainActivity;
import pelravex.com.huanzhe.ServerTestBase;
import pelravex.com.huanzhe.module_hnlgb.fragment.InstitutionsListFragment;
import pelravex.com.huanzhe.module_hnlgb.search.SearchBranchActivity;
import pelravex.com.huanzhe.module_hnlgb.search.SearchBranchResultActivity;

public class OrganisationsTest extends ServerTestBase {

    /**
     * Signs in first, opens MainActivity with the extra type "2" and switches to the tab labelled
     * 机构. It returns only once the adapter holds a page of ten and at least one row is laid out,
     * so callers can click or scroll rows at once.
     */
    private MainActivity openTab() throws InterruptedException {
        signedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("type", "2")).setup().get();
        clickText(main.findViewById(R.id.main_tabs), "机构");
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        return main;
    }

    /**
     * Sends down, move and up at x = 10, all with one timestamp. A fromY below toY on screen, such
     * as 300 to 100, is an upward swipe that asks for more; 100 to 300 is a downward pull that
     * refreshes.
     */
    private static void drag(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void tabShowsTheTopOrganisationAndItsFirstPage() throws Exception {
        MainActivity main = openTab();
        // The header's article count arrives separately from the list, so it is awaited rather
        // than read straight after openTab.
        waitFor(() -> "文章数：12".equals(((TextView) main.findViewById(R.id.tv_wenzhang)).getText().toString()));
        assertEquals("新疆老干部局", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.right_layout).getVisibility());
    }

    @Test
    public void loadMoreUntilNoMoreThenRefreshStartsOver() throws Exception {
        MainActivity main = openTab();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        // Scrolls far past the end so the list sits at its bottom, where the upward drag that
        // follows reaches the load-more footer.
        list.scrollBy(0, 100000);

        drag(refresh, 300, 100);
        // Ten from the first page plus two more makes twelve. The footer then shows its no-more
        // text, and a further drag leaves both unchanged.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        waitFor(() -> noMoreShown(refresh));
        drag(refresh, 300, 100);
        assertTrue(noMoreShown(refresh));
        assertEquals(12, list.getAdapter().getItemCount());

        // Back at the top, a downward pull reloads the first page, so the count returns to ten and
        // the no-more footer is cleared.
        list.scrollBy(0, -100000);
        drag(refresh, 100, 300);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && !noMoreShown(refresh));
    }

    @Test
    public void refreshThatTheServerRefusesStillEnds() throws Exception {
        MainActivity main = openTab();
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the first load's indicators are done
        // Clearing the cached login state and every server account makes the refresh fail on the
        // server side.
        MyPreferenceManager.getInstance().setBooleanCache("KEY_LOGIN_STATE", false);
        server.accounts.clear(); // the token and its refresh are refused

        drag(refresh, 100, 300);
        // Child 0 is the refresh header: it must show as soon as the pull ends and hide again
        // later, even though the request was refused.
        assertTrue(refresh.getChildAt(0).isShown());
        waitFor(() -> !refresh.getChildAt(0).isShown());
    }

    @Test
    public void headerReplyAfterLeavingTheTabIsDropped() throws Exception {
        FragmentManager fragments = openTab().getSupportFragmentManager();
        // Finds the tab's fragment by type, since the fragment manager may hold other fragments as
        // well.
        Fragment tab = fragments.getFragments().stream().filter(f -> f instanceof InstitutionsListFragment).findFirst().get();
        fragments.beginTransaction().detach(tab).commitNow();
        fragments.beginTransaction().attach(tab).commitNow(); // its view anew: the header is asked for again
        // The list is captured before removal so it can still be checked after the fragment has
        // left the manager.
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        fragments.beginTransaction().remove(tab).commitNow(); // left before the answers came
        waitFor(() -> list.getAdapter().getItemCount() == 10); // the header's answer came first
    }

    private static boolean noMoreShown(SmartRefreshLayout refresh) {
        // Takes the footer to be the refresh layout's last child; it counts as no-more only when
        // it is shown and carries that exact text.
        TextView footer = (TextView) refresh.getChildAt(refresh.getChildCount() - 1);
        return footer.isShown() && "没有更多数据了".equals(footer.getText().toString());
    }

    @Test
    public void typeFourItemOpensItsDetails() throws Exception {
        MainActivity main = openTab();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The first row is the organisation with id o1, so its click must start
        // InstitutionsDetailsActivity with that id and its name as extras.
        list.getChildAt(0).performClick();
        Intent details = waitForStart(InstitutionsDetailsActivity.class);
        assertEquals("o1", details.getStringExtra("id"));
        assertEquals("老干部活动中心1", details.getStringExtra("name"));
    }

    private static void enter(SearchBranchActivity search, String text) {
        EditText edit = search.findViewById(R.id.ed_search);
        // Makes the field the activity's current focus before setting the text, then presses Enter
        // with a key-down event only.
        shadowOf(search).setCurrentFocus(edit);
        edit.setText(text);
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void searchKeepsHistoryTagsSearchAgainAndClearingAsksFirst() throws Exception {
        ActivityController<SearchBranchActivity> controller = Robolectric.buildActivity(SearchBranchActivity.class).setup();
        SearchBranchActivity search = controller.get();
        TagFlowLayout tags = search.findViewById(R.id.id_flow_layout_history);

        // An empty search still opens the result screen with an empty text, but it adds no history
        // tag.
        enter(search, "");
        assertEquals("", waitForStart(SearchBranchResultActivity.class).getStringExtra("INTENT_KEY_SEARCH_CONTENT"));
        assertEquals(0, tags.getChildCount());
        // Pausing and resuming runs the screen's lifecycle between searches, as a return from the
        // result screen would.
        controller.pause().resume();

        enter(search, "第一");
        Intent result = waitForStart(SearchBranchResultActivity.class);
        assertEquals("第一", result.getStringExtra("INTENT_KEY_SEARCH_CONTENT"));
        // The type extra must be present and 0; the -1 default would show that it is missing.
        assertEquals(0, result.getIntExtra("INTENT_KEY_SEARCH_TYPE", -1));
        assertEquals(1, tags.getChildCount());

        // Clicking the stored tag repeats that search with the tag's text.
        tags.getChildAt(0).performClick();
        assertEquals("第一", waitForStart(SearchBranchResultActivity.class).getStringExtra("INTENT_KEY_SEARCH_CONTENT"));
        controller.pause().resume();
        enter(search, "第"); // a part of an earlier search is a search of its own
        waitForStart(SearchBranchResultActivity.class);
        assertEquals(2, tags.getChildCount());

        // The clear icon only asks. The tags stay at two until the dialog's 确定 button is pressed,
        // after which the stored history key holds an empty string.
        search.findViewById(R.id.img_clear_all).performClick();
        assertEquals(2, tags.getChildCount());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(0, tags.getChildCount());
        assertEquals("", MyPreferenceManager.getInstance().getStringCache("SEARCH_CONTENT_KEY"));
    }

    private static void assertResults(int type, String text, int count, String first) throws InterruptedException {
        SearchBranchResultActivity result = Robolectric.buildActivity(SearchBranchResultActivity.class, new Intent()
                .putExtra("INTENT_KEY_SEARCH_TYPE", type).putExtra("INTENT_KEY_SEARCH_CONTENT", text)).setup().get();
        RecyclerView list = result.findViewById(R.id.recycle_view);
        // Waits for both the expected count and a laid-out first row before reading that row's
        // name.
        waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        assertEquals(first, ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void searchResultsDependOnTypeAndText() throws Exception {
        signedIn();
        // Type 0 matches by text, giving three results for 支部 and one for 离休; type 1 with 张 gives
        // the single result 张三.
        assertResults(0, "支部", 3, "第一党支部");
        assertResults(0, "离休", 1, "离休干部支部");
        assertResults(1, "张", 1, "张三");
    }
}
