/*
 * Robolectric tests of the measurement records. They cover BloodHistory's pages of readings from
 * the server and the local database, its date range, chart view and row deletion. They also cover
 * the HealthJiance dashboard, the upload of unsynced readings, the lipid result screen and the
 * banding of single readings. history builds BloodHistory on a given page after signing in, rows
 * and value read its ListView adapter, and local queries the local Measurerecord table by type.
 * Tests can then compare what the screen shows, what the device keeps and what the test server
 * holds in server.records.
 */
package pelravex.com.huanzhe.modulepinggu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xyjtech.xjlgb.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pelravex.com.huanzhe.ServerTestBase;
import pelravex.com.huanzhe.modeldb.DataBaseHelper;
import pelravex.com.huanzhe.modeldb.Measurerecord;
import pelravex.com.huanzhe.module_autosys.AutoSys_Upload;
import pelravex.com.huanzhe.modulepinggu.CardioChek.CardioResult;
import pelravex.com.huanzhe.modulepinggu.shenghua.ShenghuaHistory;

public class RecordsTest extends ServerTestBase {

    /**
     * page selects the tab: the tests use 0 for blood pressure and 3, 4 and 5 for the biochemistry
     * kinds.
     */
    private BloodHistory history(int page) {
        signedIn();
        return Robolectric.buildActivity(BloodHistory.class, new Intent().putExtra("page", page)).setup().get();
    }

    private static ListAdapter rows(BloodHistory history) {
        ListView list = history.findViewById(R.id.listView);
        // Returns null while the ListView is absent, for example when the chart fragment has
        // replaced the list, so waitForRows keeps polling instead of throwing.
        return list == null ? null : list.getAdapter();
    }

    private static void waitForRows(BloodHistory history, int count) throws InterruptedException {
        waitFor(() -> rows(history) != null && rows(history).getCount() == count);
    }

    private static List<Measurerecord> local(int type) throws Exception {
        // Reads the measure table through the local database helper directly, without going
        // through any screen.
        return DataBaseHelper.getHelper(RuntimeEnvironment.getApplication()).getMeasureDao().queryForEq("type", type);
    }

    private static String value(BloodHistory history, int row) {
        // Builds a fresh row view with no parent and reads its value text.
        return ((TextView) rows(history).getView(row, null, null).findViewById(R.id.tx_value)).getText().toString();
    }

    @Test
    public void tabListsTheServersReadingsOfTheLast30DaysAndCachesThem() throws Exception {
        BloodHistory history = history(0);
        waitForRows(history, 2);
        assertEquals("血压  128/82 mmHg", value(history, 0));
        // Both listed readings are also written to the local table with upNet set to 1, marking
        // them as already on the server.
        assertEquals(2, local(0).size());
        assertTrue(local(0).stream().allMatch(m -> m.upNet == 1));
    }

    @Test
    public void rangeIncludesItsFirstDayAndTodayOnly() throws Exception {
        // Copies of an existing server record get edge times. 30 days ago at 00:00 and today at
        // 23:59 fall inside the range, while 31 days ago at 23:59 does not, so 2 + 2 rows are
        // listed.
        JsonObject first = server.records.get(0).deepCopy();
        first.addProperty("meaTime", LocalDate.now().minusDays(30) + " 00:00");
        JsonObject before = first.deepCopy();
        before.addProperty("meaTime", LocalDate.now().minusDays(31) + " 23:59");
        JsonObject late = first.deepCopy();
        late.addProperty("meaTime", LocalDate.now() + " 23:59");
        server.records.add(first);
        server.records.add(before);
        server.records.add(late);
        waitForRows(history(0), 4);
    }

