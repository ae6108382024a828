/*
 * Runnable whose kind selects one of two deferred actions. Kind 0 passes a string message to the
 * lv1 owner's c.zza. Any other kind reports an exception through an EventCollector reached from
 * the qt2 source.
 */
package ads.internal;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                lv1 owner = (lv1) this.first;
                String message = (String) this.second;
                owner.c.zza(message);
                break;
            // Every kind other than 0 lands here, so first must be a qt2 and second an Exception,
            // or the casts throw.
            default:
                qt2 source = (qt2) this.first;
                Exception error = (Exception) this.second;
                rt2 listener = source.b;
                EventCollector collector = (EventCollector) ((tq2) listener).c.p;
                is2 event = collector.l();
                androidx.appcompat.widget.m_2 task = new androidx.appcompat.widget.m_2(event, error, 5);
                // The event is recorded under id 1014, the task is queued under that same id, and
                // the queue is then flushed.
                collector.eventsById.put(1014, event);
                ListenerEventQueue listeners = collector.listeners;
                listeners.queueEvent(1014, task);
                listeners.flushEvents();
                break;
        }
    }
}
