/*
 * Consumes all unread bytes of a buffer by moving its position to its limit.
 */
package ads.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteSkipper extends ByteOperation {

    public ByteSkipper(String fixed)
    {
        super(fixed);
    }

    @Override
    public final void skip(ByteBuffer buffer)
    {
        // For example, position 3 with 7 remaining moves to 10.
        int position = buffer.position();
        ((Buffer) buffer).position(buffer.remaining() + position);
    }
}
