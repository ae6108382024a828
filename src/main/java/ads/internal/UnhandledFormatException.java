/*
 * Checked exception whose message names the unhandled it2 format; a null format prints "null".
 */
package ads.internal;

public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(it2 format) {
        super("Unhandled format: " + String.valueOf(format));
    }
}
