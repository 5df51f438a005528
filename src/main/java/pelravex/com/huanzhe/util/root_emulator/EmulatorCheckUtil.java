/*
 * Guesses whether the app runs on an emulator by matching the build fingerprint, model, hardware
 * and product against known emulator markers, through one shared instance. On a match the four
 * fields, joined by spaces, go to the callback before true is returned.
 */
package pelravex.com.huanzhe.util.root_emulator;

import android.content.Context;
import android.os.Build;

/**
 * 模拟器检测：按系统属性判断
 */
public class EmulatorCheckUtil {
    private static final EmulatorCheckUtil instance = new EmulatorCheckUtil();

    public static EmulatorCheckUtil getSingleInstance() {
        return instance;
    }

    public boolean readSysProperty(Context context, EmulatorCheckCallback callback) {
        String info = Build.FINGERPRINT + " " + Build.MODEL + " " + Build.HARDWARE + " " + Build.PRODUCT;
        // Any one marker is enough; HARDWARE "ranchu" alone makes the result true.
        boolean emulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
        // A null callback is allowed; the result is still returned.
        if (emulator && callback != null) {
            callback.findEmulator(info);
        }
        return emulator;
    }
}
