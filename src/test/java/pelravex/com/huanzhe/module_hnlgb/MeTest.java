/*
 * Tests the Me tab and the screens reached from it against the test server: logout, settings, the
 * large-font switch, the count of unsynced readings, the QR code dialog and scanner, font size and
 * family, the update check, account cancellation, profile edits, family members and the paged
 * medical records list. Most tests sign in as the seed account and first set up server.accounts or
 * local records, then check both what the views show and what the server holds afterwards, so a
 * pass covers the round trip through the app's request code.
 */
package pelravex.com.huanzhe.module_hnlgb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.xyjtech.xjlgb.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pelravex.com.huanzhe.MainActivity;
import pelravex.com.huanzhe.ServerTestBase;
import pelravex.com.huanzhe.modeldb.DataBaseHelper;
import pelravex.com.huanzhe.modeldb.Measurerecord;
import pelravex.com.huanzhe.module_hnlgb.WVJB.QRcodeUtil;
import pelravex.com.huanzhe.module_hnlgb.setting.CancelAccountActivity;
import pelravex.com.huanzhe.module_hnlgb.setting.FontScaleActivity;
import pelravex.com.huanzhe.module_hnlgb.setting.LgbSettingActivity;
import pelravex.com.huanzhe.modelzxing.activity.CaptureActivity;
import pelravex.com.huanzhe.moudleaccount.LoginHnlgbActivity;
import pelravex.com.huanzhe.moudledoctor.AddMemberActivity;
import pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;
import pelravex.com.huanzhe.nim_chat.config.preference.Preferences;
import pelravex.com.huanzhe.setting.AccountManager;
import pelravex.com.huanzhe.sickmodule.AddSickActivity;
import pelravex.com.huanzhe.sickmodule.SickShowActivity;

public class MeTest extends ServerTestBase {

