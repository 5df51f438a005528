/*
 * Makes, decorates, saves and shares QR code bitmaps. generateBitmap turns text into a
 * black-and-white bitmap, and addLogo returns a copy with an image in the centre. saveBitmap
 * writes a bitmap as PNG to one fixed cache file, and showShare sends that file. Saving must
 * therefore come before sharing, and each save overwrites the last one.
 */
package pelravex.com.huanzhe.module_hnlgb.WVJB;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import pelravex.com.huanzhe.DemoCache;

/**
 * 二维码：生成、加图标、保存与分享
 */
public class QRcodeUtil {

    public static Bitmap generateBitmap(String content, int width, int height) {
        try {
            // 最高纠错级别，中间盖上图标后仍能扫出
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height,
                    Collections.singletonMap(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H));
            // The matrix is copied row by row: in a 400-wide code, point x 3, y 2 lands at index
            // 2*400+3 = 803. A WriterException yields null instead of a bitmap.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }

    /** 图标缩到二维码的五分之一，放在中间 */
    public static Bitmap addLogo(Bitmap qrcode, Bitmap logo) {
        // Drawing onto a mutable copy leaves the caller's bitmap unchanged. With no logo, the copy
        // is returned as is.
        Bitmap result = qrcode.copy(Bitmap.Config.ARGB_8888, true);
        if (logo == null) {
            return result;
        }
        // For a 400 by 400 code, size is 80 and left and top are both 160, so the logo is scaled
        // into the square from 160,160 to 240,240. size comes from the width alone, so a
        // non-square code still gets a square logo.
        int size = qrcode.getWidth() / 5, left = (qrcode.getWidth() - size) / 2, top = (qrcode.getHeight() - size) / 2;
        new Canvas(result).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
        return result;
    }

    static File file() {
        return new File(DemoCache.getContext().getExternalCacheDir() != null
                ? DemoCache.getContext().getExternalCacheDir() : DemoCache.getContext().getCacheDir(), "qrcode.png");
    }

    public static void saveBitmap(Bitmap bitmap) {
        // try-with-resources closes the stream even when compress fails; write errors are only
        // printed.
        try (FileOutputStream out = new FileOutputStream(file())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** 分享保存的二维码图片 */
    public static void showShare(Context context, String platform, boolean silent) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file()));
        context.startActivity(Intent.createChooser(send, "分享二维码").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
