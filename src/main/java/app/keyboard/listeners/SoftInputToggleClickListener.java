/*
 * Click handler that gets the InputMethodManager from the IME service and toggles the soft
 * keyboard, hiding it if it is shown and otherwise showing it forced.
 */
package app.keyboard.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanreno.emojigif.SimpleIME;

public class SoftInputToggleClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public SoftInputToggleClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        ((InputMethodManager) ime.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
