/*
 * Supplies a new ElapsedRealtimeClock on each get() call, while the nested holder keeps one shared
 * supplier instance.
 */
package app.clock;

import inject.Supplier;

public final class ElapsedClockSupplier implements Supplier {

    public static final class ElapsedClockHolder {
        public static final ElapsedClockSupplier INSTANCE = new ElapsedClockSupplier();
    }



    @Override
    public Object get() {
        return new ElapsedRealtimeClock();
    }
}
