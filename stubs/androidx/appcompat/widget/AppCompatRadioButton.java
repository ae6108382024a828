// Stand-in for AppCompat's AppCompatRadioButton (the framework RadioButton), used by the app/widget fragment; called members only.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class AppCompatRadioButton extends RadioButton {
    public AppCompatRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ColorStateList getSupportButtonTintList() {
        return getButtonTintList();
    }
}
