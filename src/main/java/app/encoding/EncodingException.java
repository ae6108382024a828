/*
 * Unchecked exception for encoding failures, with an optional underlying cause.
 */
package app.encoding;

public final class EncodingException extends RuntimeException {

  public EncodingException(String message) {
    super(message);
  }

  public EncodingException(String message, Exception e) {
    super(message, e);
  }
}
