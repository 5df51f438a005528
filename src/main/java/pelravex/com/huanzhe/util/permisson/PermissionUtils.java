/*
 * Opens the system settings page for this app's own package, addressed by a package: URI, where
 * the user can change its permissions.
 */
package pelravex.com.huanzhe.util.permisson;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的系统设置页
 */
public class PermissionUtils {
    public static void toPermissionSetting(Activity activity) throws NoSuchFieldException, IllegalAccessException {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
