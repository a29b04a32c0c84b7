/*
 * Routes catalog log calls through whichever CatalogLogger was last installed, using the static
 * Logger helpers as the entry point. When no logger is installed, every helper silently does
 * nothing. debug, warn and error run String.format on the message and arguments before forwarding,
 * while both remoteLog forms pass their arguments through unchanged.
 */
package com.squareup.shared.catalog.logging;

public interface CatalogLogger {
  public static class Logger {
    /**
     * A plain static field with no synchronization; each installLogger call replaces the previous
     * logger, and installing null turns all logging off.
     */
    private static CatalogLogger logger;

    public static void installLogger(CatalogLogger newLogger) {
      logger = newLogger;
    }

    public static void debug(String message, Object... args) {
      if (logger != null) {
        logger.debug(String.format(message, args));
      }
    }

    public static void warn(String message, Object... args) {
      if (logger != null) {
        logger.warn(String.format(message, args));
      }
    }

    public static void error(Throwable e, String message, Object... args) {
      if (logger != null) {
        logger.error(e, String.format(message, args));
      }
    }

    public static void remoteLog(Throwable t) {
      if (logger != null) {
        logger.remoteLog(t);
      }
    }

    public static void remoteLog(Throwable t, String message) {
      if (logger != null) {
        logger.remoteLog(t, message);
      }
    }
  }

  void debug(String message);

  void warn(String message);

  void error(Throwable e, String message);

  /**
   * Remotely log this exception.
   */
  void remoteLog(Throwable t);

  /**
   * Remotely log this exception, with extra context.
   */
  void remoteLog(Throwable t, String message);
}
