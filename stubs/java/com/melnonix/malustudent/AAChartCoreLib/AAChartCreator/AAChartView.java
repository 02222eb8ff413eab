// Stand-in for AAChartCore's AAChartView (a Highcharts WebView, not rebuilt): a plain View that draws
// the model's pie series itself, one arc per {name, value} row in the colors theme.
package com.melnonix.malustudent.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.melnonix.malustudent.AAChartCoreLib.AAOptionsModel.AAPie;

public class AAChartView extends View {
    private AAChartModel chartModel;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        this.chartModel = chartModel;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chartModel == null) {
            return;
        }
        canvas.drawColor(Color.parseColor(chartModel.backgroundColor));
        for (Object item : chartModel.series) {
            if (item instanceof AAPie) {
                drawPie(canvas, (AAPie) item);
            }
        }
    }

    private void drawPie(Canvas canvas, AAPie pie) {
        float total = 0;
        for (Object[] row : pie.data) {
            total += ((Number) row[1]).floatValue();
        }
        // Nothing to draw while every value is 0.
        if (total <= 0) {
            return;
        }
        // size is the pie's diameter in dp, as in the chart's options; it never exceeds the view.
        float diameter = Math.min(getWidth(), getHeight());
        if (pie.size != null) {
            diameter = Math.min(diameter, pie.size * getResources().getDisplayMetrics().density);
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - diameter / 2, cy - diameter / 2, cx + diameter / 2, cy + diameter / 2);
        String[] colors = chartModel.colorsTheme;
        float start = -90;
        for (int i = 0; i < pie.data.length; i++) {
            float sweep = ((Number) pie.data[i][1]).floatValue() * 360 / total;
            paint.setColor(Color.parseColor(colors[i % colors.length]));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
