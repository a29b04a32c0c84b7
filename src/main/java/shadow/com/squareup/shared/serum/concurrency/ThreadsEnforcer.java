package shadow.com.squareup.shared.serum.concurrency;

/**
 * Implementations check the calling thread and throw on a mismatch.
 */
public interface ThreadsEnforcer {
  /**
   * Throws an exception if not called from the file thread.
   */
  void enforceFileThread(String caller);

  /**
   * Throws an exception if not called from Android main thread.
   */
  void enforceMainThread();
}
