/*
 * Base activity that gives subclasses a context field, toasts, a reusable progress dialog and a
 * helper that sets up the shared title bar; the dialog is dismissed when the activity is
 * destroyed.
 */
package pelravex.com.huanzhe.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

/**
 * Activity 基类：提示与加载框
 */
public class MyBaseActivity extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /** 新页面的标题栏：标题与返回 */
    protected EaseTitleBar initTitleBar(String title) {
        // Needs a layout that contains title_bar, so call it after setContentView.
        EaseTitleBar titleBar = findViewById(R.id.title_bar);
        // A null title keeps whatever title the layout's attributes set.
        if (title != null) {
            titleBar.setTitle(title);
        }
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        return titleBar;
    }

    public void showTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void Toast(String msg) {
        showTip(msg);
    }

    public void showProgressDialog(String msg) {
        // Created once and reused; touches outside the dialog do not cancel it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void disProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so a showing dialog does not outlive its window.
        disProgressDialog();
        super.onDestroy();
    }
}
