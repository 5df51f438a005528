/*
 * Tests the family-member space and the home tab of MainActivity under Robolectric, against the
 * stub server, and each test starts from signedIn() in ServerTestBase. space(row) opens account
 * management and clicks the given row. It then checks that MainActivity was asked to start with
 * type "1" and builds it from that intent, so row 0 gives the signed-in account's own space.
 * Before entering, tests change the server's members or signing entries or the local measurement
 * table. They then check views, toasts, preference caches and list row counts.
 */
package pelravex.com.huanzhe.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.xyjtech.xjlgb.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import pelravex.com.huanzhe.MainActivity;
import pelravex.com.huanzhe.ServerTestBase;
import pelravex.com.huanzhe.modeldb.DataBaseHelper;
import pelravex.com.huanzhe.modeldb.Measurerecord;
import pelravex.com.huanzhe.module_autosys.AutoSys_Upload;
import pelravex.com.huanzhe.module_familydoc.FamilyDoctorActivity;
import pelravex.com.huanzhe.module_familydoc.MyFamilyDoc_package;
import pelravex.com.huanzhe.modulehomemenu.MenuEditActivityOld;
import pelravex.com.huanzhe.moudledoctor.DocTaskAllActivity;
import pelravex.com.huanzhe.moudledoctor.FamilySignedActivity;
import pelravex.com.huanzhe.moudledoctor.MyDeviceActivity;
import pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;
import pelravex.com.huanzhe.setting.AccountManager;

public class FamilyTest extends ServerTestBase {

    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Enters the space of the account on that row of account management (0: the signed-in one). */
    private MainActivity space(int row) throws InterruptedException {
        // Each call builds a fresh AccountManager whose list fills only after it loads. The wait
        // lasts until a row exists at the requested index; for row 1, that means two rows.
        ListView accounts = Robolectric.buildActivity(AccountManager.class).setup().get().findViewById(R.id.list);
        waitFor(() -> accounts.getAdapter() != null && accounts.getAdapter().getCount() > row);
        // No row view is passed; the row number serves as both position and id.
        accounts.performItemClick(null, row, row);
        Intent space = waitForStart(MainActivity.class);
        assertEquals("1", space.getStringExtra("type"));
        // waitForStart only hands back the intent, so the activity is built from it here to
        // receive its extras.
        return Robolectric.buildActivity(MainActivity.class, space).setup().get();
    }

    private MainActivity space() throws InterruptedException {
        return space(0);
    }

    private static int rows(Activity activity) throws InterruptedException {
        ListView list = activity.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        // The count is read as soon as an adapter is set.
        return list.getAdapter().getCount();
    }

