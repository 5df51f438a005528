/*
 * Opens the shared result screen for a uric acid reading. It always passes type 23, which
 * ShenghuaResult.typeName names, and a fixed unit.
 */
package pelravex.com.huanzhe.modulepinggu.beneCheck;

import android.app.Activity;
import android.content.Intent;

import pelravex.com.huanzhe.modulepinggu.shenghua.ShenghuaResult;

/**
 * 尿酸结果
 */
public class UAresult extends ShenghuaResult {

    public static void LaunchForShow(Activity activity, String value, String result) {
        activity.startActivity(new Intent(activity, UAresult.class).putExtra("value", value).putExtra("type", 23)
                .putExtra("result", result).putExtra("unit", "μmol/L"));
    }
}
