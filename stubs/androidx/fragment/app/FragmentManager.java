// Stand-in for AndroidX FragmentManager: keeps an activity's fragments and builds their views.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    final FragmentActivity activity;
    final ArrayList<Fragment> fragments = new ArrayList<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Attaches the fragment to the activity and adds its newly made view to the container. */
    View attach(Fragment fragment, ViewGroup container) {
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
        }
        fragment.activity = activity;
        fragment.view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
        return fragment.view;
    }

    void detach(Fragment fragment, ViewGroup container) {
        if (fragment.view != null) {
            container.removeView(fragment.view);
            fragment.view = null;
        }
    }
}
