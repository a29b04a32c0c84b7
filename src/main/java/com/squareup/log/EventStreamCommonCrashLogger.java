/*
 * Turns each crash passed to addLogs into a CrashEvent and sends it through Analytics.
 */
package com.squareup.log;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.event.v1.CrashEvent;
import com.squareup.crash.CrashAdditionalLogger;

import javax.inject.Inject;

/** Logs crashes as crash events to analytics. */
public class EventStreamCommonCrashLogger implements CrashAdditionalLogger {
  private final Analytics analytics;

  @Inject
  EventStreamCommonCrashLogger(Analytics analytics) {
    this.analytics = analytics;
  }

  /**
   * CrashEvent.posJavaCrash wraps the Throwable before logCrashSync receives it, and nothing here
   * catches a failure from either call.
   */
  @Override public void addLogs(Throwable tr) {
    analytics.logCrashSync(CrashEvent.posJavaCrash(tr));
  }
}
