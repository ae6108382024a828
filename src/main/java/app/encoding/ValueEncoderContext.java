package app.encoding;

import java.io.IOException;

/**
 * Methods return the context so successive values can be chained.
 */
public interface ValueEncoderContext {

  /** Adds a String to the destination. */
  ValueEncoderContext addString(String value) throws IOException;

  /** Adds a boolean to the destination. */
  ValueEncoderContext addBool(boolean value) throws IOException;
}
