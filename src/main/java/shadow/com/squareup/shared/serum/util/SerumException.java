/*
 * Unchecked exception built from a message or a wrapped cause, so callers need not declare it.
 */
package shadow.com.squareup.shared.serum.util;

public class SerumException extends RuntimeException {
  public SerumException(String message) {
    super(message);
  }

  public SerumException(Throwable throwable) {
    super(throwable);
  }
}