    @Test
    public void enteringAMembersSpaceSwitchesTheAccountAndLeavingRestoresIt() throws Exception {
        signedIn();
        // A member owned by the signed-in phone; the test expects it as row 1 of account
        // management, below the account itself.
        JsonObject member = new JsonObject();
        member.addProperty("id", "5001");
        member.addProperty("owner", "13800000001");
        member.addProperty("name", "王五");
        member.addProperty("relation", "配偶");
        member.addProperty("phone", "13900000009");
        server.members.add(member);
        MainActivity main = space(1);
        // Entering the member's space switches the cached chat id from 1001 to the member's id.
        assertEquals("5001", MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID"));
        assertEquals("王五", text(main, R.id.account_number));
        clickText(main.findViewById(R.id.main_tabs), "我的");
        assertEquals("王五", text(main, R.id.tx_name));
        // Both scan entries are hidden in a member's space; the own space further down shows them
        // again.
        assertEquals(View.GONE, main.findViewById(R.id.lin_scan_code).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.lin_scan_find).getVisibility());
        UserCurrentProfileActivity profile = Robolectric.buildActivity(UserCurrentProfileActivity.class,
                new Intent().putExtra("account", "5001")).setup().get();
        assertEquals("13900000009", text(profile, R.id.tx_phone));

        // Idling first lets the fragments attach before HomeFragmentNew is looked up. Its
        // left_layout leaves the member's space by finishing MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragmentNew).findFirst().get()
                .getView().findViewById(R.id.left_layout).performClick();
        assertTrue(main.isFinishing());
        // Leaving restores the own chat id 1001.
        assertEquals("1001", MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID"));
        MainActivity own = space();
        assertEquals(View.VISIBLE, own.findViewById(R.id.lin_scan_code).getVisibility());
        // The cached user info of 1001 again holds the owner's phone, not the member's.
        assertEquals("13800000001", MyUserInfoCache.getInstance().getUserInfo("1001").phone);
    }

    @Test
    public void familyDoctorTeamCheckHasThreeOutcomes() throws Exception {
        signedIn();
        MainActivity main = space();
        // The server's signing entry for 1001 changes between clicks, and each click asks the
        // server anew. Flag 0 gives a toast, flag 1 opens the team page for team t1 with two rows,
        // and flag 2 opens the profile of account 2001.
        server.signing.get("1001").addProperty("flag", "0");
        click(main, R.id.lin_jiayi);
        waitFor(() -> "抱歉，您还没有进行家庭医生签约".equals(ShadowToast.getTextOfLatestToast()));

        server.signing.get("1001").addProperty("flag", "1");
        click(main, R.id.lin_jiayi);
        Intent team = waitForStart(FamilyDoctorActivity.class);
        assertEquals("t1", team.getStringExtra("teamId"));
        // The team page is built from the recorded intent so that it receives teamId.
        assertEquals(2, rows(Robolectric.buildActivity(FamilyDoctorActivity.class, team).setup().get()));

        server.signing.get("1001").addProperty("flag", "2");
        click(main, R.id.lin_jiayi);
        assertEquals("2001", waitForStart(UserOtherProfileActivity.class).getStringExtra("account"));
    }

    @Test
    public void memberPagesListTheServersItems() throws Exception {
        signedIn();
        MainActivity main = space();
        click(main, R.id.lin_familydoc);
        // Each entry page is expected to list the single item the stub server holds for it.
        assertEquals(1, rows(Robolectric.buildActivity(MyFamilyDoc_package.class, waitForStart(MyFamilyDoc_package.class)).setup().get()));
        click(main, R.id.lin_doc_task);
        waitForStart(DocTaskAllActivity.class);
        assertEquals(1, rows(Robolectric.buildActivity(DocTaskAllActivity.class).setup().get()));
        click(main, R.id.lin_my_device);
        waitForStart(MyDeviceActivity.class);
        assertEquals(1, rows(Robolectric.buildActivity(MyDeviceActivity.class).setup().get()));
        click(main, R.id.lin_home);
        waitForStart(FamilySignedActivity.class);
        FamilySignedActivity signed = Robolectric.buildActivity(FamilySignedActivity.class).setup().get();
        // The status text appears only once the page has loaded, so it is awaited rather than read
        // at once.
        waitFor(() -> "已签约".equals(text(signed, R.id.tx_name)));
    }

    @Test
    public void homeShowsTipsLastReadingDoctorAndMedication() throws Exception {
        signedIn();
        // A type-0 reading is stored locally for user 1001 before the space opens. The home page
        // shows its value split at the slash, so 150/95 becomes 150 and 95.
        Measurerecord m = new Measurerecord();
        m.type = 0;
        m.date = "2026-12-01 08:00";
        m.value = "150/95";
        m.result = "偏高";
        m.username = "1001";
        DataBaseHelper.getHelper(org.robolectric.RuntimeEnvironment.getApplication()).getMeasureDao().create(m);
        MainActivity main = space();
        // The first tip comes from the server; tx_class_next moves to the next one.
        waitFor(() -> "多喝水".equals(text(main, R.id.tx_class_title)));
        click(main, R.id.tx_class_next);
        assertEquals("适量运动", text(main, R.id.tx_class_title));
        assertEquals("血压", text(main, R.id.tx_celiang_xiangmu));
        assertEquals("150", text(main, R.id.tx_celiang_zhi1));
        assertEquals("95", text(main, R.id.tx_celiang_zhi2));
        waitFor(() -> "李医生".equals(text(main, R.id.tx_doc_nick)));
        ListView medication = main.findViewById(R.id.list_today_yao);
        // One medication row is expected, and tapping tx_jinriyongyao then hides the list.
        waitFor(() -> medication.getAdapter() != null && medication.getAdapter().getCount() == 1);
        click(main, R.id.tx_jinriyongyao);
        assertEquals(View.GONE, medication.getVisibility());
    }

    @Test
    public void menuEntriesChosenInTheEditorAreShownAndOpened() throws Exception {
        signedIn();
        MenuEditActivityOld edit = Robolectric.buildActivity(MenuEditActivityOld.class).setup().get();
        LinearLayout boxes = edit.findViewById(R.id.lin_menus);
        ((CheckBox) boxes.getChildAt(0)).setChecked(false);
        ((CheckBox) boxes.getChildAt(1)).setChecked(false);
        click(edit, R.id.btn_submit);
        assertEquals("请选择三项！", ShadowToast.getTextOfLatestToast());
        ((CheckBox) boxes.getChildAt(3)).setChecked(true);
        ((CheckBox) boxes.getChildAt(7)).setChecked(true);
        click(edit, R.id.btn_submit);
        assertTrue(edit.isFinishing());

        MainActivity main = space();
        // The chosen entries fill the three home menu slots in this order, and the third slot
        // opens AutoSys_Upload.
        assertEquals("哮喘评估", text(main, R.id.tx_menu_name1));
        assertEquals("嗜睡量表", text(main, R.id.tx_menu_name2));
        assertEquals("数据同步", text(main, R.id.tx_menu_name3));
        click(main, R.id.lin_menu3);
        waitForStart(AutoSys_Upload.class);
    }
}
