/*
 * Draws a ring progress indicator: a full background circle, a colored arc whose sweep follows
 * progress over max, and the raw progress value with a percent sign centered inside. The
 * constructor reads colors, widths and the radius from styled attributes. onMeasure then
 * recomputes the radius from the resolved size and rebuilds arcRect. onDraw shifts the canvas by
 * padding plus half the thicker stroke, so strokes centered on the radius stay inside the view.
 * maxStrokeWidth is set only in onMeasure, so drawing depends on measurement having run first.
 */
package vip.zhikujiaoyu.edu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import vip.zhikujiaoyu.edu.R;

public final class TaskProgressBar extends ProgressBar {
    // 进度圆弧的绘制区域
    public RectF arcRect;
    /**
     * One paint is shared by the circle, the arc and the text, so onDraw sets style, color and
     * width again before each shape.
     */
    public Paint paint = new Paint();
    // 默认大小为dpToPx(20)
    public int radius = dpToPx(20);
    // 中间的进度数字以及单位的颜色
    public int textColor = Color.BLACK;
    // 中间的进度数字的字体大小
    public int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
    // 从属性读取，绘制时未使用
    public int outerSize = dpToPx(10);
    // 进度圆弧的粗细
    public int progressWidth = dpToPx(4);
    // 进度条的颜色
    public int progressColor = Color.BLUE;
    // 背景圆的颜色
    public int circleColor = 0xFFD3D6DA;
    // 背景圆的粗细
    public int circleWidth = dpToPx(4);

    // 背景圆与进度圆弧中较粗的线宽
    public int maxStrokeWidth;


    /**
     * Attributes are read by index into the styleable array, and each fallback is the field's
     * current default.
     */
    public TaskProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TaskProgressBar);
        textColor = array.getColor(5, Color.BLACK);
        textSize = (int) array.getDimension(8, textSize);
        // The fallback is the text color read just above, not blue, so without this attribute the
        // arc matches the text.
        progressColor = array.getColor(11, textColor);
        circleColor = array.getColor(0, 0xFFD3D6DA);
        progressWidth = (int) array.getDimension(12, progressWidth);
        circleWidth = (int) array.getDimension(1, circleWidth);
        outerSize = (int) array.getDimension(7, outerSize);
        array.getInt(10, 0);
        radius = (int) array.getDimension(4, radius);
        array.recycle();

        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        // Round caps make each end of the arc reach half a stroke width past its sweep.
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The rectangle starts at the origin because onDraw translates the canvas, and its sides
        // of 2 * radius give the arc the same center, (radius, radius), as the background circle.
        arcRect = new RectF(0, 0, radius * 2, radius * 2);
    }

    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(getPaddingStart() + maxStrokeWidth / 2f, getPaddingTop() + maxStrokeWidth / 2f);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(circleColor);
        paint.setStrokeWidth(circleWidth);
        canvas.drawCircle(radius, radius, radius, paint);

        paint.setColor(progressColor);
        paint.setStrokeWidth(progressWidth);
        // Multiplying by 1.0f forces float division; for example progress 25 and max 100 give 0.25
        // * 360 = 90 degrees instead of 0.
        float ff = getProgress() * 1.0f / getMax() * 360;
        // Angle 180 is the leftmost point, and Android sweeps positive angles clockwise, so the
        // arc grows over the top.
        canvas.drawArc(arcRect, 180, ff, false, paint);

        String text = getProgress() + "%";
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        float textWidth = paint.measureText(text) / 2f;
        // Offset from the vertical center to the baseline, with ascent negative; for example
        // ascent -11 and descent 3 give 14 / 2 - 3 = 4, so the text box is centered on radius.
        float baseWidth = (paint.descent() - paint.ascent()) / 2f - paint.descent();
        canvas.drawText(text, radius - textWidth, radius + baseWidth, paint);
        canvas.restore();
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        maxStrokeWidth = Math.max(progressWidth, circleWidth);
        // Diameter plus the thicker stroke plus horizontal padding, used for both axes; radius 40,
        // stroke 8 and no padding ask for 88.
        int expect = radius * 2 + maxStrokeWidth + getPaddingStart() + getPaddingEnd();
        int width = resolveSize(expect, widthMeasureSpec);
        int height = resolveSize(expect, heightMeasureSpec);
        int targetSize = width > height ? height : width;
        int min = width > height ? height : width;
        // Fits the ring into the smaller side; 88 with stroke 8 and no padding gives (88 - 8) / 2
        // = 40.
        int circleRadius = (min - getPaddingStart() - getPaddingEnd() - maxStrokeWidth) / 2;
        if (radius != circleRadius) {
            radius = circleRadius;
            arcRect = new RectF(0, 0, radius * 2, radius * 2);
        }
        // Both dimensions are the smaller resolved side, so the view is always square.
        setMeasuredDimension(targetSize, min);
    }
}