    /**
     * Signs in, opens MainActivity and switches to the tab labelled 我的 by clicking its text.
     */
    private MainActivity meTab() {
        signedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("type", "2")).setup().get();
        clickText(main.findViewById(R.id.main_tabs), "我的");
        return main;
    }

    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        activity.findViewById(id).performClick();
    }

    /**
     * Reads a TextView's current text, for asserts and waits.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * setText fires the field's text watchers, so a screen reading the field sees the value.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Decodes a QR code from ARGB pixels with ZXing; it throws if no code is found.
     */
    private static String decode(int[] pixels, int width, int height) throws Exception {
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
    }

    @Test
    public void logoutClearsTheStoredSignInAndReachesLogin() throws Exception {
        MainActivity main = meTab();
        click(main, R.id.btn_logout);
        waitForStart(LoginHnlgbActivity.class);
        assertTrue(main.isFinishing());
        // Both the app's own preferences and the chat preferences must lose the token, and the
        // login flag must read false.
        assertEquals("", MyPreferenceManager.getInstance().getStringCache("KEY_TOKEN"));
        assertEquals("", MyPreferenceManager.getInstance().getStringCache("KEY_PASS"));
        assertEquals("", Preferences.getUserToken());
        assertFalse(MyPreferenceManager.getInstance().getBooleanCache("KEY_LOGIN_STATE"));
    }

    @Test
    public void tapOnTheSettingsWordOpensSettings() throws Exception {
        MainActivity main = meTab();
        ArrayList<View> found = new ArrayList<>();
        // The search is limited to lin_scan_setting, so a 设置 text elsewhere on the tab is not
        // picked.
        main.findViewById(R.id.lin_scan_setting).findViewsWithText(found, "设置", View.FIND_VIEWS_WITH_TEXT);
        View tapped = found.get(0);
        while (!tapped.hasOnClickListeners()) { // a tap reaches the nearest view that takes clicks
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        waitForStart(LgbSettingActivity.class);
    }

    @Test
    public void largeFontSwitchShowsTheServersSettingAndTurnsItOff() throws Exception {
        // A server size of "2" turns the large-font switch on; after it is switched off the server
        // holds "1".
        server.accounts.get("13800000001").addProperty("size", "2");
        MainActivity main = meTab();
        SwitchCompat largeFont = main.findViewById(R.id.swith_ziti);
        // The switch reflects the server setting only after the account request returns.
        waitFor(largeFont::isChecked);
        click(main, R.id.bt_ziti);
        waitFor(() -> !largeFont.isChecked());
        assertEquals("1", server.accounts.get("13800000001").get("size").getAsString());
    }

    @Test
    public void unsyncedReadingsAreCounted() throws Exception {
        // Three records of types 0, 2 and 1; only type 1 is marked uploaded with upNet 1, so 2
        // remain unsynced.
        for (int type : new int[]{0, 2, 1}) {
            Measurerecord m = new Measurerecord();
            m.type = type;
            m.date = "2026-12-01 08:00";
            m.upNet = type == 1 ? 1 : 0;
            DataBaseHelper.getHelper(RuntimeEnvironment.getApplication()).getMeasureDao().create(m);
        }
        MainActivity main = meTab();
        // The tab shows the unsynced count in this text.
        waitFor(() -> "2条数据未同步".equals(text(main, R.id.tv_numtongbu)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // draws the logo over the code, as a phone does
    public void qrCodeDialogShowsTheAccountAndSharesIt() throws Exception {
        MainActivity main = meTab();
        click(main, R.id.lin_scan_code);
        // The dialog opened by the click is the latest one Robolectric recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The QR image is read back from the ImageView and decoded, so the test checks the encoded
        // content, not only that an image exists.
        Bitmap qr = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.img_myqr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The code carries the account id in the form xjlgbId=<id>.
        assertEquals("xjlgbId=1001", decode(pixels, qr.getWidth(), qr.getHeight()));
        assertEquals("张三", ((TextView) dialog.findViewById(R.id.tx_nick)).getText().toString());

        // Sharing goes through a chooser wrapping an ACTION_SEND intent.
        dialog.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void scannerDecodesAPreviewFrameAndOpensTheUser() throws Exception {
        signedIn();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // Robolectric's camera supplies a preview size without hardware.
        Camera camera = Camera.open();
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The QR is drawn at the preview size so each bitmap pixel maps to one frame pixel.
        Bitmap qr = QRcodeUtil.generateBitmap("xjlgbId=2001", size.width, size.height);
        // NV21 frames hold width×height luminance bytes followed by half as many chroma bytes,
        // hence 3/2; a 640×480 preview would need 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Only the luminance plane is written: black modules become 0 and everything else
                // 255, while the chroma bytes stay 0.
                frame[y * size.width + x] = (byte) (qr.getPixel(x, y) == 0xFF000000 ? 0 : 255);
            }
        }
        // Feeds the frame as the camera callback would; the decoded xjlgbId=2001 should open that
        // user's profile.
        capture.onPreviewFrame(frame, camera);
        assertEquals("2001", waitForStart(UserOtherProfileActivity.class).getStringExtra("account"));
    }

    @Test
    public void fontSizeIsReadSteppedBoundedAndSaved() throws Exception {
        signedIn();
        FontScaleActivity font = Robolectric.buildActivity(FontScaleActivity.class).setup().get();
        // Waits until the loaded size, 18, is shown.
        waitFor(() -> "18".equals(text(font, R.id.et_font_size)));
        // iv_add steps the size up by one.
        font.findViewById(R.id.iv_add).performClick();
        assertEquals("19", text(font, R.id.et_font_size));

        type(font, R.id.et_font_size, "51");
        // right_layout is the save control; it checks the range 15 to 50 before sending.
        font.findViewById(R.id.right_layout).performClick();
        assertEquals("请输入小于等于50的字号~", ShadowToast.getTextOfLatestToast());
        type(font, R.id.et_font_size, "14");
        font.findViewById(R.id.right_layout).performClick();
        assertEquals("请输入大于或等于15的字号~", ShadowToast.getTextOfLatestToast());

        type(font, R.id.et_font_size, "50");
        // At 50 the add button leaves the value unchanged, so it never passes the maximum.
        font.findViewById(R.id.iv_add).performClick();
        assertEquals("50", text(font, R.id.et_font_size));
        font.findViewById(R.id.right_layout).performClick();
        // A valid save reaches the server and closes the screen.
        waitFor(font::isFinishing);
        assertEquals("50", server.accounts.get("13800000001").get("fontSize").getAsString());
    }

    @Test
    public void fontFamilyIsSavedAndTheUpdateCheckGoesBothWays() throws Exception {
        signedIn();
        server.accounts.get("13800000001").addProperty("fontFamily", ""); // none saved
        LgbSettingActivity settings = Robolectric.buildActivity(LgbSettingActivity.class).setup().get();
        click(settings, R.id.lin_font_type);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sure).performClick(); // nothing chosen yet: nothing is sent
        assertTrue(dialog.isShowing());
        ((RadioButton) dialog.findViewById(R.id.rb_font1)).setChecked(true);
        // rb_font1 is saved on the server as 宋体.
        dialog.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> !dialog.isShowing()); // closed once the server took it
        assertEquals("宋体", server.accounts.get("13800000001").get("fontFamily").getAsString());

        // ll_new stays hidden while the server's versionCode is not above the installed one.
        assertEquals(View.GONE, settings.findViewById(R.id.ll_new).getVisibility());
        click(settings, R.id.lin_scan_baogao);
        // This toast is UpdateApp's non-quiet reply when no newer version exists.
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Raising the server's versionCode to 2 makes it newer than the installed build, so a
        // fresh settings screen shows ll_new and the check opens the download dialog.
        server.version.addProperty("versionCode", 2);
        LgbSettingActivity newer = Robolectric.buildActivity(LgbSettingActivity.class).setup().get();
        waitFor(() -> newer.findViewById(R.id.ll_new).getVisibility() == View.VISIBLE);
        click(newer, R.id.lin_scan_baogao);
        // The update offer is the AlertDialog that UpdateApp builds.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void accountIsCancelledOnlyWithTheBoxTicked() throws Exception {
        signedIn();
        CancelAccountActivity cancel = Robolectric.buildActivity(CancelAccountActivity.class).setup().get();
        // The cancel button stays disabled until the agreement box is ticked.
        assertFalse(cancel.findViewById(R.id.btn_cancel).isEnabled());
        cancel.findViewById(R.id.cb_agree).performClick();
        assertTrue(cancel.findViewById(R.id.btn_cancel).isEnabled());
        click(cancel, R.id.btn_cancel);
        waitFor(cancel::isFinishing);
        // The server drops the seed account once the cancel request succeeds.
        assertFalse(server.accounts.containsKey("13800000001"));
    }

    @Test
    public void profileNameChangeIsSeenOnTheMeTab() throws Exception {
        signedIn();
        // Profile screen for the signed-in account, prefilled with the cached name 张三.
        UserCurrentProfileActivity profile = Robolectric.buildActivity(UserCurrentProfileActivity.class,
                new Intent().putExtra("account", "1001")).setup().get();
        assertEquals("张三", text(profile, R.id.ed_name));
        type(profile, R.id.ed_name, "李四");
        profile.findViewById(R.id.btn_save).performClick();
        // Saving sends the new name to the server and then shows 已保存.
        waitFor(() -> "李四".equals(server.accounts.get("13800000001").get("name").getAsString()));
        waitFor(() -> "已保存".equals(ShadowToast.getTextOfLatestToast()));
        // A new MainActivity shows the saved name, so the change must also be kept where that
        // screen reads it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("type", "2")).setup().get();
        assertEquals("李四", text(main, R.id.tx_name));
    }

    @Test
    public void familyMemberAddedIsListedByAccountManagement() throws Exception {
        signedIn();
        AddMemberActivity add = Robolectric.buildActivity(AddMemberActivity.class).setup().get();
        type(add, R.id.family_name_edit, "王五");
        click(add, R.id.btn_save);
        // Saving without a relation is refused with a toast.
        assertEquals("请填写成员的姓名和关系！", ShadowToast.getTextOfLatestToast());
        // Opens the relation list; the first entry, 配偶, is checked and confirmed with family_sure.
        click(add, R.id.family_relation);
        ((ListView) add.findViewById(R.id.famile_relation_listview)).setItemChecked(0, true);
        click(add, R.id.family_sure);
        assertEquals("配偶", text(add, R.id.family_relation_edit));
        click(add, R.id.btn_save);
        // A successful save closes the screen.
        waitFor(add::isFinishing);

        ListView accounts = Robolectric.buildActivity(AccountManager.class).setup().get().findViewById(R.id.list);
        // Account management lists the seed account first and the new member second.
        waitFor(() -> accounts.getAdapter() != null && accounts.getAdapter().getCount() == 2);
        assertEquals("王五", ((TextView) accounts.getAdapter().getView(1, null, accounts).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void medicalRecordsPageAddAndDelete() throws Exception {
        signedIn();
        SickShowActivity sick = Robolectric.buildActivity(SickShowActivity.class).setup().get();
        ListView list = sick.findViewById(R.id.listview);
        sick.onRefresh(); // what SwipeRefreshLayout calls once its spinner animation ends (no animation runs here)
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 13); // header, add row, 10, footer
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        scroll.onScroll(list, 6, 7, 13); // the footer, row 12, is the last one shown
        // Going idle with the footer visible loads the next page, which adds 2 records: header,
        // add row, 12 records and footer make 15 rows, and the footer then reports that all data
        // is loaded.
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> list.getAdapter().getCount() == 15);
        waitFor(() -> "所有数据加载完毕".equals(((TextView) sick.findViewById(R.id.tx_loading)).getText().toString()));

        // Position 1 is the add row, which opens AddSickActivity.
        list.performItemClick(null, 1, 1);
        waitForStart(AddSickActivity.class);
        // Robolectric does not launch the requested activity itself, so it is built here.
        AddSickActivity add = Robolectric.buildActivity(AddSickActivity.class).setup().get();
        type(add, R.id.ed_hospital, "友谊医院");
        type(add, R.id.ed_diagnosis, "感冒");
        add.findViewById(R.id.btn_save).performClick();
        // After saving, the list reloads its first page, 13 rows again, with the new record at
        // position 2, just after the header and add rows, its name line ending in the hospital.
        waitFor(() -> list.getAdapter().getCount() == 13 && ((TextView) list.getAdapter().getView(2, null, list)
                .findViewById(R.id.tv_name)).getText().toString().endsWith("友谊医院"));
        // The server held 12 records before this one was added.
        assertEquals(13, server.sickRecords.size());

        // A long press on position 2 asks for confirmation; the positive button deletes that
        // record on the server and the list loses one row, 13 down to 12.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.sickRecords.size() == 12 && list.getAdapter().getCount() == 12);
    }
}
