// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import java.nio.ByteBuffer;

public abstract class ByteOperation {
    public ByteOperation(String name) {
    }

    public abstract void skip(ByteBuffer buffer);
}
