// Stand-in for the bundled cover-flow library: a ViewGroup holding one item, drawn with a saturation.
package richard.gamestudio.team.nguyen.gallery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

public class FancyCoverFlowItemWrapper extends ViewGroup {
    private final Paint paint = new Paint();
    private float saturation = 1;

    public FancyCoverFlowItemWrapper(Context context) {
        super(context);
    }

    // FancyCoverFlow sets this while it transforms the children, just before they are drawn.
    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChild(child, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(child.getMeasuredWidth(), child.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);
        if (child != null) {
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    /**
     * Only saturation is drawn here. The library's wrapper can also draw a reflection of the item
     * and has setters for it, which this class lacks.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (saturation == 1) {
            super.dispatchDraw(canvas);
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.saveLayer(null, paint);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
