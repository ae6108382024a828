package app.keyboard.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.lanreno.emojigif.R;

/**
 * Opens a color-picker dialog whose chosen color becomes the keyboard background.
 */
public class BackgroundColorClickListener implements View.OnClickListener {
    public final ThemeSettingsFragment fragment;

    public BackgroundColorClickListener(ThemeSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        i3.c_2 builder = new i3.c_2(this.fragment.g());
        String text = "Choose Background color";
        AlertController.b_2 params = builder.a.a;
        params.d = text;
        builder.e(a0.a_2.b(this.fragment.g(), R.color.white));
        builder.f(1);
        builder.c.setDensity(12);
        // The picked color is handled by BackgroundColorPickedListener, which also clears any
        // image background.
        h3.e_2 colorListener = new BackgroundColorPickedListener(this.fragment);
        builder.c.t.add(colorListener);
        // Cancel only closes the dialog; the listener does nothing.
        DialogInterface.OnClickListener cancelListener = new NoOpDialogListener(this.fragment);
        params = builder.a.a;
        text = "cancel";
        params.h = text;
        params.i = cancelListener;
        builder.a().show();
    }
}
