/*
 * Presents nine assessment tiles, each opening its own screen when tapped. onCreateView inflates
 * the layout and binds it, keeping the Unbinder; clicks reach onViewClicked through that binding,
 * which switches on the tapped view's id. onDestroyView calls unbind, so the fields and click
 * listeners are released with the view.
 */
package pelravex.com.huanzhe.module_hnlgb.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.base.MyBaseFragment;
import pelravex.com.huanzhe.module_stroke_aidmap.FastOneActivity;
import pelravex.com.huanzhe.moduleasthma.SleepTest;
import pelravex.com.huanzhe.modulehome.TestStep1ActivityMy;
import pelravex.com.huanzhe.moudlecopd.SixWalk;
import pelravex.com.huanzhe.modulepinggu.BmiActivity;
import pelravex.com.huanzhe.modulepinggu.HeartTestEntry;
import pelravex.com.huanzhe.modulexiaochuan.EntryXiaochuan;
import pelravex.com.huanzhe.moudledoctor.Askpage;

public class QuestionNaireFragment extends MyBaseFragment {

    View content;
    /**
     * onDestroyView relies on onCreateView having set this before the view is torn down.
     */
    private Unbinder unbinder;
    @BindView(R.id.ll_bmi)
    LinearLayout llBmi;
    @BindView(R.id.ll_man)
    LinearLayout llMan;
    @BindView(R.id.ll_xiao)
    LinearLayout llXiao;
    @BindView(R.id.ll_epw)
    LinearLayout llEpw;
    @BindView(R.id.ll_6fen)
    LinearLayout ll6fen;
    @BindView(R.id.ll_xin)
    LinearLayout llXin;
    @BindView(R.id.ll_zhong)
    LinearLayout llZhong;
    @BindView(R.id.ll_que)
    LinearLayout llQue;
    @BindView(R.id.ll_nao)
    LinearLayout llNao;

    /**
     * The bundle is empty; the fragment reads no arguments.
     */
    public static QuestionNaireFragment newInstance() {
        Bundle bundle = new Bundle();
        QuestionNaireFragment fragment = new QuestionNaireFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        content = inflater.inflate(R.layout.frag_question_naire, container, false);
        unbinder = ButterKnife.bind(this, content);
        return content;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field and removes the tile listeners, so none of them should
        // be used after this point.
        unbinder.unbind();
    }


    /**
     * Lists the nine tile ids that route here; an id added to the layout must also be added here
     * and to the switch, or taps on it do nothing.
     */
    @OnClick({R.id.ll_bmi, R.id.ll_man, R.id.ll_xiao, R.id.ll_epw, R.id.ll_6fen, R.id.ll_xin, R.id.ll_zhong, R.id.ll_que, R.id.ll_nao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bmi:
                // Most tiles start an activity by class with no extras; only the two Askpage cases
                // pass a value.
                startActivity(new Intent(getActivity(), BmiActivity.class));
                break;
            case R.id.ll_man:
                startActivity(new Intent(getActivity(), TestStep1ActivityMy.class));
                break;
            case R.id.ll_xiao:
                startActivity(new Intent(getActivity(), EntryXiaochuan.class));
                break;
            case R.id.ll_epw:
                startActivity(new Intent(getActivity(), SleepTest.class));
                break;
            case R.id.ll_6fen:
                startActivity(new Intent(getActivity(), SixWalk.class));
                break;
            case R.id.ll_xin:
                startActivity(new Intent(getActivity(), HeartTestEntry.class));            //心率测试
                break;
            case R.id.ll_zhong:
                // The same Askpage screen serves two tiles and is told which by the integer
                // passed: 1 here and 2 for ll_que.
                Askpage.Launch(getActivity(), 1);
                break;
            case R.id.ll_que:
                Askpage.Launch(getActivity(), 2);
                break;
            case R.id.ll_nao:            //脑卒中
                startActivity(new Intent(getActivity(), FastOneActivity.class));
                break;
        }
    }
}
