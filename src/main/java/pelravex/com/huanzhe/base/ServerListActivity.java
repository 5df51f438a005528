/*
 * Base screen that fetches one list from a server path and shows it. Subclasses supply the title
 * and path, may add form parameters through params and may react to row taps through onRowClick.
 * On create it sets the list layout and title bar and posts the request with the token header.
 * When ListCallback yields rows, it installs an adapter showing name and detail plus a click
 * listener.
 */
package pelravex.com.huanzhe.base;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.List;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.adapter.BaseViewHolder;
import pelravex.com.huanzhe.adapter.CommonAdapter;

/**
 * 从服务器的一个地址取一张列表并显示的页面：每行名称与说明
 */
public abstract class ServerListActivity extends MyBaseActivity {
    /**
     * Gson fills a row from the JSON keys id, name and detail.
     */
    public static class Row {
        public String id;
        public String name;
        public String detail;
    }

    protected abstract String title();

    protected abstract String path();

    /**
     * By default the builder is returned unchanged; overrides add parameters and return it.
     */
    protected PostFormBuilder params(PostFormBuilder builder) {
        return builder;
    }

    protected void onRowClick(Row row) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        initTitleBar(title());
        final ListView listView = findViewById(R.id.list);
        // The list is fetched once each time the screen is created and is not reloaded afterwards.
        params(MyOkHttpUtils.post().url(SystemConfig.BaseUrl + path())).build().execute(new ListCallback<Row>(this, Row.class) {
            @Override
            public void onList(final List<Row> rows) {
                listView.setAdapter(new CommonAdapter<Row>(mContext, rows, R.layout.item_search_branch_content) {
                    @Override
                    public void init(BaseViewHolder holder, Row data, int position) {
                        holder.<TextView>getView(R.id.tv_name).setText(data.name);
                        holder.<TextView>getView(R.id.tv_branch_name).setText(data.detail);
                    }
                });
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The position indexes the same rows list the adapter shows.
                        onRowClick(rows.get(position));
                    }
                });
            }
        });
    }
}
