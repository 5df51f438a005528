/*
 * Builds a dialog that shows the signed-in account's avatar and nickname and a QR code with the
 * app icon in its centre. The constructor does all the work: it renders the code with QRcodeUtil,
 * writes it to the shared cache file, and wires the share button to send that same file.
 */
package pelravex.com.huanzhe.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.module_hnlgb.WVJB.QRcodeUtil;

/**
 * 登录账号的二维码（"xjlgbId=" 加账号），可分享
 */
public class BarcodeDialog extends Dialog {

    public BarcodeDialog(final Activity activity) {
        super(activity, R.style.dialog_one);
        View view = View.inflate(activity, R.layout.dialog_barcode_new, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        MyUserInfoCache.getInstance().setUserAvatar(activity, NimUIKit.getAccount(), (ImageView) view.findViewById(R.id.img_avator));
        MyUserInfoCache.getInstance().setUserNick(NimUIKit.getAccount(), (TextView) view.findViewById(R.id.tx_nick));
        // The "xjlgbId=" prefix is the one CaptureActivity strips off to open a profile. At 400 by
        // 400 pixels, addLogo gets an 80-pixel logo square.
        Bitmap bitmap = QRcodeUtil.addLogo(QRcodeUtil.generateBitmap("xjlgbId=" + NimUIKit.getAccount(), 400, 400),
                BitmapFactory.decodeResource(activity.getResources(), R.mipmap.app_icon));
        ((ImageView) view.findViewById(R.id.img_myqr)).setImageBitmap(bitmap);
        // This must run before sharing, because showShare reads the file written here.
        QRcodeUtil.saveBitmap(bitmap);
        view.findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QRcodeUtil.showShare(activity, null, false);
                dismiss();
            }
        });
    }
}
