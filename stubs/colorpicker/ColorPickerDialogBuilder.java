// Stand-in for the colour picker library's dialog builder: an AlertDialog around a colour wheel.
package colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ColorPickerDialogBuilder {
    /** Takes the dialog's title and plain buttons. */
    public final AlertDialog.Builder builder;
    public final ColorPickerView colorPickerView;

    public ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        colorPickerView = new ColorPickerView(context);
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        colorPickerView.setSelectedColor(color);
        return this;
    }

    public ColorPickerDialogBuilder wheelType(int type) {
        colorPickerView.setWheelType(type);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int color = colorPickerView.getSelectedColor();
                listener.onClick(dialog, color, new Integer[]{color});
            }
        });
        return this;
    }

    public AlertDialog build() {
        builder.setView(colorPickerView);
        return builder.create();
    }
}
