// Stand-in for AndroidX ConstraintLayout: a RelativeLayout, positioned with android: layout attributes.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Children are placed only by RelativeLayout rules; ConstraintLayout's app:layout_constraint
 * attributes are not read.
 */
public class ConstraintLayout extends RelativeLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
