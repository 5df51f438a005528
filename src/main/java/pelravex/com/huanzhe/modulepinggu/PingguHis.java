/*
 * Lists past assessment results of one questionnaire type for the current patient and opens the
 * matching result screen when a row is tapped. The type arrives as an intent extra. onCreate
 * rejects -1, sets the click handler, and then getData posts the patient id and type to the
 * server. Each returned entry's JSON content string is parsed into datas, the list is reversed,
 * and PingguHisAdapter shows it. The click handler reads datas by position.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.moduleasthma.AsthmaTestResult;
import pelravex.com.huanzhe.moduleasthma.SleepTestResult;
import pelravex.com.huanzhe.modulehome.TestActivityMy;
import pelravex.com.huanzhe.modulepinggu.bean.PingguFormInNet;
import pelravex.com.huanzhe.modulepinggu.bean.QtnHisBean;
import pelravex.com.huanzhe.modulepinggu.bean.QtnHisPostBean;
import pelravex.com.huanzhe.modulepinggu.xindian.utils.LogUtil;

public class PingguHis extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.listview)
    ListView listView;

    //问卷类型：1,BMI；2，哮喘；3，慢阻肺；4，睡眠量
    public final static int BMITYPE=1;
    /**
     * Type codes; MANZU and XIAOCHUAN are sums, so MANZU is 1+2=3 and XIAOCHUAN is 1+4=5.
     */
    public final static int ACTTYPE=2;
    public final static int MANDIAOCHA=6;
    public final static int SLEEPTYPE=4;
    public final static int MANZU=BMITYPE+ACTTYPE;
    public final static int XIAOCHUAN=BMITYPE+SLEEPTYPE;
    private PingguHisAdapter adapter ;
    /**
     * -1 marks that no type was supplied; both the intent default and onCreate's check use it.
     */
    int type=-1;
    public static void Launch(Activity activity,int type){
        Intent intent=new Intent(activity,PingguHis.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    /**
     * Refilled by getData and read by position in the row click handler; the same list reference
     * is passed to the adapter.
     */
    List<PingguFormInNet>datas=new ArrayList<>();
    /**
     * Parses each entry's content string; getData uses separate Gson instances for the request
     * body and the outer response.
     */
    Gson gson = new Gson();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinggu_his);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        type = getIntent().getIntExtra("type",-1);
        // With no type the screen stays open with an empty list, and no request is made.
        if (type==-1){
            showTip("不支持的问卷类型！");
            return;
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Types with no case here, such as MANDIAOCHA and XIAOCHUAN, do nothing on tap.
                // For ACTTYPE, MANZU and SLEEPTYPE the stored value must be a whole-number string,
                // because parseInt throws on anything else.
                switch (type){
                    case BMITYPE:
                        BmiActivity.Launch(PingguHis.this,datas.get(position).bmih,datas.get(position).bmiw,datas.get(position).result,datas.get(position).value);
                        break;
                    case ACTTYPE:
                        AsthmaTestResult.Launch(PingguHis.this, Integer.parseInt(datas.get(position).value));
                        break;
                    case MANZU:
                        TestActivityMy.Launch(PingguHis.this, Integer.parseInt(datas.get(position).value),datas.get(position).result);
                        break;
                    case SLEEPTYPE:
                        SleepTestResult.Launch(PingguHis.this,Integer.parseInt(datas.get(position).value));
                        break;
                }
            }
        });
        getData();
    }

    void getData(){
        QtnHisPostBean bean = new QtnHisPostBean();
        // The patient id comes from the cached "KEY_CHAT_ID" preference, and the type is sent as
        // its decimal string, so 4 becomes "4".
        bean.setPatientId(MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID"));
        bean.setType(""+type);
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/sys/qtn/list").content(new Gson().toJson(bean)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e(TAG,response,true);
                QtnHisBean bean = new Gson().fromJson(response,QtnHisBean.class);
                // A success field of "0" means the data list is read; any other value shows the
                // server's message instead.
                if (bean.getSuccess().equals("0")){
                    List<QtnHisBean.Data> mlist = bean.getData();
                    // Cleared before refilling, so a repeat call does not duplicate rows.
                    datas.clear();
                    for (int i=0;i<mlist.size();i++){
                        datas.add(gson.fromJson(mlist.get(i).getContent(),PingguFormInNet.class));
                    }
                    // Reversing puts the server's last entry first, so entries A, B, C display as
                    // C, B, A.
                    Collections.reverse(datas);
                    adapter=new PingguHisAdapter(PingguHis.this,datas);
                    listView.setAdapter(adapter);
                }else {
                    showTip(bean.getMessage());
                }
            }
        });
    }
}
