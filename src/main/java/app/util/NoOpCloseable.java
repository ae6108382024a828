/*
 * Closeable whose close does nothing; the shared INSTANCE serves every caller.
 */
package app.util;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
        public static final NoOpCloseable INSTANCE = new NoOpCloseable();

        @Override
        public void close() {}
    }
