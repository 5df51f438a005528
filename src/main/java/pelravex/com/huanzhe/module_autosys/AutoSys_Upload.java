/*
 * Uploads locally stored measurement records that have upNet 0 and marks them synced. onCreate
 * shows how many records are pending. The upload button reads the same set and posts them as one
 * JSON body to /det/upload. On a list reply it writes each returned id into uuid, sets upNet to 1,
 * updates the row, and then refreshes the count.
 */
package pelravex.com.huanzhe.module_autosys;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.xyjtech.xjlgb.R;

import java.sql.SQLException;
import java.util.List;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.ListCallback;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modeldb.DataBaseHelper;
import pelravex.com.huanzhe.modeldb.Measurerecord;

/**
 * 数据同步：把本机未同步（upNet 0）的测量记录上传，上传后标为已同步
 */
public class AutoSys_Upload extends MyBaseActivity {
    private TextView txCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);
        initTitleBar("数据同步");
        txCount = findViewById(R.id.tx_count);
        findViewById(R.id.btn_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });
        showCount();
    }

    /**
     * The count and the upload both use this query, so they share one filter for what counts as
     * unsynced.
     */
    private List<Measurerecord> unsynced() throws SQLException {
        return DataBaseHelper.getHelper(this).getMeasureDao().queryForEq("upNet", 0);
    }

    private void showCount() {
        try {
            txCount.setText(unsynced().size() + "条数据未同步");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void upload() {
        final List<Measurerecord> records;
        try {
            records = unsynced();
        } catch (SQLException e) {
            // A database error ends the upload with no message and no request.
            return;
        }
        if (records.isEmpty()) {
            showTip("所有数据已同步至服务器");
            return;
        }
        JsonArray list = new JsonArray();
        for (Measurerecord m : records) {
            JsonObject record = new JsonObject();
            record.addProperty("patientId", m.username);
            // type is sent as text, so 1 becomes "1". username goes out as patientId and date as
            // meaTime.
            record.addProperty("type", String.valueOf(m.type));
            record.addProperty("value", m.value);
            record.addProperty("result", m.result);
            record.addProperty("unit", m.unit);
            record.addProperty("meaTime", m.date);
            list.add(record);
        }
        JsonObject body = new JsonObject();
        body.add("records", list);
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/det/upload").content(body.toString()).build()
                .execute(new ListCallback<String>(this, String.class) {
                    @Override
                    public void onList(List<String> ids) {
                        try {
                            // Returned ids are matched to records by position: with three records
                            // sent, ids.get(0) goes to the first record read, and so on. An
                            // SQLException stops the loop, which leaves the later rows at upNet 0,
                            // so they are sent again on the next upload.
                            for (int i = 0; i < records.size(); i++) {
                                records.get(i).upNet = 1;
                                records.get(i).uuid = ids.get(i);
                                DataBaseHelper.getHelper(AutoSys_Upload.this).getMeasureDao().update(records.get(i));
                            }
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        showTip("已上传" + records.size() + "条数据");
                        showCount();
                    }
                });
    }
}
