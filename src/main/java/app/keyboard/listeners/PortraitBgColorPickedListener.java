/*
 * Applies a picked color as the portrait keyboard background, saves it and refreshes the keyboard
 * and theme screen.
 */
package app.keyboard.listeners;

import com.lanreno.emojigif.SimpleIME;

import colorpicker.ColorPickListener;

public class PortraitBgColorPickedListener implements ColorPickListener {
    public final PortraitThemeFragment owner;

    public PortraitBgColorPickedListener(PortraitThemeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onColorPicked(int color) {
        owner.editor.putInt("bg_color", color);
        // Alongside the color, theme_bg is zeroed and bg_uri emptied, overwriting any earlier
        // background choice.
        owner.editor.putInt("theme_bg", 0);
        owner.editor.putString("bg_uri", "");
        owner.bgColorPreview.setBackgroundColor(color);
        // commit() writes synchronously, so the values are saved before the keyboard refresh.
        owner.editor.commit();
        SimpleIME.refreshKeyboardView();
        owner.refreshTheme();
    }
}
