package ads.internal;

import java.util.Set;

/**
 * Each event is fanned out to every listener in the set via p0.
 */
public final class ListenerSetBroadcaster extends nu0 implements lu0 {
    public ListenerSetBroadcaster(Set set) {
        super(set);
    }

    @Override
    public final void N(ap event) {
        p0(new gu0(event));
    }

    @Override
    public final void R(boolean flag) {
        p0(new iu0(flag));
    }

    @Override
    public final void zzd() {
        p0(listener -> ((lu0) listener).zzd());
    }

    @Override
    public final void j0(ap event) {
        // The 3 selects which callback bs2 forwards to.
        p0(new bs2(event, 3));
    }

    @Override
    public final void e(ap event) {
        p0(new hu0(event));
    }

    @Override
    public final void zzh(boolean flag) {
        p0(new rk(flag));
    }
}
