// Stand-in for MagicProgressWidget (not served by any registry): a ring drawn round to a percentage (0..1).
package com.liulishuo.magicprogresswidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MagicProgressCircle extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float percent;

    public MagicProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width and colours are fixed here and XML attributes are ignored, unlike the
        // library's styleable gradient ring.
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(8);
        track.setColor(0xFFDDDDDD);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(0xFF3A9EFB);
    }

    public void setPercent(float percent) {
        this.percent = Math.max(0, Math.min(1, percent));
        invalidate();
    }

    public float getPercent() {
        return percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF oval = new RectF(4, 4, getWidth() - 4, getHeight() - 4);
        canvas.drawOval(oval, track);
        canvas.drawArc(oval, -90, 360 * percent, false, paint);
    }
}
