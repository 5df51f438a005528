/*
 * Lets the user pick a search type from a popup, then type a query or tap a past one, and opens
 * the result screen with both. Past queries live in one preference string under
 * SEARCH_CONTENT_KEY, joined by commas; getDataFromSp parses it, saveHistoryToSp appends to it,
 * and refreshFlowLayout loads the parsed list into mSearchHistory and the tag layout. mHasJump is
 * set when a result screen is launched and cleared in onResume, so the Enter key opens at most one
 * result screen until the user comes back. onCreate must bind views before initView, initPop and
 * refreshFlowLayout, which all use bound fields.
 */
package pelravex.com.huanzhe.module_hnlgb.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.xyjtech.xjlgb.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.module_hnlgb.search.adapter.SearchTypeAdapter;
import pelravex.com.huanzhe.widget.popcity.PopupCheckBox;

public class SearchBranchActivity extends MyBaseActivity {

    /**
     * Preference key shared by the read, append and clear methods; the stored value is the whole
     * history as one comma-joined string.
     */
    private final String SEARCH_CONTENT_KEY = "SEARCH_CONTENT_KEY";
    @BindView(R.id.img_clear_all)
    ImageView imgClearAll;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.id_flow_layout_history)
    TagFlowLayout idFlowLayoutHistory;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.rely_search)
    PopupCheckBox relySearch;
    @BindView(R.id.ed_search)
    EditText edSearch;


    @BindView(com.tom.album.R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Labels shown in the type popup; an item's index becomes mSearchType.
     */
    private String[] mTypes = new String[]{"支部", "用户"};
    private GridView rvSearchType;    private SearchTypeAdapter mSearchTypeAdapter;
    /**
     * 0 or 1, sent to the result screen as INTENT_KEY_SEARCH_TYPE; stays 0 until a popup item is
     * picked.
     */
    private int mSearchType;
    /**
     * Guards the Enter path against launching a second result screen; set in handleSearchResult,
     * reset in onResume.
     */
    private boolean mHasJump;
    /**
     * Parsed copy of the stored history, replaced on every refreshFlowLayout; hasData and tag
     * clicks read it.
     */
    private ArrayList<String> mSearchHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch_search);
        ButterKnife.bind(this);
        initView();
        initPop();
        refreshFlowLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHasJump = false;
    }

    @OnClick({R.id.tv_close, R.id.img_clear_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                onBackPressed();
                break;
            case R.id.img_clear_all:
                // Asks for confirmation first; the history is cleared only from the dialog's
                // confirm button.
                setDelete();
            default:
                break;
        }
    }

    private void initView() {
        edSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the key-down of Enter, so one press does not also fire on the
                // key-up event.
                if (keyCode == KeyEvent.KEYCODE_ENTER//回车键的键位序号为66
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager inputMethodManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String content = edSearch.getText().toString().trim();
                    //需要判断数据是否已经存在，得到结果后就立即跳转
                    if (!hasData(content)) {
                        // An empty query is ignored by saveHistoryToSp but still reaches
                        // handleSearchResult below.
                        saveHistoryToSp(content);
                    }
                    if (!mHasJump) {
                        handleSearchResult(content);
                    }
                }
                // Returning false leaves the key event to the EditText's own handling.
                return false;
            }
        });

    }

    /**
     * Checks the in-memory list, which is only as fresh as the last refreshFlowLayout; the list is
     * null before the first refresh, and then the answer is false.
     */
    private boolean hasData(String content) {
        if (mSearchHistory != null) {
            return mSearchHistory.contains(content);
        }
        return false;
    }

    private void initPop() {
        View view = View.inflate(this, R.layout.pop_search_type, null);
        initPopView(view);
        relySearch.setPopupView(view, 430);
    }

    private void initPopView(View inflate) {
        rvSearchType = inflate.findViewById(R.id.rv_seach_type);
        mSearchTypeAdapter = new SearchTypeAdapter(this, mTypes);
        rvSearchType.setAdapter(mSearchTypeAdapter);

        rvSearchType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSearchTypeAdapter.setSelectPosition(position);
                relySearch.setText(mTypes[position]);
                relySearch.hidePopup();
                // mTypes has two entries, so every click lands on one of these branches.
                if (position == 0) {
                    mSearchType = 0;
                } else if (position == 1) {
                    mSearchType = 1;
                }

            }
        });
    }
    private void setDelete() {
        final NormalDialog dialog = new NormalDialog(this);
        dialog.title("提示").titleTextColor(getResources().getColor(com.tom.album.R.color.black)).titleTextSize(15).content("确定删除全部历史记录吗？")
                .contentTextSize(15).contentTextColor(getResources().getColor(R.color.grey))
                .btnText("取消", "确定")
                .btnNum(2)
                .style(1)
                .btnTextColor(getResources().getColor(R.color.grey), getResources().getColor(com.baidu.ocr.ui.R.color.colorAccent))
                .btnTextSize(15f, 15f)
                .widthScale(0.8f)
                .showAnim(new BounceTopEnter())
                .dismissAnim(new SlideBottomExit())
                .cornerRadius(7)
                .show();
        dialog.setCancelable(true);
        // The first listener is the cancel button, which only closes; the second confirms, clears
        // the stored string and rebuilds the tags so the empty history shows at once.
        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();
                                  }
                              },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        deleteDataFromSp();
                        refreshFlowLayout();
                    }
                });
    }
    private void deleteDataFromSp() {
        MyPreferenceManager.getInstance().setStringCache(SEARCH_CONTENT_KEY, "");
    }

    /**
     * Returns an empty list when nothing is stored; empty pieces are skipped, which drops the
     * leading comma the append step leaves, e.g. ",a,b" parses to [a, b].
     */
    private ArrayList<String> getDataFromSp() {
        ArrayList<String> result = new ArrayList<>(16);
        String content = MyPreferenceManager.getInstance().getStringCache(SEARCH_CONTENT_KEY, "");
        if (!TextUtils.isEmpty(content)) {
            String[] split = content.split(",");
            for (String s : split) {
                if (!TextUtils.isEmpty(s)) {
                    result.add(s);
                }
            }
        }
        return result;
    }

    private void saveHistoryToSp(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        String content = MyPreferenceManager.getInstance().getStringCache(SEARCH_CONTENT_KEY, "");
        // Re-reads the stored list instead of using mSearchHistory, so a value already stored is
        // not appended again; the refresh runs only when something was written.
        if (!getDataFromSp().contains(value)) {
            StringBuilder stringBuilder = new StringBuilder(content);
            // The separator goes before each value, so saving "a" into an empty store gives ",a"
            // and then "b" gives ",a,b".
            stringBuilder.append(",").append(value);
            MyPreferenceManager.getInstance().setStringCache(SEARCH_CONTENT_KEY, String.valueOf(stringBuilder));
            refreshFlowLayout();
        }
    }

    private void refreshFlowLayout() {
        mSearchHistory = getDataFromSp();
        // A new adapter is set on each refresh, rebuilding every tag view from the current list.
        idFlowLayoutHistory.setAdapter(new TagAdapter<String>(mSearchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_top_search,
                        idFlowLayoutHistory, false);
                tv.setTextSize(12);
                tv.setTextColor(0xff333333);
                tv.setText(s);
                return tv;
            }
        });
        idFlowLayoutHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Fills the box with the tapped term so it is visible when the user returns, then
                // searches with it directly.
                edSearch.setText(mSearchHistory.get(position));
                handleSearchResult(mSearchHistory.get(position));
                return true;
            }
        });
    }

    /**
     * 已得到结果可以跳转
     */
    private void handleSearchResult(String content) {
        // Set before starting the activity so a further Enter press before onResume does not
        // launch again.
        mHasJump = true;
        Intent intent = new Intent();
        // These extra keys must match the ones SearchBranchResultActivity reads in initIntent.
        intent.putExtra("INTENT_KEY_SEARCH_TYPE", mSearchType);
        intent.putExtra("INTENT_KEY_SEARCH_CONTENT", content);
        intent.setClass(this, SearchBranchResultActivity.class);
        startActivity(intent);
    }
}
