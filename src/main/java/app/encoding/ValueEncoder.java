package app.encoding;

import java.io.IOException;

/**
 * Encodes a TValue by using a TContext.
 */
public interface ValueEncoder<TValue, TContext> {

  /**
   * Writes value into context. IOException comes from the underlying destination.
   */
  void encode(TValue value, TContext context) throws IOException;
}
