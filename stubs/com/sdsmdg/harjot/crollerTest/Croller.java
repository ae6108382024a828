// Stand-in for the Croller rotary knob: a dial from 0 to 100, turned by touch, that reports its progress.
package com.sdsmdg.harjot.crollerTest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import croller.ProgressChangeListener;

public class Croller extends View {
    /**
     * The range is fixed at 0 to 100 here, while the library's Croller lets its minimum and
     * maximum be set in code or XML.
     */
    private static final int MAX = 100;
    /** The dial's arc starts at the bottom left and sweeps 270 degrees clockwise. */
    private static final float START_ANGLE = 135f, SWEEP = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private String label = "Label";
    private ProgressChangeListener listener;

    /**
     * The custom XML attributes the library's Croller reads, such as label, colours and range, are
     * ignored here; only the view's standard attributes apply.
     */
    public Croller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        progress = Math.max(0, Math.min(MAX, progress));
        if (progress != this.progress) {
            this.progress = progress;
            if (listener != null) {
                listener.onProgressChanged(this, progress);
            }
            invalidate();
        }
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setOnCrollerChangeListener(ProgressChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                // fall through: the touched point sets the progress
            case MotionEvent.ACTION_MOVE:
                double angle = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
                double fromStart = (angle - START_ANGLE + 720) % 360;
                if (fromStart <= SWEEP) {
                    setProgress((int) Math.round(fromStart / SWEEP * MAX));
                } else {
                    // In the gap below the dial: snap to the nearer end.
                    setProgress(fromStart < SWEEP + (360 - SWEEP) / 2 ? MAX : 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        float r = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, START_ANGLE, SWEEP, false, paint);
        paint.setColor(Color.rgb(255, 140, 0));
        canvas.drawArc(oval, START_ANGLE, SWEEP * progress / MAX, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(r / 2.5f);
        canvas.drawText(label, cx, cy + r / 8f, paint);
    }
}
