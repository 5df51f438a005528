package pelravex.com.huanzhe.module_hnlgb;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.util.List;

import okhttp3.Call;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.adapter.BaseViewHolder;
import pelravex.com.huanzhe.adapter.CommonAdapter;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.module_hnlgb.search.bean.SearchResultBean;

/**
 * 医生列表（也是消息通知的入口）
 */
public class DoctorHnlgbActivity extends MyBaseActivity {
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        initTitleBar(getString(R.string.doctor_list));
        listView = (ListView) findViewById(R.id.list);
        getData();
    }

    private void getData() {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/acc/doctor/list").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("获取医生列表失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (!"0".equals(object.getString("success"))) {
                        showTip(object.optString("message"));
                        return;
                    }
                    List<SearchResultBean> doctors = new Gson().fromJson(object.getJSONArray("data").toString(),
                            new TypeToken<List<SearchResultBean>>() {}.getType());
                    listView.setAdapter(new CommonAdapter<SearchResultBean>(mContext, doctors, R.layout.item_text_two) {
                        @Override
                        public void init(BaseViewHolder holder, SearchResultBean data, int position) {
                            holder.<android.widget.TextView>getView(R.id.tv_name).setText(data.getName());
                            holder.<android.widget.TextView>getView(R.id.tv_branch_name).setText(data.getBranch());
                        }
                    });
                } catch (Exception e) {
                    showTip("获取医生列表失败！");
                }
            }
        });
    }
}
