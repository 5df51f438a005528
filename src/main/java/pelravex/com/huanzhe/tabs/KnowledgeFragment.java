/*
 * Shows one page of knowledge items in a list view created in code; the page number comes from the
 * fragment arguments set by newInstance and is also sent as the request's page parameter. The
 * adapter is attached only when the reply arrives.
 */
package pelravex.com.huanzhe.tabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.xyjtech.xjlgb.R;

import java.util.List;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.ListCallback;
import pelravex.com.huanzhe.base.MyBaseFragment;
import pelravex.com.huanzhe.module_hnlgb.hnlgb_jkzq.adapter.YxspAdapter;
import pelravex.com.huanzhe.module_hnlgb.hnlgb_jkzq.bean.YxspBean;

/**
 * 健康知识的一页：第 0 页为专家讲座，第 1 页为科普文章
 */
public class KnowledgeFragment extends MyBaseFragment {
    ListView listView;

    /**
     * Keeping the page in arguments lets it survive the fragment being recreated; creating the
     * fragment any other way leaves getArguments null, and onCreateView then throws.
     */
    public static KnowledgeFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        KnowledgeFragment fragment = new KnowledgeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        final int page = getArguments().getInt("page");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/template/art/knowledge/list").addParams("page", "" + page).build()
                .execute(new ListCallback<YxspBean>(getActivity(), YxspBean.class) {
                    @Override
                    public void onList(List<YxspBean> list) {
                        // Page 1 uses the adapter constructor with the extra "1" argument; every
                        // other page number uses the three-argument one.
                        listView.setAdapter(page == 1 ? new YxspAdapter(getActivity(), list, R.layout.item_yxsp, "1")
                                : new YxspAdapter(getActivity(), list, R.layout.item_yxsp));
                    }
                });
        return listView;
    }
}
