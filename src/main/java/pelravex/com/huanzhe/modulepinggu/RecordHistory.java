package pelravex.com.huanzhe.modulepinggu;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.j256.ormlite.stmt.Where;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.sql.SQLException;
import java.util.List;

import okhttp3.Call;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseFragment;
import pelravex.com.huanzhe.modeldb.DataBaseHelper;
import pelravex.com.huanzhe.modeldb.Measurerecord;
import pelravex.com.huanzhe.modulepinggu.bean.BloodHistoryList;
import pelravex.com.huanzhe.modulepinggu.shenghua.adapter.ShenghuaAdapter;
import pelravex.com.huanzhe.modulepinggu.shenghua.bean.res_shenghua;
import pelravex.com.huanzhe.util.Densityutil;

/**
 * 一类测量记录的历史（与 ShenghuaHistory 相同的做法）：取服务器上 BloodHistory.start 至今天的记录存入本地库，
 * 从本地库显示，左滑删除
 */
public abstract class RecordHistory extends MyBaseFragment {
    protected String username;
    private SwipeMenuListView listView;
    private List<Measurerecord> datas;

    /** 服务器上这类记录的地址，如 "/det/bp" */
    protected abstract String path();

    protected abstract int type();

    protected static <T extends RecordHistory> T withUser(T fragment, String username) {
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        username = getArguments().getString("username");
        View view = createView(inflater);
        loadFromNet();
        return view;
    }

    protected View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_his_shenghua, null);
        listView = (SwipeMenuListView) view.findViewById(R.id.listView);
        listView.setMenuCreator(new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem item = new SwipeMenuItem(getActivity());
                item.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
                item.setWidth(Densityutil.dip2px(getActivity(), 110));
                item.setTitle("删除记录");
                item.setTitleSize(16);
                item.setTitleColor(Color.WHITE);
                menu.addMenuItem(item);
            }
        });
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                deleteRecord(datas.get(position));
                return false;
            }
        });
        return view;
    }

    public void refresh() {
        loadFromNet();
    }

    private void loadFromNet() {
        BloodHistoryList obj = new BloodHistoryList();
        obj.patientId = username;
        obj.limit = "";
        obj.uploaded = "0";
        obj.startDate = BloodHistory.start;
        obj.currentDate = BloodHistory.today;
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + path() + "/list").content(new Gson().toJson(obj)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadCache();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        res_shenghua res = new Gson().fromJson(response, res_shenghua.class);
                        if (res != null && "0".equals(res.getSuccess())) {
                            try {
                                // 服务器为已同步记录的来源：本范围内已同步的本地记录换成服务器上的
                                DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(query(1));
                                for (res_shenghua.Item item : res.getData()) {
                                    Measurerecord m = new Measurerecord();
                                    m.date = item.getMeaTime();
                                    m.type = Integer.parseInt(item.type);
                                    m.value = item.value;
                                    m.result = item.result;
                                    m.unit = item.unit;
                                    m.username = item.patientId;
                                    m.uuid = item.id;
                                    m.upNet = 1;
                                    DataBaseHelper.getHelper(getActivity()).getMeasureDao().create(m);
                                }
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                        }
                        loadCache();
                    }
                });
        loadCache();
    }

    /** 本类型、本用户、本时间范围内的记录，新的在前；upNet 为 -1 时不论是否同步 */
    private List<Measurerecord> query(int upNet) throws SQLException {
        Where<Measurerecord, Integer> where = DataBaseHelper.getHelper(getActivity()).getMeasureDao()
                .queryBuilder().orderBy("date", false).where().eq("type", type()).and().eq("username", username)
                .and().between("date", BloodHistory.start, BloodHistory.today + " 23:59");
        return (upNet < 0 ? where : where.and().eq("upNet", upNet)).query();
    }

    private void loadCache() {
        if (getActivity() == null) {
            return;
        }
        try {
            datas = query(-1);
        } catch (SQLException e) {
            e.printStackTrace();
            return;
        }
        display(datas);
    }

    protected void display(List<Measurerecord> records) {
        listView.setAdapter(new ShenghuaAdapter(getActivity(), records, 2));
    }

    /** 未同步的记录只在本地删除；已同步的先在服务器上删除 */
    private void deleteRecord(final Measurerecord m) {
        if (m.upNet == 0) {
            deleteLocal(m);
            return;
        }
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + path() + "/delete").addParams("id", m.uuid).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showTip("删除失败！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject ob = new JSONObject(response);
                            if ("0".equals(ob.getString("success"))) {
                                deleteLocal(m);
                            } else {
                                showTip(ob.getString("message"));
                            }
                        } catch (Exception e) {
                            showTip("删除失败！");
                        }
                    }
                });
    }

    private void deleteLocal(Measurerecord m) {
        try {
            DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(m);
            showTip("删除成功！");
        } catch (SQLException e) {
            showTip("删除失败！");
        }
        loadCache();
    }
}
