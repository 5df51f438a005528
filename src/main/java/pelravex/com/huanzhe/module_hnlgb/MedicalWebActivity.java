/*
 * Shows a URL in a JavaScript-enabled WebView with a progress bar and a title bar. Launch puts the
 * url and an optional title into extras. onCreate binds the views, installs the clients and wires
 * the two left buttons. It loads the url last, so the first progress and title callbacks reach the
 * clients.
 */
package pelravex.com.huanzhe.module_hnlgb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.liulishuo.magicprogresswidget.MagicProgressBar;
import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.base.MyBaseActivity;

/**
 * 网页：进度条随加载前进；左侧返回上一页或关闭，标题为给定标题或网页标题
 */
public class MedicalWebActivity extends MyBaseActivity {
    WebView myWeb;
    MagicProgressBar progressBar;
    RelativeLayout leftOne, leftTwo;
    TextView centerTitle;

    public static void Launch(Activity activity, String url) {
        // With no title given, onReceivedTitle fills the title bar from the page itself.
        Launch(activity, url, null);
    }

    public static void Launch(Activity activity, String url, String title) {
        activity.startActivity(new Intent(activity, MedicalWebActivity.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_web);
        ButterKnife.bind(this);
        final String title = getIntent().getStringExtra("title");
        centerTitle.setText(title);
        myWeb.getSettings().setJavaScriptEnabled(true);
        myWeb.setWebViewClient(new WebViewClient());
        myWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100. For example, 40 sets the bar to 0.4 and keeps it
                // visible, while 100 hides it.
                progressBar.setPercent(newProgress / 100f);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A given title is never replaced. An empty or null one follows each page's title,
                // including after goBack.
                if (TextUtils.isEmpty(title)) {
                    centerTitle.setText(pageTitle);
                }
            }
        });
        leftOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // leftOne steps back through the WebView history and closes the screen only once
                // there is no history left; leftTwo always closes.
                if (myWeb.canGoBack()) {
                    myWeb.goBack();
                } else {
                    finish();
                }
            }
        });
        leftTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        myWeb.loadUrl(getIntent().getStringExtra("url"));
    }
}
