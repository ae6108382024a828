// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

public class ay1 extends o4.b_2 {
    public ay1(Context context, Looper looper, o4.b_2.a_2 callbacks, o4.b_2.b_3 failedListener, int version) {
    }

    public wd o() throws DeadObjectException {
        return null;
    }
}
