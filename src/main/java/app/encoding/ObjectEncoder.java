package app.encoding;

/** Encodes objects by using an ObjectEncoderContext. */
public interface ObjectEncoder<TDest> extends ValueEncoder<TDest, ObjectEncoderContext> {}