    @Test
    public void pickedStartDateNarrowsTheListAndALaterOneIsRefused() throws Exception {
        BloodHistory history = history(0);
        waitForRows(history, 2);
        history.findViewById(R.id.right_layout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A start date after today is refused with a toast.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The month is passed minus one because DatePickerDialog counts months from zero.
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "请选择今天之前的日期！".equals(ShadowToast.getTextOfLatestToast()));

        history.findViewById(R.id.right_layout).performClick();
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A start three days back leaves one of the two readings. The subtitle then names that
        // date followed by 到  今天, with the double space kept.
        LocalDate start = LocalDate.now().minusDays(3);
        picker.updateDate(start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForRows(history, 1);
        assertEquals(start + " 到  今天", ((TextView) history.findViewById(R.id.sub_text)).getText().toString());
    }

    /** Taps the row's swiped-in delete button. */
    private static void delete(BloodHistory history, int row) {
        ListView list = history.findViewById(R.id.listView);
        // The row's second child holds the swiped-in actions, and its first child is the delete
        // button.
        ViewGroup view = (ViewGroup) list.getAdapter().getView(row, null, list);
        ((ViewGroup) view.getChildAt(1)).getChildAt(0).performClick();
    }

    private static void typeReading(HealthJiance jiance, String value) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        // Opens the blood-pressure dialog, types the value into its first editable field and
        // confirms with the positive button.
        jiance.findViewById(R.id.mpc_xueya).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEdit(dialog).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void readingsTypedOnTheDashboardAreListedNewestFirstThenDeletedLocallyAndSyncedOnesOnTheServer() throws Exception {
        signedIn();
        HealthJiance jiance = Robolectric.buildActivity(HealthJiance.class).setup().get();
        typeReading(jiance, "118/76");
        typeReading(jiance, "150/95"); // the same minute as the one before
        // 150/95 is the last reading entered, so the dashboard shows it banded 偏高.
        waitFor(() -> "150/95".equals(((TextView) jiance.findViewById(R.id.tx_xueya_value)).getText().toString()));
        assertEquals("偏高", ((TextView) jiance.findViewById(R.id.tx_xueya_hub)).getText().toString());

        BloodHistory history = history(0);
        // The two server readings plus the two typed ones make four, with 150/95 on top.
        waitForRows(history, 4);
        assertEquals("血压  150/95 mmHg", value(history, 0));
        int onServer = server.records.size();
        // The two typed readings exist only locally, so deleting them leaves server.records
        // unchanged.
        delete(history, 0);
        waitForRows(history, 3);
        delete(history, 0);
        waitForRows(history, 2);
        assertEquals(onServer, server.records.size());

        // The remaining top row is a server reading, so deleting it also removes it on the server.
        delete(history, 0);
        waitForRows(history, 1);
        assertEquals(onServer - 1, server.records.size());
        // Only one local type-0 record dated on or after BloodHistory.start remains of the two
        // cached ones, so the deleted server reading's local copy went too.
        assertEquals(1, local(0).stream().filter(m -> m.date.compareTo(BloodHistory.start) >= 0).count());
    }

    @Test
    public void dashboardShowsTheLatestReadingsKeptOnTheServer() throws Exception {
        signedIn();
        HealthJiance jiance = Robolectric.buildActivity(HealthJiance.class).setup().get();
        // The dashboard fills from the latest records on the server; the biochemistry tile joins
        // its three values with commas.
        waitFor(() -> "5.6,1.2,1.5".equals(((TextView) jiance.findViewById(R.id.tx_shenghua_value)).getText().toString()));
        assertEquals("128/82", ((TextView) jiance.findViewById(R.id.tx_xueya_value)).getText().toString());
    }

    private static EditText findEdit(AlertDialog dialog) {
        // Searches only the touchable views in the dialog's window for the first EditText; get
        // throws if there is none.
        ArrayList<View> all = dialog.getWindow().getDecorView().getTouchables();
        return (EditText) all.stream().filter(v -> v instanceof EditText).findFirst().get();
    }

    @Test
    public void chartToggleShowsTheSameReadingsAsALine() throws Exception {
        BloodHistory history = history(0);
        waitForRows(history, 2);
        history.findViewById(R.id.img_toggle_chart).performClick();
        // The toggle swaps the content fragment for a RecordChart, and the wait covers both the
        // swap and the arrival of both values.
        waitFor(() -> history.getSupportFragmentManager().findFragmentById(R.id.content) instanceof RecordChart
                && ((RecordChart) history.getSupportFragmentManager().findFragmentById(R.id.content)).chart.values.size() == 2);
        RecordChart chart = (RecordChart) history.getSupportFragmentManager().findFragmentById(R.id.content);
        // The chart holds one value per reading, 145 then 128, while the list's first row is
        // 128/82, so the chart runs in the opposite order to the list.
        assertEquals(List.of(145f, 128f), chart.chart.values);

        // Toggling again puts the list back with the same two rows.
        history.findViewById(R.id.img_toggle_chart).performClick();
        waitForRows(history, 2);
    }

    @Test
    public void biochemistryTabsEachShowTheirOwnKinds() throws Exception {
        // Pages 3, 4 and 5 list two, one and two records of their own kinds; the first row on page
        // 5 starts with 白细胞.
        waitForRows(history(3), 2);
        waitForRows(history(4), 1);
        BloodHistory urine = history(5);
        waitForRows(urine, 2);
        assertTrue(value(urine, 0).startsWith("白细胞"));
    }

    @Test
    public void biochemistryRecordDeletedOnTheServerLeavesTheListOneRowShorter() throws Exception {
        BloodHistory lipids = history(3);
        waitForRows(lipids, 2);
        int onServer = server.records.size();
        delete(lipids, 0);
        // The server delete is awaited first, then the count the ListView itself holds.
        waitFor(() -> server.records.size() == onServer - 1);
        ListView list = lipids.findViewById(R.id.listView);
        waitFor(() -> list.getCount() == 1); // what the ListView itself was told
        // A touch on the list after the change; the adapter must still report one row afterwards.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(1, rows(lipids).getCount());
    }

    private static ShenghuaHistory shown(BloodHistory history) {
        // The content fragment is looked up with an id from another module's R class and cast to
        // ShenghuaHistory, so that its refresh can be called.
        return (ShenghuaHistory) history.getSupportFragmentManager().findFragmentById(com.tom.album.R.id.content);
    }

    @Test
    public void lipidReloadWithNoRowsEmptiesTheListAndItsOneEmptyNoteGoesWhenRowsReturn() throws Exception {
        BloodHistory lipids = history(3);
        waitForRows(lipids, 2);
        List<JsonObject> kept = new ArrayList<>(server.records);
        server.records.removeIf(r -> r.get("type").getAsInt() >= 4); // no biochemistry left on the server
        // A refresh that finds nothing must empty the list rather than keep the old rows.
        shown(lipids).refresh();
        waitForRows(lipids, 0);

        server.records.clear();
        server.records.addAll(kept);
        shown(lipids).refresh();
        waitForRows(lipids, 2);
        // After the rows return, no view under the list's parent carrying the empty note may be
        // shown.
        ArrayList<View> notes = new ArrayList<>();
        ((View) lipids.findViewById(R.id.listView).getParent()).findViewsWithText(notes, "尚无历史记录", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(notes.stream().noneMatch(View::isShown));
    }

    @Test
    public void lipidDeletedOnTheServerWhileTheListReloadsIsTheOneRemoved() throws Exception {
        BloodHistory lipids = history(3);
        waitForRows(lipids, 2);
        int onServer = server.records.size();
        delete(lipids, 0);
        // Polls up to 500 times at 10 ms, about five seconds, for the server delete, and goes on
        // even if it has not happened.
        for (int i = 0; i < 500 && server.records.size() == onServer; i++) {
            Thread.sleep(10); // deleted there, its answer not yet taken in
        }
        Measurerecord typed = new Measurerecord(); // a newer reading: first once the list reloads
        typed.date = LocalDate.now() + " 23:58";
        typed.type = 5;
        typed.username = "1001";
        // Stored straight in the local table, with type 5 and user 1001.
        DataBaseHelper.getHelper(RuntimeEnvironment.getApplication()).getMeasureDao().create(typed);
        shown(lipids).refresh();
        // The refreshed list must show two rows with the typed record first: the deleted record is
        // gone and the new one has been added.
        waitFor(() -> rows(lipids).getCount() == 2 && typed.date.equals(((Measurerecord) rows(lipids).getItem(0)).date));
    }

    @Test
    public void unsyncedReadingsAreUploadedAndMarked() throws Exception {
        signedIn();
        // A local reading of type 2, created without being marked as synced, so the upload screen
        // counts one pending record.
        Measurerecord m = new Measurerecord();
        m.date = LocalDate.now() + " 08:00";
        m.type = 2;
        m.value = "93";
        m.result = "偏低";
        m.username = "1001";
        DataBaseHelper.getHelper(RuntimeEnvironment.getApplication()).getMeasureDao().create(m);
        AutoSys_Upload upload = Robolectric.buildActivity(AutoSys_Upload.class).setup().get();
        TextView count = upload.findViewById(R.id.tx_count);
        assertEquals("1条数据未同步", count.getText().toString());

        int onServer = server.records.size();
        upload.findViewById(R.id.btn_upload).performClick();
        waitFor(() -> "0条数据未同步".equals(count.getText().toString()));
        assertEquals(onServer + 1, server.records.size());
        // The new server record sits at the index of the old size and carries the local record's
        // uuid as its id.
        assertEquals(local(2).get(0).uuid, server.records.get(onServer).get("id").getAsString());
    }

    @Test
    public void lipidResultShowsTheLatestValuesWithTipsAndEarlierReadings() throws Exception {
        signedIn();
        CardioResult result = Robolectric.buildActivity(CardioResult.class).setup().get();
        TextView ldl = result.findViewById(R.id.tx_cal_value);
        // The latest values arrive from the server, so the first is awaited before the tips are
        // read.
        waitFor(() -> "3.72".equals(ldl.getText().toString()));
        assertEquals("偏高", ((TextView) result.findViewById(R.id.tx_cal_tip)).getText().toString());
        assertEquals("偏高", ((TextView) result.findViewById(R.id.tx_chol_tip)).getText().toString());
        assertEquals("正常", ((TextView) result.findViewById(R.id.tx_hdl_tip)).getText().toString());

        ListView earlier = result.findViewById(R.id.list_chol);
        // The earlier cholesterol readings stay hidden until the value is clicked, and then the
        // list shows one entry.
        assertFalse(earlier.isShown());
        result.findViewById(R.id.tx_chol_value).performClick();
        assertTrue(earlier.isShown());
        assertEquals(1, earlier.getAdapter().getCount());
    }

    @Test
    public void readingBandsAtTheirBounds() {
        // Blood pressure is 偏高 once systolic reaches 140 or diastolic reaches 90, so 139/89 is 正常,
        // and 89/70 is 偏低. Type 2 is 偏低 below 95, type 1 is 偏高 at 6.2 and 偏低 at 3.8, and type 3 is
        // 正常 at 100. A type-0 value with no slash, or an empty type-1 value, gives null.
        assertEquals("偏高", HealthJiance.judge(0, "140/80"));
        assertEquals("偏高", HealthJiance.judge(0, "139/90"));
        assertEquals("正常", HealthJiance.judge(0, "139/89"));
        assertEquals("偏低", HealthJiance.judge(0, "89/70"));
        assertEquals("正常", HealthJiance.judge(2, "95"));
        assertEquals("偏低", HealthJiance.judge(2, "94.9"));
        assertEquals("偏高", HealthJiance.judge(1, "6.2"));
        assertEquals("偏低", HealthJiance.judge(1, "3.8"));
        assertEquals("正常", HealthJiance.judge(3, "100"));
        assertEquals(null, HealthJiance.judge(0, "120"));
        assertEquals(null, HealthJiance.judge(1, ""));
    }
}
