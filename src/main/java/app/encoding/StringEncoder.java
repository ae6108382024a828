package app.encoding;

/**
 * Encodes elements by using a ValueEncoderContext.
 *
 * @param <T> type of element
 */
public interface StringEncoder<T> extends ValueEncoder<T, ValueEncoderContext> {}
