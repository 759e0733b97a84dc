// Stand-in for the bundled ProgressWheel spinner widget: holds progress and text, draws a plain ring,
// an arc and the text.
package richard.gamestudio.team.nguyen.duangua;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import ong.noi.thang.game.StyleableIds;

/**
 * onDraw draws, from the fields, a filled circle inside the rim ring, then the bar arc. While
 * spinning, the arc is barLength degrees long and starts progress degrees past the top. Otherwise
 * it sweeps progress degrees clockwise from the top. For example, progress 90 when not spinning
 * draws from -90 (twelve o'clock) to 0 (three o'clock).
 */
public class ProgressWheel extends View {
    int progress;
    boolean isSpinning;
    int spinSpeed;
    int delayMillis;
    final Handler spinHandler = new ProgressWheelHandler(this);
    private String text;
    private int textColor, textSize, barColor, rimColor, circleColor, rimWidth, barWidth, barLength;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.ProgressWheel);
        text = a.getString(StyleableIds.ProgressWheel_text);
        textColor = a.getColor(StyleableIds.ProgressWheel_textColor, 0xFF000000);
        textSize = a.getDimensionPixelSize(StyleableIds.ProgressWheel_textSize, 20);
        barColor = a.getColor(StyleableIds.ProgressWheel_barColor, 0xAA000000);
        rimColor = a.getColor(StyleableIds.ProgressWheel_rimColor, 0xAADDDDDD);
        circleColor = a.getColor(StyleableIds.ProgressWheel_circleColor, 0x00000000);
        rimWidth = a.getDimensionPixelSize(StyleableIds.ProgressWheel_rimWidth, 20);
        barWidth = a.getDimensionPixelSize(StyleableIds.ProgressWheel_barWidth, 20);
        barLength = a.getDimensionPixelSize(StyleableIds.ProgressWheel_barLength, 60);
        spinSpeed = a.getInt(StyleableIds.ProgressWheel_spinSpeed, 2);
        delayMillis = a.getInt(StyleableIds.ProgressWheel_delayMillis, 0);
        a.recycle();
    }

    // The countdown calls these from the game thread, so they redraw with postInvalidate.
    public void setText(String text) { this.text = text; postInvalidate(); }
    public void setTextColor(int color) { textColor = color; postInvalidate(); }
    public void setTextSize(int size) { textSize = size; postInvalidate(); }
    public void setRimColor(int color) { rimColor = color; postInvalidate(); }
    public void setRimWidth(int width) { rimWidth = width; postInvalidate(); }
    public void setBarColor(int color) { barColor = color; postInvalidate(); }
    public void setBarWidth(int width) { barWidth = width; postInvalidate(); }
    public void setBarLength(int length) { barLength = length; postInvalidate(); }
    public void setCircleColor(int color) { circleColor = color; postInvalidate(); }
    public void setSpinSpeed(int speed) { spinSpeed = speed; }
    public void setProgress(int degrees) { progress = degrees; postInvalidate(); }

    /** Advances the arc by the given degrees. */
    public void highlight(int degrees) { progress += degrees; postInvalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = Math.max(rimWidth, barWidth) / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circleColor);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), (bounds.width() - rimWidth) / 2f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(rimWidth);
        paint.setColor(rimColor);
        canvas.drawOval(bounds, paint);
        paint.setStrokeWidth(barWidth);
        paint.setColor(barColor);
        canvas.drawArc(bounds, isSpinning ? progress - 90 : -90, isSpinning ? barLength : progress, false, paint);
        if (text != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
