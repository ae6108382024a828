/*
 * Implements lu0 by turning each call into a per-listener action handed to the inherited
 * ListenerSet. The set of listeners is supplied at construction and passed to the superclass.
 */
package ads.internal;

import java.util.Set;

/**
 * Each event is fanned out to every listener in the set via forEachListener.
 */
public final class ListenerSetBroadcaster extends ListenerSet implements lu0 {
    public ListenerSetBroadcaster(Set set) {
        super(set);
    }

    @Override
    public final void N(ap event) {
        forEachListener(new gu0(event));
    }

    @Override
    public final void R(boolean flag) {
        forEachListener(new iu0(flag));
    }

    @Override
    public final void zzd() {
        // The lambda casts each listener to lu0, so a listener of any other type causes a
        // ClassCastException here.
        forEachListener(listener -> ((lu0) listener).zzd());
    }

    @Override
    public final void j0(ap event) {
        forEachListener(new bs2(event, 3));
    }

    @Override
    public final void e(ap event) {
        forEachListener(new hu0(event));
    }

    @Override
    public final void zzh(boolean flag) {
        forEachListener(new rk(flag));
    }
}
