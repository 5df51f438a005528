/*
 * Shows an institution's detail page in a WebView. launch passes the id and name as extras; the
 * name becomes the title and the id is appended to /sys/org/cms/detail.
 */
package pelravex.com.huanzhe.module_hnlgb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;

/**
 * 机构详情页
 */
public class InstitutionsDetailsActivity extends MyBaseActivity {

    public static void launch(Activity activity, String id, String name) {
        activity.startActivity(new Intent(activity, InstitutionsDetailsActivity.class).putExtra("id", id).putExtra("name", name));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initTitleBar(getIntent().getStringExtra("name"));
        WebView webView = findViewById(R.id.webview);
        // A plain WebViewClient keeps followed links inside this WebView. JavaScript stays at the
        // WebView default, unlike in MedicalWebActivity.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(SystemConfig.BaseUrl + "/sys/org/cms/detail?id=" + getIntent().getStringExtra("id"));
    }
}
