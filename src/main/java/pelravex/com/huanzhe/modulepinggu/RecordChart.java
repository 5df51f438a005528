/*
 * Draws the same records the list would show as a line chart. createView puts a ChartView in place
 * of the list. display, called with the newest-first rows the parent loads, turns them into values
 * ordered oldest first and then asks for a redraw. Values are scaled against the largest one, so
 * that point touches the top margin.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.huanzhe.modeldb.Measurerecord;

/**
 * 一类测量记录在时间范围内的折线图（数值取记录的第一个数，如血压的收缩压）
 */
public abstract class RecordChart extends RecordHistory {
    ChartView chart;

    @Override
    protected View createView(LayoutInflater inflater) {
        chart = new ChartView(getActivity());
        return chart;
    }

    @Override
    protected void display(List<Measurerecord> records) {
        List<Float> values = new ArrayList<>();
        // Records arrive newest first, so walking backwards puts the oldest point on the left.
        for (int i = records.size() - 1; i >= 0; i--) {
            try {
                // Only the part before the first slash is plotted, so "130/85" gives 130.
                values.add(Float.parseFloat(records.get(i).value.split("/")[0]));
            } catch (NumberFormatException e) {
                // 不是数值的记录不画
            }
        }
        chart.values = values;
        chart.invalidate();
    }

    static class ChartView extends View {
        private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        List<Float> values = new ArrayList<>();

        ChartView(Context context) {
            super(context);
            line.setColor(Color.parseColor("#fe3025"));
            line.setStrokeWidth(4);
            line.setTextSize(28);
            line.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (values.isEmpty()) {
                canvas.drawText("尚无历史记录", getWidth() / 2f, 80, line);
                return;
            }
            // The vertical scale runs from zero up to the largest value.
            float max = 0;
            for (float v : values) {
                max = Math.max(max, v);
            }
            // Points are spaced evenly across the width minus a 40-pixel margin on each side. A
            // single point gets step 0 and sits at the left margin.
            float step = values.size() > 1 ? (getWidth() - 80f) / (values.size() - 1) : 0;
            float h = getHeight() - 80f;
            for (int i = 0; i < values.size(); i++) {
                // Example: a height of 480 gives h = 400. With max 200, a value of 100 lands at y
                // = 40 + 400 - 200 = 240, halfway down the plot area.
                float x = 40 + i * step, y = 40 + h - values.get(i) / max * h;
                canvas.drawCircle(x, y, 6, line);
                canvas.drawText(String.valueOf(values.get(i)), x, y - 12, line);
                if (i > 0) {
                    // Each segment joins the previous point, recomputed the same way, to the
                    // current one.
                    canvas.drawLine(40 + (i - 1) * step, 40 + h - values.get(i - 1) / max * h, x, y, line);
                }
            }
        }
    }
}
