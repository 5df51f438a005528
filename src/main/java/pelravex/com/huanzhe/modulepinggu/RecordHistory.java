/*
 * Shows one kind of measurement record for one user, over the range held in the static fields
 * BloodHistory.start and BloodHistory.today. It keeps a local database copy in step with the
 * server. When the view is created and on refresh, the stored rows are shown at once and a server
 * list request is sent. When the request answers, the synced local rows in the range are replaced
 * by the server's rows and the list is shown again. Subclasses supply the server path and the type
 * code, and may override createView and display, as the chart does. Deleting a synced record asks
 * the server first, while an unsynced one is removed only locally.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.content.Context;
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
import com.j256.ormlite.dao.Dao;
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
    /**
     * Set from the fragment arguments in onCreateView. It is used as the patient id on the server
     * and as the username column in the local table.
     */
    protected String username;
    private SwipeMenuListView listView;
    /**
     * The rows last shown, in list order, so a swipe position indexes straight into it.
     */
    private List<Measurerecord> datas;

    /** 服务器上这类记录的地址，如 "/det/bp" */
    protected abstract String path();

    protected abstract int type();

    /**
     * Puts the username into the arguments, where onCreateView reads it. Subclasses create their
     * fragments through this in newInstance.
     */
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
        // The view must exist before loading, because loadFromNet shows the cached rows right away
        // through display.
        loadFromNet();
        return view;
    }

    protected View createView(LayoutInflater inflater) {
        // listView is only set here, so a subclass that overrides createView must also override
        // display, which otherwise uses listView.
        View view = inflater.inflate(R.layout.activity_his_shenghua, null);
        listView = view.findViewById(R.id.listView);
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
                // position matches datas because the adapter was built from that same list.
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
        // The request is asynchronous, so loadCache runs twice: once now with what is stored, and
        // again when the server answers or fails.
        fetch(getActivity(), path(), type(), username, BloodHistory.start, BloodHistory.today, this::loadCache);
        loadCache();
    }

    /**
     * 取服务器上 path 下 username 在 start 至 today 的记录，其中 type 类的存入本地库：本范围内这类已同步的本地记录换成服务器上的；
     * 之后（出错时也）运行 done
     */
    static void fetch(final Context context, String path, final int type, final String username, final String start,
                      final String today, final Runnable done) {
        BloodHistoryList obj = new BloodHistoryList();
        obj.patientId = username;
        obj.limit = "";
        obj.uploaded = "0";
        obj.startDate = start;
        obj.currentDate = today;
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + path + "/list").content(new Gson().toJson(obj)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        done.run();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        res_shenghua res = new Gson().fromJson(response, res_shenghua.class);
                        // Only a success value of "0" touches the database. With any other reply
                        // the local rows stay as they are, and done still runs.
                        if (res != null && "0".equals(res.getSuccess())) {
                            try {
                                // 服务器为已同步记录的来源：本范围内已同步的本地记录换成服务器上的
                                Dao<Measurerecord, Integer> dao = DataBaseHelper.getHelper(context).getMeasureDao();
                                // Removes only synced rows (upNet 1) of this type, user and range,
                                // so records not yet uploaded survive the refresh.
                                dao.delete(query(context, type, username, start, today, 1));
                                for (res_shenghua.Item item : res.getData()) {
                                    // The reply can hold other types, and those items are skipped.
                                    if (Integer.parseInt(item.type) != type) {
                                        continue;
                                    }
                                    Measurerecord m = new Measurerecord();
                                    m.date = item.getMeaTime();
                                    m.type = type;
                                    m.value = item.value;
                                    m.result = item.result;
                                    m.unit = item.unit;
                                    m.username = item.patientId;
                                    // The server id is kept in uuid, and deleteRecord sends it
                                    // back to delete the server copy.
                                    m.uuid = item.id;
                                    // Marked as synced, so the next fetch replaces the row and
                                    // deleting it goes through the server.
                                    m.upNet = 1;
                                    dao.create(m);
                                }
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                        }
                        // Runs after every successful reply, as onError does after a failure, so
                        // the caller reloads the list either way.
                        done.run();
                    }
                });
    }

    /** 这类、这个用户、这个时间范围内的记录，新的在前（同一分钟内后存的在前）；upNet 为 -1 时不论是否同步 */
    static List<Measurerecord> query(Context context, int type, String username, String start, String today, int upNet)
            throws SQLException {
        // Dates are compared as text. The end bound appends " 23:59" so that records on the last
        // day up to that minute fall inside.
        Where<Measurerecord, Integer> where = DataBaseHelper.getHelper(context).getMeasureDao()
                .queryBuilder().orderBy("date", false).orderBy("id", false).where().eq("type", type).and().eq("username", username)
                .and().between("date", start, today + " 23:59");
        // A negative upNet drops the sync filter, while 0 or 1 keeps only unsynced or only synced
        // rows.
        return (upNet < 0 ? where : where.and().eq("upNet", upNet)).query();
    }

    private void loadCache() {
        // The server reply can arrive after the fragment has left its activity, and then there is
        // no context to query with and nothing to show.
        if (getActivity() == null) {
            return;
        }
        try {
            datas = query(getActivity(), type(), username, BloodHistory.start, BloodHistory.today, -1);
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
        // upNet 0 means the record was never uploaded, so there is no server row to delete.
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
                            // The local row is removed only after the server confirms. Otherwise
                            // the server's message is shown and the row stays.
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
        // Reloads whether or not the delete worked, so datas and the list match the database
        // again.
        loadCache();
    }
}
