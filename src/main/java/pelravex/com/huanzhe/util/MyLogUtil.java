/*
 * Provides two helpers: a logcat writer that splits long messages into 3072-character entries, and
 * a confirm/cancel dialog built from comment_dialog whose confirm button runs a callback. The two
 * showDialog overloads differ only in taking plain text or styled Spanned text for the title view.
 */
package pelravex.com.huanzhe.util;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.xyjtech.xjlgb.R;

/**
 * 打印日志处理
 */
public class MyLogUtil {
    public static void e(String TAG, String msg) {
        // A null or empty tag or message logs nothing.
        if (TAG == null || TAG.length() == 0
                || msg == null || msg.length() == 0)
            return;

        // 超出长度的分批次进行打印
        int segmentSize = 3 * 1024;
        long length = msg.length();
        if (length <= segmentSize) {// 长度小于等于限制直接打印
            Log.e(TAG, msg);
        } else {
            // For example, a 7000-character message is written as 3072 characters, then 3072, and
            // the remaining 856 are printed after the loop, each as a separate entry.
            while (msg.length() > segmentSize) {// 循环分段打印日志
                String logContent = msg.substring(0, segmentSize);
                msg = msg.substring(segmentSize);
                Log.e(TAG, logContent);
            }
            Log.e(TAG, msg);// 打印剩余日志
        }
    }


    //确认按钮回调
    public interface backInfo {
        /**
         * Called when the user taps confirm, before the dialog closes.
         */
        void back();
    }

    public static void showDialog(Context context,String content,backInfo mInfo) {
        final Dialog dialog = new Dialog(context, R.style.dialog_one);
        View view = View.inflate(context, R.layout.comment_dialog, null);
        dialog.setContentView(view);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv = view.findViewById(R.id.tv_tittle);

        tv.setText(content);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismissal; the cancel button only dismisses and never
                // calls back.
                mInfo.back();
                    dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    public static void showDialog(Context context,Spanned content,backInfo mInfo) {
        final Dialog dialog = new Dialog(context, R.style.dialog_one);
        View view = View.inflate(context, R.layout.comment_dialog, null);
        dialog.setContentView(view);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv = view.findViewById(R.id.tv_tittle);

        tv.setText(content);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInfo.back();
                    dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
