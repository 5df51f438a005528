/*
 * Shows one user's measurement records for a date range and keeps a local database copy in step
 * with a server. onCreateView binds the list, adds a one-item swipe delete menu and click routing,
 * then calls loadFromNet. loadFromNet takes the range from BloodHistory and posts a list request;
 * on success it swaps the synced local rows for the server's, and loadCache then queries the
 * database and rebuilds the adapter. Deletion removes local-only rows directly but asks the server
 * first for synced ones. The adapter shares the datas list, so positions in it match positions in
 * datas.
 */
package pelravex.com.huanzhe.modulepinggu.shenghua;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseFragment;
import pelravex.com.huanzhe.modeldb.DataBaseHelper;
import pelravex.com.huanzhe.modeldb.Measurerecord;
import pelravex.com.huanzhe.modulepinggu.BloodHistory;
import pelravex.com.huanzhe.modulepinggu.bean.BloodHistoryList;
import pelravex.com.huanzhe.modulepinggu.beneCheck.UAresult;
import pelravex.com.huanzhe.modulepinggu.shenghua.adapter.ShenghuaAdapter;
import pelravex.com.huanzhe.modulepinggu.shenghua.bean.res_shenghua;
import pelravex.com.huanzhe.util.Densityutil;

/**
 * Arguments from newInstance supply username and description; description "1" or "2" selects a
 * single record type in loadCache, and any other value selects a wider set.
 */
public class ShenghuaHistory extends MyBaseFragment {
	@BindView(R.id.listView)
	SwipeMenuListView listView;

	/**
	 * Must not be null, because onCreateView calls equals on it.
	 */
	String username;
	/**
	 * start and today are copied from BloodHistory before each request or query, so a change there
	 * takes effect on the next load.
	 */
	String start;
	String today;
	/**
	 * Must be non-null, since loadCache calls equals on it.
	 */
	String description;
	/**
	 * When true, loading and deletion use only the database and skip the server.
	 */
	boolean onlyDb = false;
	/**
	 * Replaced by each loadCache query result, so a reference held elsewhere can go stale.
	 */
	List<Measurerecord> datas = new ArrayList<>();
	ShenghuaAdapter adapter;

	/**
	 * Creating the fragment any other way leaves getArguments null, which onCreateView would
	 * dereference.
	 */
	public static ShenghuaHistory newInstance(String name, String description) {
		Bundle bundle = new Bundle();
		bundle.putString("username", name);
		bundle.putString("description", description);
		ShenghuaHistory fragment = new ShenghuaHistory();
		fragment.setArguments(bundle);
		return fragment;
	}

