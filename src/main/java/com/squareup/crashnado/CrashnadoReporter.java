package com.squareup.crashnado;

/** Where Crashnado reports its own state and the native crashes it finds. */
public interface CrashnadoReporter {
  void logCrashnadoState(String message);

  /** A thread asked for a signal stack although Crashnado was not installed. */
  void preparingIllegalStack(String threadName);

  /**
   * A native crash left by an earlier run.
   *
   * @param path the crash file's contents, deflated and Base64 encoded; null when it was unreadable
   */
  void reportCrash(Throwable crash, String path);

  void failedToInstall(Throwable e);
}
