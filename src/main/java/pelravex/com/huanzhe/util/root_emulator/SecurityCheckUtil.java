/*
 * Reports root when the build tags contain test-keys or an su file exists in any of five system
 * directories, checked in order, the first hit ending the search.
 */
package pelravex.com.huanzhe.util.root_emulator;

import android.os.Build;

import java.io.File;

/**
 * Root 检测：测试版签名或存在 su
 */
public class SecurityCheckUtil {
    private static final SecurityCheckUtil instance = new SecurityCheckUtil();

    public static SecurityCheckUtil getSingleInstance() {
        return instance;
    }

    public boolean isRoot() {
        // Build.TAGS may be null, so it is checked before contains.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/vendor/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
