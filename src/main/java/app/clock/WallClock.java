/*
 * Clock that reads wall time in epoch milliseconds, which moves when system time changes.
 */
package app.clock;

public class WallClock implements Clock {

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

}
