/*
 * Sends log lines from the background job library to analytics as BackgroundJobLog events, but
 * only while its Mortar scope is alive. Entering the scope adds it to JobConfig's loggers and
 * leaving the scope removes it, so nothing is reported before or after. Only ERROR lines, and WARN
 * lines that do not start with "Job requires", become events. Lines of every other priority are
 * dropped.
 */
package com.squareup.backgroundjob.log;

import android.util.Log;

import com.evernote.android.job.JobConfig;
import com.evernote.android.job.util.JobLogger;
import com.squareup.analytics.Analytics;

import java.util.Locale;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Integrates the {@link JobLogger} into Mortar / Analytics.
 */
public class BackgroundJobLogger implements JobLogger, Scoped {
  private static final boolean VERBOSE_LOGGING = false;
  private final Analytics analytics;

  @Inject BackgroundJobLogger(Analytics analytics) {
    this.analytics = analytics;
  }

  @Override public void onEnterScope(MortarScope scope) {
    JobConfig.addLogger(this);
  }

  @Override public void onExitScope() {
    JobConfig.removeLogger(this);
  }

  @Override
  public void log(int priority, String tag, String message, Throwable t) {
    // Only warnings and errors are sent to analytics.
    switch (priority) {
      case Log.WARN:
        // Warnings starting with "Job requires" are not logged.
        if (!message.startsWith("Job requires")) {
          analytics.logEvent(new BackgroundJobLog(priority, tag, message, t));
        }
        break;
      // Errors are always sent, with no filter on the message.
      case Log.ERROR:
        analytics.logEvent(new BackgroundJobLog(priority, tag, message, t));
        break;
    }
  }

  private String formattedMessage(String tag, String message, Throwable t) {
    return String.format(Locale.US, "BACKGROUND_JOB -> tag=%s. %s \n%s", tag, message, Log.getStackTraceString(t));
  }
}
