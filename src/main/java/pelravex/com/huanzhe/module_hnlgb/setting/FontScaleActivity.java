/*
 * Lets the user view and change a font size stored on the server. On creation the listeners are
 * set up and the stored size is fetched. mProgress holds the current size: the text box, the plus
 * and minus buttons and the fetch all write it, and the preview text follows it. Saving from the
 * title bar checks the 15 to 50 range and posts the size, and the screen closes when the server
 * reports success.
 */
package pelravex.com.huanzhe.module_hnlgb.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.xyjtech.xjlgb.R;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.module_hnlgb.bean.FontBean;
import pelravex.com.huanzhe.util.InputUtil;

/**
 * @Description 字体调节
 */
public class FontScaleActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.ll_text_show)
    LinearLayout llTextShow;
    @BindView(R.id.et_font_size)
    EditText etFontSize;
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * 字体缩放最小的size
     */
    private static final int FONT_SCALE_MIN = 15;
    /**
     * 字体缩放最大的size
     */
    private static final int FONT_SCALE_MAX = 50;

    /**
     * 缩放单位
     */
    private static final int UNIT = 1;


    /**
     * Current size in scaled pixels, as passed to setTextSize. It may fall outside the allowed
     * range while the user types, and it is checked only on save.
     */
    private int mProgress = FONT_SCALE_MIN;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lgb_font_scale);
        ButterKnife.bind(this);
        initListener();
        // Runs after the listeners exist, so filling the box with the fetched size also passes
        // through the text watcher and updates the preview.
        getFontSize();
    }


    private void initListener() {
        // 限制为可以输入两位数字
        InputUtil.limitEdit(mContext, etFontSize, 2, 0);
        etFontSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    mProgress = Integer.valueOf(s.toString());
                    tvShow.setTextSize(mProgress);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    showTip("请输入15~50内的数字~");
                }
            }
        });

        // Setting the box text already triggers the watcher, so the preview is resized twice with
        // the same value.
        ivAdd.setOnClickListener(v -> {
            etFontSize.setText(String.valueOf(calFontSize(true)));
            tvShow.setTextSize(mProgress);

        });

        ivReduce.setOnClickListener(v -> {
            etFontSize.setText(String.valueOf(calFontSize(false)));
            tvShow.setTextSize(mProgress);
        });

        titleBar.setLeftLayoutClickListener(v -> FontScaleActivity.this.onBackPressed());
        titleBar.setRightLayoutClickListener(v -> {

            // The range is checked only here. Outside it, the tip names the bound that was crossed
            // and nothing is sent.
            if (mProgress > FONT_SCALE_MAX) {
                showTip("请输入小于等于50的字号~");
            } else if (mProgress < FONT_SCALE_MIN) {
                showTip("请输入大于或等于15的字号~");
            } else {
                updateFontSize();
            }
        });
    }

    /**
     * 加大或减小字体大小，不超出最大最小值
     *
     * @param isAdd true 加大，false 减小
     * @return 调整后的字体大小
     */
    private int calFontSize(boolean isAdd) {
        // The stops are exact matches. From 50, plus stays at 50, and from 15, minus stays at 15.
        // A typed 60, however, only moves one step, to 61 or 59.
        if (isAdd) {
            if (mProgress == FONT_SCALE_MAX) {
                return mProgress;
            }
            mProgress += UNIT;
        } else {
            if (mProgress == FONT_SCALE_MIN) {
                return mProgress;
            }
            mProgress -= UNIT;

        }
        return mProgress;
    }


    private void updateFontSize() {

        showProgressDialog("请稍后...");
        // Sends the account id and the size as text, with fontFamily empty.
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/acc/settings/set-font")
                .addParams("id", NimUIKit.getAccount())
                .addParams("fontSize", "" + mProgress)
                .addParams("fontFamily", "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                Log.d("updateFontSize", response);
                // getString throws when any of the three keys is missing, so a reply without data
                // goes to the catch, which only logs. The dialog is already gone by then, and no
                // tip appears.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    jsonObject.getString("data");

                    // Success shows the message and closes the screen. Any other code shows the
                    // message and keeps the screen open for another try.
                    if ("0".equals(success)) {
                        showTip(message);
                        finish();

                    } else {
                        showTip(message);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        });
    }

    private void getFontSize() {
        showProgressDialog("加载中...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/acc/settings/get-font")
                .addParams("id", NimUIKit.getAccount())
                .build()
                .execute(new StringCallback() {
                    // A failed fetch shows no tip and leaves mProgress at its starting value of
                    // 15.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        disProgressDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        disProgressDialog();
                        Log.d("getFontSize", s);
                        FontBean res = FontBean.parseJson(s);
                        String success = res.getSuccess();
                        if ("0".equals(success)) {
                            // The stored size is applied only when dealScale accepts it. Otherwise
                            // the box and mProgress keep their current values.
                            if (dealScale(res)) {
                                mProgress = Integer.valueOf(res.getData().getFontSize());
                                etFontSize.setText(res.getData().getFontSize());
                            }


                        } else {
                            // Falls back to a fixed tip when the server sends no message.
                            showTip(!TextUtils.isEmpty(res.getMessage()) ? res.getMessage() : "获取当时使用字体大小失败~");
                        }
                    }
                });
    }

    /**
     * Accepts the size only when data exists and the size is neither null nor the text "null".
     */
    private boolean dealScale(FontBean res) {
        return res.getData() != null && res.getData().getFontSize() != null && !"null".equals(res.getData().getFontSize());
    }

}
