package shadow.com.squareup.shared.serum.network;

/**
 * A RuntimeException that gives absorbing module error information it can act upon
 */
public class SyncError extends RuntimeException {
  public enum ErrorType {
    SERUM_CLIENT,
    SERUM_SERVER,
    SERUM_UNKNOWN,
    HTTP_CLIENT,
    HTTP_NETWORK,
    HTTP_SERVER,
    HTTP_SESSION_EXPIRED,
    HTTP_TOO_MANY_REQUESTS,
    SESSION_EXPIRED,
    UNAUTHORIZED
  }

  /**
   * Callers branch on this value to decide how to handle the failure.
   */
  public final ErrorType errorType;

  /**
   * The message becomes the exception message. No cause is attached.
   */
  public SyncError(
      ErrorType errorType,
      String errorMessage) {
    super(errorMessage);
    this.errorType = errorType;
  }
}
