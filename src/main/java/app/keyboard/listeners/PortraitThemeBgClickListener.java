/*
 * Applies a preset background image from the portrait theme list, saves it with its position, then
 * refreshes the keyboard view and the fragment's theme.
 */
package app.keyboard.listeners;

import android.graphics.Color;
import android.view.View;

import com.lanreno.emojigif.SimpleIME;

public class PortraitThemeBgClickListener implements View.OnClickListener {
    public final PortraitThemeFragment host;

    public PortraitThemeBgClickListener(PortraitThemeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The clicked view's id holds the theme position
        int pos = view.getId();
        host.editor.putInt("theme_bg", host.bgImages.get(pos));
        // Blanks the custom image uri and the background color alongside the new preset.
        host.editor.putString("bg_uri", "");
        host.editor.putInt("bg_color", Color.TRANSPARENT);
        host.editor.putInt("theme_pos", pos);
        // commit writes synchronously, so the refreshes below see the new values.
        host.editor.commit();
        SimpleIME.refreshKeyboardView();
        host.refreshTheme();
    }
}
