/*
 * Checks the server for a newer app version as soon as it is constructed, posting to the version
 * endpoint asynchronously. The response's data object fills versionName and url, and its
 * versionCode is compared with the installed one. When newer, this instance is posted on the
 * default EventBus and, unless quiet, a dialog offers to open url. Quiet mode suppresses every
 * toast and the dialog, so failures and up-to-date results pass silently.
 */
package pelravex.com.huanzhe.util.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

import okhttp3.Call;
import pelravex.com.huanzhe.SystemConfig;

/**
 * 检查新版本：有新版本时在 EventBus 上发出自己，不静默时提示下载；没有时（不静默）提示已是最新版本
 */
public class UpdateApp {
    public String versionName;
    public String url;

    public UpdateApp(Activity activity, boolean manual) {
        // The two-argument form is never quiet.
        this(activity, manual, false);
    }

    public UpdateApp(final Activity activity, boolean manual, final boolean quiet) {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/acc/settings/version").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!quiet) {
                    Toast.makeText(activity, "检查更新失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Bad JSON or any missing field throws into the catch and is reported as a
                    // failed check; versionName and url are set before the comparison, so they
                    // hold the server's values even when no update is offered.
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    versionName = data.getString("versionName");
                    url = data.getString("url");
                    int current = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
                    if (data.getInt("versionCode") > current) {
                        // Subscribers receive this object with versionName and url already filled.
                        EventBus.getDefault().post(UpdateApp.this);
                        if (!quiet) {
                            offer(activity);
                        }
                    } else if (!quiet) {
                        Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    if (!quiet) {
                        Toast.makeText(activity, "检查更新失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void offer(final Activity activity) {
        // The negative button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(activity).setTitle("发现新版本 " + versionName).setNegativeButton("以后再说", null)
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens url with whichever app handles ACTION_VIEW for it.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                }).show();
    }
}
