/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package shadow.com.squareup.shared.serum.io;

public class StorageClosedException extends RuntimeException {

  public StorageClosedException(String message) {
    super(message);
  }
}
