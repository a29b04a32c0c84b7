package com.squareup.cogs;

import com.squareup.logging.RemoteLog;
import com.squareup.shared.catalog.logging.CatalogLogger;

import timber.log.Timber;

/**
 * Logs the catalog's messages to the app's log, and its remote logs as remote warnings.
 */
final class RealCatalogLogger implements CatalogLogger {
  @Override public void debug(String message) {
    Timber.d(message);
  }

  @Override public void warn(String message) {
    Timber.w(message);
  }

  @Override public void error(Throwable e, String message) {
    Timber.e(e, message);
  }

  @Override public void remoteLog(Throwable t) {
    RemoteLog.w(t);
  }

  @Override public void remoteLog(Throwable t, String message) {
    RemoteLog.w(t, message);
  }
}
