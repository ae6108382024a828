/*
 * Saves a picked key text color under text_color, refreshes the keyboard and theme screen, then
 * updates the preview swatch.
 */
package app.keyboard.listeners;

import com.lanreno.emojigif.SimpleIME;

import colorpicker.ColorPickListener;

public class PortraitTextColorPickedListener implements ColorPickListener {
    public final PortraitThemeFragment owner;

    public PortraitTextColorPickedListener(PortraitThemeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onColorPicked(int color) {
        owner.editor.putInt("text_color", color);
        // commit() is synchronous, so the refresh below already has the new color saved.
        owner.editor.commit();
        SimpleIME.refreshKeyboardView();
        owner.refreshTheme();
        owner.textColorPreview.setBackgroundColor(color);
    }
}
