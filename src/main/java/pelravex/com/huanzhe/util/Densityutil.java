/*
 * Converts dp to pixels by screen density, rounded: 10dp at density 2.75 gives 28px.
 */
package pelravex.com.huanzhe.util;

import android.content.Context;

public class Densityutil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