	public void refresh() {
		datas.clear();
		load();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// A null root means the layout's own root layout params are not applied against a parent.
		View view = inflater.inflate(R.layout.activity_his_shenghua, null);
		ButterKnife.bind(this, view);
		username = getArguments().getString("username");
		description = getArguments().getString("description");
		if (username.equals("")) {
			datas.clear();
		}
		SwipeMenuCreator creator = new SwipeMenuCreator() {
			@Override
			public void create(SwipeMenu menu) {
				SwipeMenuItem openItem = new SwipeMenuItem(getActivity());
				openItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
						0x3F, 0x25)));
				// Converts 110 dp to pixels for the current screen density.
				openItem.setWidth(Densityutil.dip2px(getActivity(), 110));
				openItem.setTitle("删除记录");
				openItem.setTitleSize(16);
				openItem.setTitleColor(Color.WHITE);
				menu.addMenuItem(openItem);
			}
		};
		// set creator
		listView.setMenuCreator(creator);
		listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
				// The menu built above has one item, so index 0 is the delete action.
				switch (index) {
					case 0:
						final Measurerecord m = adapter.getItem(position);
						deleteRecord(m.uuid, position);

						break;
					case 1:
						break;
				}
				// Returning false lets the list close the open menu after the click.
				return false;
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Routes by stored type: 23 and 26 each open their own screen, and every other
				// type opens ShenghuaResult with the type and unit.
				int type = datas.get(position).type;
				if (type == 23) {
					UAresult.LaunchForShow(getActivity(), datas.get(position).value, datas.get(position).result);
				} else if (type == 26) {
					ShenghuaTongxing.LaunchForShow(getActivity(), datas.get(position).value, datas.get(position).type, datas.get(position).result, datas.get(position).unit);

				} else {
					ShenghuaResult.LaunchForShow(getActivity(), datas.get(position).value, datas.get(position).type, datas.get(position).result, datas.get(position).unit);
				}
			}
		});
		// Data loads each time the view is created, not only on refresh.
		loadFromNet();
		return view;
	}


	private void load() {
		start = BloodHistory.start;
		today = BloodHistory.today;
		// onlyDb chooses between a database-only reload and a server round trip.
		if (onlyDb) {
			loadCache();
		} else {
			loadFromNet();
		}
	}

	/**
	 * 删除一条记录
	 *
	 * @param uuid     记录ID
	 * @param position adaptor中的位置
	 */
	private void deleteRecord(final String uuid, final int position) {
		// position indexes both the adapter and datas, because the adapter was built on that list.
		if (onlyDb) {
			Measurerecord m = adapter.getItem(position);
			try {
				DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(m);
				datas.remove(position);
				showTip("删除成功！");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			adapter.notifyDataSetChanged();
		} else {
			final Measurerecord m = adapter.getItem(position);
			// A row with upNet 0 exists only locally, so deleting it from the database is enough.
			if (m.upNet == 0) {
				try {
					DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(m);
					datas.remove(position);
					showTip("删除成功！");
				} catch (Exception e) {
					showTip("删除失败！");
					e.printStackTrace();
				}
				adapter.notifyDataSetChanged();
			} else {
				// A synced row is first deleted on the server by its uuid; the local copy is
				// removed only if the reply's success field is "0".
				MyOkHttpUtils.post()
						.url(SystemConfig.BaseUrl + "/det/bio/delete")
						.addParams("id", uuid)
						.build()
						.execute(new StringCallback() {
							@Override
							public void onError(Call call, Exception e, int id) {
								// On a network error nothing is removed, so the row stays listed.
								e.printStackTrace();
							}

							@Override
							public void onResponse(String response, int id) {
								Log.e(TAG, "del res=" + response);
								// The record sent to the server is the one removed, wherever a reload
								// has moved it since.
								try {
									JSONObject ob = new JSONObject(response);
									String success = ob.getString("success");
									String message = ob.getString("message");
									if (TextUtils.equals(success, "0")) {
										DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(m);
										datas.remove(m);
										showTip("删除成功！");
									} else {
										showTip(message);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}

								// Runs on failure as well, redrawing the list as it stands.
								adapter.notifyDataSetChanged();
							}
						});

			}
		}
	}

	private void loadFromNet() {
		start = BloodHistory.start;
		today = BloodHistory.today;
		Log.e(TAG, "beginTime=" + start);
		Log.e(TAG, "endTime=" + today);
		Log.e(TAG, "username=" + username);
		// The body carries the patient id and the range; limit is empty and uploaded is "0".
		BloodHistoryList obj = new BloodHistoryList();
		obj.patientId = username;
		obj.limit = "";
		obj.uploaded = "0";
		obj.startDate = start;
		obj.currentDate = today;

		MyOkHttpUtils.postString()
				.url(SystemConfig.BaseUrl + "/det/bio/list")
				.content(new Gson().toJson(obj))
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						e.printStackTrace();
						loadCache();
					}

					@Override
					public void onResponse(String response, int id) {
						Log.e(TAG, "res=" + response);
						res_shenghua res = new Gson().fromJson(response, res_shenghua.class);
						// If success is not "0", the cache is left untouched and loadCache shows
						// the existing rows.
						if (res.getSuccess().equals("0")) {
							try {
								// An empty server list deletes this user's synced rows in range,
								// so records removed on the server also leave the device.
								if (res.getData().size() == 0) {
									try {
										List<Measurerecord> list = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().
												orderBy("date", false).
												where().
												between("type", 4, 20).
												or().eq("type", 23).
												or().eq("type", 24).
												or().eq("type", 25).
												or().eq("type", 26).
												and().eq("username", username).
												and().eq("upNet", 1).
												and().between("date", start, today + " 23:59").query();
										String gson = new Gson().toJson(list);
										Log.e(TAG, "gson=" + gson);
										DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(list);
									} catch (SQLException e) {
										e.printStackTrace();
									}

								}
								// For each returned item, all synced rows of that type are
								// deleted, whatever their user or date. If two items share a type,
								// the second pass finds nothing left to delete.
								for (int i = 0; i < res.getData().size(); i++) {
									List<Measurerecord> list = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().where().eq("type", Integer.parseInt(res.getData().get(i).type)).and().eq("upNet", 1).query();
									DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(list);
								}
								for (int i = 0; i < res.getData().size(); i++) {
									// Each server item is stored as a synced row whose uuid is the
									// server id, which deleteRecord later sends back.
									Measurerecord m = new Measurerecord();
									m.date = res.getData().get(i).getMeaTime();
									// A non-numeric type makes parseInt throw, and the outer catch
									// then falls back to loadCache.
									m.type = Integer.parseInt(res.getData().get(i).type);
									m.result = res.getData().get(i).result;
									m.unit = res.getData().get(i).unit;
									m.value = res.getData().get(i).value;
									m.username = res.getData().get(i).patientId;
									m.uuid = res.getData().get(i).id;
									m.upNet = 1;
									try {
										DataBaseHelper.getHelper(getActivity()).getMeasureDao().create(m);
									} catch (SQLException e) {
										e.printStackTrace();
									}
								}
								// On the success path loadCache runs here and again after the
								// if-block.
								loadCache();
							} catch (Exception e) {
								e.printStackTrace();
								loadCache();
							}
						}
						loadCache();
					}
				});
		// Runs straight away, so cached rows appear before the server replies.
		loadCache();
	}

	private void loadCache() {
		try {
			if (description.equals("1")) {
				// Appending " 23:59" to today lets rows stamped with a time during the last day
				// still fall inside the string comparison; plain today would sort before them.
				datas = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().
						orderBy("date", false).
						where().
						eq("type", 5).
						and().eq("username", username).
						and().between("date", start, today + " 23:59").query();
			} else if (description.equals("2")) {
				datas = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().
						orderBy("date", false).
						where().
						eq("type", 23).
						and().eq("username", username).
						and().between("date", start, today + " 23:59").query();
			} else {
				datas = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().
						orderBy("date", false).
						where().
						between("type", 6, 20).
						or().eq("type", 24).
						or().eq("type", 25).
						or().eq("type", 26).
						and().eq("username", username).
						and().between("date", start, today + " 23:59").query();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// An asynchronous callback can arrive after the fragment has detached, when getActivity is
		// null and no views should be touched.
		if (getActivity() == null)
			return;
		// A new adapter is made on each load because datas is replaced by a new query result
		// list; an empty one clears the rows shown before.
		adapter = new ShenghuaAdapter(getActivity(), datas, 2);
		listView.setAdapter(adapter);
		if (datas.size() == 0) {
			addEmptyView();
		}
	}

	/**
	 * The text view is added to the list's parent once, so the list can show it as its empty view.
	 */
	private void addEmptyView() {
		// Returns early if an empty view was already set, so repeated empty loads add only one
		// text view.
		if (getActivity() == null || listView.getEmptyView() != null)
			return;
		TextView tv = new TextView(getActivity());
		tv.setText("尚无历史记录");
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
		tv.setTextColor(getResources().getColor(R.color.shadow1));
		tv.setShadowLayer(1f, 0.2f, 0.2f, getResources().getColor(R.color.shadow2));
		tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		tv.setGravity(Gravity.CENTER);
		// Assumes the list's parent is a ViewGroup that accepts an added child.
		ViewGroup parent = (ViewGroup) listView.getParent();
		parent.addView(tv);
		listView.setEmptyView(tv);
	}
}
