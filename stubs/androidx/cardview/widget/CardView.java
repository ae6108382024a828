// Stand-in for AndroidX CardView: a FrameLayout that raises its content like a card.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getElevation() == 0) {
            setElevation(2 * context.getResources().getDisplayMetrics().density);
        }
    }
}
