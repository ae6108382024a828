/*
 * Wraps a MediaCodec together with a handler thread, a condition and a pending-flush flag, and
 * keeps a static pool of reusable hv2 objects shared by all instances. Static helpers copy arrays
 * into an existing buffer when it is large enough. flushAsync drops queued handler work, posts
 * message 2 and waits on the condition.
 */
package ads.internal;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncCodecHelper {
    /**
     * Shared across every instance and guarded by locking the deque itself.
     */
    public static final ArrayDeque<hv2> pool = new ArrayDeque<>();
    public static final Object poolLock = new Object();
    public final MediaCodec codec;
    public final AtomicReference callbackHolder;
    public final HandlerThread handlerThread;
    public Handler handler;
    public final ConditionVariable condition;
    public boolean flushPending;

    public AsyncCodecHelper(MediaCodec mediaCodec, HandlerThread handlerThread) {
        this.codec = mediaCodec;
        this.handlerThread = handlerThread;
        this.condition = new ConditionVariable(vr0.a);
        this.callbackHolder = new AtomicReference();
    }

    /**
     * Reuses the oldest pooled hv2 when one is available and otherwise allocates a new one, so
     * callers never receive null.
     */
    public static hv2 obtain() {
        ArrayDeque<hv2> arrayDeque = pool;
        synchronized (arrayDeque) {
            if (arrayDeque.isEmpty()) {
                return new hv2();
            }
            return arrayDeque.removeFirst();
        }
    }

    /**
     * A null source returns target unchanged. A target that is null or too short is replaced: a
     * source of length 3 with a target of length 2 yields a new length-3 copy. With a length-5
     * target, the first 3 slots are overwritten, slots 3 and 4 keep their old values, and the same
     * target is returned.
     */
    public static byte[] copyBytes(byte[] source, byte[] target) {
        if (source == null) {
            return target;
        }
        if (target == null || target.length < source.length) {
            return Arrays.copyOf(source, source.length);
        }
        System.arraycopy(source, 0, target, 0, source.length);
        return target;
    }

    /**
     * Follows the same null and reuse rules as copyBytes, for int arrays.
     */
    public static int[] copyInts(int[] source, int[] target) {
        if (source == null) {
            return target;
        }
        if (target == null || target.length < source.length) {
            return Arrays.copyOf(source, source.length);
        }
        System.arraycopy(source, 0, target, 0, source.length);
        return target;
    }

    /**
     * Does nothing unless flushPending is set. When it is set, handler must already be assigned or
     * requireNonNull throws. The condition is closed before message 2 is sent so that the block
     * waits on this round. An interrupt restores the thread's interrupt flag and surfaces as
     * IllegalStateException.
     */
    public final void flushAsync() {
        if (this.flushPending) {
            try {
                Handler handler = this.handler;
                Objects.requireNonNull(handler);
                handler.removeCallbacksAndMessages(null);
                this.condition.close();
                Handler handler2 = this.handler;
                Objects.requireNonNull(handler2);
                handler2.obtainMessage(2).sendToTarget();
                this.condition.block();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }
}
