package helpers;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

/**
 * Keeps a screen's content clear of the system bars by padding it with their insets.
 */
public class EdgeToEdgeHelper {

    public static void apply(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        content.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                // Padding is replaced, not added, so each new set of insets overrides any padding
                // the content had.
                view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                // The insets are returned unchanged, so child views still receive them.
                return insets;
            }
        });
    }
}
