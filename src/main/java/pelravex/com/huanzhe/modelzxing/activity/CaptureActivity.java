/*
 * Scans QR codes from live camera preview frames. onResume opens the camera with this activity as
 * the preview callback, surfaceCreated attaches and starts the preview, and onPause releases the
 * camera. onPreviewFrame tries a ZXing decode on each frame and acts only on the first success:
 * text starting with "xjlgbId=" opens that user's profile and closes the scanner, and any other
 * text is shown in txResult.
 */
package pelravex.com.huanzhe.modelzxing.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;

/**
 * 扫一扫：从相机预览帧中识别二维码；"xjlgbId=" 开头的打开该用户，其他内容直接显示
 */
public class CaptureActivity extends MyBaseActivity implements Camera.PreviewCallback, SurfaceHolder.Callback {
    private Camera camera;
    private TextView txResult;
    /**
     * Set on the first successful decode and never cleared, so every later frame is ignored, even
     * after a non-profile result is shown.
     */
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        initTitleBar("扫一扫");
        txResult = findViewById(R.id.tx_result);
        ((SurfaceView) findViewById(R.id.preview)).getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
            camera.setPreviewCallback(this);
        } catch (RuntimeException e) {
            showTip("无法打开相机");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // If the camera failed to open in onResume, camera is null here, and the resulting
            // exception is caught and shown as the same tip.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            showTip("无法打开相机");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (done) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))));
            done = true;
            String text = result.getText();
            if (text.startsWith("xjlgbId=")) {
                // For example, "xjlgbId=abc" opens the profile of "abc".
                UserOtherProfileActivity.Launch(this, text.substring("xjlgbId=".length()), false);
                finish();
            } else {
                txResult.setText(text);
            }
        } catch (Exception e) {
            // 这一帧里没有二维码，等下一帧
        }
    }
}
