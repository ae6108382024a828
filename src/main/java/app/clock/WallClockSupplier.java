/*
 * Supplies a new WallClock on each get() call, while the nested holder keeps one shared supplier
 * instance.
 */
package app.clock;

import inject.Supplier;

public final class WallClockSupplier implements Supplier {

    public static final class WallClockHolder {
        public static final WallClockSupplier INSTANCE = new WallClockSupplier();
    }


    @Override
    public Object get() {
        return new WallClock();
    }
}
