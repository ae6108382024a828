// Stand-in for AndroidX FragmentActivity: an Activity that hosts fragments and routes their activity results.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FragmentActivity extends Activity {
    final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    /** The fragment's index goes into the upper 16 bits of the request code. */
    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        int index = fragmentManager.fragments.indexOf(fragment);
        // Index 0 with code 5 gives 0x10005. Bits above 16 are masked off here; AndroidX throws
        // IllegalArgumentException for such codes instead.
        startActivityForResult(intent, ((index + 1) << 16) + (requestCode & 0xffff), options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 16) - 1;
        if (index >= 0 && index < fragmentManager.fragments.size()) {
            fragmentManager.fragments.get(index).onActivityResult(requestCode & 0xffff, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
