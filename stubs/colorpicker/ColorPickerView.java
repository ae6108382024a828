// Stand-in for the colour picker library's wheel view: rings of colour dots (hue around, saturation outwards); a touch selects the nearest dot.
package colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    /** Told the selected colour when a touch on the wheel ends. */
    public final List<ColorPickListener> colorSelectedListeners = new ArrayList<>();

    private static final int WHEEL_FLOWER = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    private int wheelType;
    private int selectedColor = Color.WHITE;

    public ColorPickerView(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }

    /** Number of rings of dots. */
    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    void setWheelType(int wheelType) {
        this.wheelType = wheelType;
        invalidate();
    }

    void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = resolveSize((int) (300 * getResources().getDisplayMetrics().density), widthSpec);
        setMeasuredDimension(size, resolveSize(size, heightSpec));
    }

    /** Each dot as {x, y, radius, colour}, ring by ring from the white centre. */
    private List<float[]> dots() {
        List<float[]> dots = new ArrayList<>();
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float step = radius / density;
        for (int ring = 0; ring < density; ring++) {
            float saturation = ring / (float) (density - 1);
            int count = ring == 0 ? 1 : (int) Math.round(2 * Math.PI * ring);
            float dot = step / 2f * (wheelType == WHEEL_FLOWER ? 0.5f + saturation / 2f : 0.9f);
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                int color = Color.HSVToColor(new float[]{(float) Math.toDegrees(angle), saturation, 1f});
                dots.add(new float[]{cx + (float) Math.cos(angle) * ring * step,
                        cy - (float) Math.sin(angle) * ring * step, dot, color});
            }
        }
        return dots;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - getPaddingLeft() / 2f, paint);
        for (float[] d : dots()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor((int) d[3]);
            canvas.drawCircle(d[0], d[1], d[2], paint);
            if ((int) d[3] == selectedColor) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(d[2] / 3f);
                paint.setColor(Color.BLACK);
                canvas.drawCircle(d[0], d[1], d[2], paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float best = Float.MAX_VALUE;
            for (float[] d : dots()) {
                float dist = (d[0] - event.getX()) * (d[0] - event.getX()) + (d[1] - event.getY()) * (d[1] - event.getY());
                if (dist < best) {
                    best = dist;
                    selectedColor = (int) d[3];
                }
            }
            invalidate();
            if (action == MotionEvent.ACTION_UP) {
                for (ColorPickListener listener : colorSelectedListeners) {
                    listener.onColorPicked(selectedColor);
                }
            }
            return true;
        }
        return false;
    }
}
