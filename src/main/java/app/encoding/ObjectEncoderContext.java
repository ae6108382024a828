package app.encoding;

import java.io.IOException;

/**
 * Each add returns the context for chaining, e.g. ctx.addInt(a, 1).addLong(b, 2).
 */
public interface ObjectEncoderContext {
    /** Adds an object value for the field. */
    ObjectEncoderContext addObject(FieldDescriptor field, Object value) throws IOException;

    /** Adds a long value for the field. */
    ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException;

    /** Adds an int value for the field. */
    ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException;
}
