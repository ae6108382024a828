/*
 * Thread factory that names each thread "AdWorker(NG) #n", where n starts at 1 and rises by one
 * per thread. The atomic counter keeps numbers distinct when threads are created concurrently.
 */
package ads.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        StringBuilder sb = new StringBuilder("AdWorker(NG) #");
        sb.append(this.threadCount.getAndIncrement());
        return new Thread(runnable, sb.toString());
    }
}
