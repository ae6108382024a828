/*
 * Runnable that defers one call. When run, it invokes target.c with the holder's a and b fields
 * plus the stored request and callback. The holder's fields are read at run time, not at
 * construction.
 */
package ads.internal;

public final class DeliveryRunnable implements Runnable {
    public final mx2 holder;
    public final nx2 target;
    public final vw2 request;
    public final ax2 callback;

    public DeliveryRunnable(mx2 holder, nx2 target, vw2 request, ax2 callback) {
        this.holder = holder;
        this.target = target;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        target.c(holder.a, holder.b, request, callback);
    }
}
