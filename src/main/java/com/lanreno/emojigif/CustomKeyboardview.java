/*
 * Does all key drawing itself without calling super.onDraw, so only what this method paints
 * appears. Each pass rereads photo_keyboard, picks the portrait or landscape keys from the saved
 * orientation, and paints every key of the current keyboard. Each key gets the face drawable inset
 * by 2 pixels, with its label centred on top.
 */
package com.lanreno.emojigif;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * The keyboard view of SimpleIME. Every key is drawn with the saved key face and text colour:
 * "key_bg" / "text_color" in portrait, "key_bg2" / "text_color2" when the saved orientation is 1.
 * A face of 0 is R.drawable.key_b1 and a text colour of 0 is white.
 */
@SuppressWarnings("deprecation")
public class CustomKeyboardview extends KeyboardView {
    /**
     * Reused across draws; its colour is reset each pass and its text size for each label.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomKeyboardview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomKeyboardview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Keyboard keyboard = getKeyboard();
        // Nothing is drawn until a keyboard has been set.
        if (keyboard == null) {
            return;
        }
        SharedPreferences prefs = getContext().getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        String suffix = prefs.getInt("orientation", 0) == 1 ? "2" : "";
        int faceRes = prefs.getInt("key_bg" + suffix, 0);
        int textColor = prefs.getInt("text_color" + suffix, 0);
        // One drawable is shared by all keys; setState and setBounds below retarget it before each
        // draw.
        Drawable face = getContext().getResources().getDrawable(faceRes == 0 ? R.drawable.key_b1 : faceRes);
        paint.setColor(textColor == 0 ? Color.WHITE : textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (Keyboard.Key key : keyboard.getKeys()) {
            int x = left + key.x;
            int y = top + key.y;
            // Passing the key's current state lets a state-list face show its pressed or checked
            // look.
            face.setState(key.getCurrentDrawableState());
            // Key coordinates are relative to the keyboard, so the view padding is added. The 2 px
            // inset on each side leaves a gap between neighbouring faces.
            face.setBounds(x + 2, y + 2, x + key.width - 2, y + key.height - 2);
            face.draw(canvas);
            if (key.label != null) {
                String label = key.label.toString();
                // Only single-character labels are upper-cased under shift, so longer labels keep
                // their case.
                if (keyboard.isShifted() && label.length() == 1) {
                    label = label.toUpperCase();
                }
                // 14 sp for multi-character labels and 22 sp for single characters, converted to
                // pixels for this display.
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        label.length() > 1 ? 14 : 22, getResources().getDisplayMetrics()));
                // ascent is negative, so this centres the text box vertically. For example, a key
                // height of 100 with ascent -40 and descent 10 gives baseline y + 65, with the
                // text spanning y+25 to y+75.
                float baseline = y + (key.height - paint.ascent() - paint.descent()) / 2;
                canvas.drawText(label, x + key.width / 2f, baseline, paint);
            }
        }
    }
}
