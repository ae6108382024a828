/*
 * A Future that also takes a listener Runnable paired with an Executor.
 */
package ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    public abstract void addListener(Runnable runnable, Executor executor);
}
