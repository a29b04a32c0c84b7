/*
 * Adds Reader SDK context to crash reports. For each throwable it builds a ThrowableMetadata,
 * which scans the stack trace and cause chain for class-name prefixes and reads the current
 * authorization state and resumed activity. It then either writes those flags as MISC string
 * metadata or sends them as a ReaderSdkCrashEvent through Analytics.logCrashSync. Each of the two
 * entry points recomputes the flags, so each reflects state at the moment it runs.
 */
package com.squareup.sdk.reader.log;

import com.squareup.ActivityListener;
import com.squareup.analytics.Analytics;
import com.squareup.crash.CrashAdditionalLogger;
import com.squareup.crash.CrashMetadata;
import com.squareup.sdk.reader.Client;
import com.squareup.sdk.reader.authorization.AuthorizationManager;
import com.squareup.ui.ApiActivity;
import com.squareup.ui.LocationActivity;
import com.squareup.ui.main.ApiMainActivity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ReaderSdkAdditionalCrashLogger
    implements CrashAdditionalLogger, CrashMetadata.Client {

  /**
   * Compared by exact class name against the resumed activity, so a subclass of one of these
   * activities does not count as an SDK activity.
   */
  private static final List<String> READER_SDK_ACTIVITIES =
      Arrays.asList(ApiActivity.class.getName(), ApiMainActivity.class.getName(),
          LocationActivity.class.getName());

  private final Analytics analytics;
  private final AuthorizationManager authorizationManager;
  private final ActivityListener activityListener;

  @Inject
  ReaderSdkAdditionalCrashLogger(Analytics analytics, AuthorizationManager authorizationManager,
      ActivityListener activityListener) {
    this.analytics = analytics;
    this.authorizationManager = authorizationManager;
    this.activityListener = activityListener;
  }

  @Override public void logCrashMetadata(Throwable thrown, CrashMetadata crashMetadata) {
    // The client id is recorded on every crash, whether or not it is judged an SDK crash.
    crashMetadata.set(CrashMetadata.Tab.MISC, "readerSdkClientId", Client.CLIENT_ID);
    ThrowableMetadata throwableMetadata = new ThrowableMetadata(thrown);
    crashMetadata.set(CrashMetadata.Tab.MISC, "squareInStacktrace",
        Boolean.toString(throwableMetadata.squareInStacktrace));
    crashMetadata.set(CrashMetadata.Tab.MISC, "dependenciesInStacktrace",
        Boolean.toString(throwableMetadata.dependenciesInStacktrace));
    crashMetadata.set(CrashMetadata.Tab.MISC, "authorizationInProgress",
        Boolean.toString(throwableMetadata.authorizationInProgress));
    crashMetadata.set(CrashMetadata.Tab.MISC, "sdkActivityResumed",
        Boolean.toString(throwableMetadata.sdkActivityResumed));
    crashMetadata.set(CrashMetadata.Tab.MISC, "isSdkCrash",
        Boolean.toString(throwableMetadata.isSdkCrash));
  }

  /**
   * Recomputes the same five flags as logCrashMetadata and sends them with the throwable as one
   * ReaderSdkCrashEvent.
   */
  @Override public void addLogs(Throwable thrown) {
    ThrowableMetadata throwableMetadata = new ThrowableMetadata(thrown);
    analytics.logCrashSync(new ReaderSdkCrashEvent(thrown, throwableMetadata.squareInStacktrace,
        throwableMetadata.dependenciesInStacktrace, throwableMetadata.authorizationInProgress,
        throwableMetadata.sdkActivityResumed, throwableMetadata.isSdkCrash));
  }

  /**
   * Despite the name, this matches any frame whose class name begins with the prefix, in the
   * throwable and in each cause after it; suppressed exceptions are not examined. Example: a
   * wrapper exception whose cause has a frame in com.squareup.foo.Bar returns true for
   * "com.squareup.".
   */
  private static boolean stackTraceStartsWith(Throwable t, String prefix) {
    while (t != null) {
      StackTraceElement[] elements = t.getStackTrace();
      for (StackTraceElement elem : elements) {
        if (elem.getClassName().startsWith(prefix)) {
          return true;
        }
      }
      t = t.getCause();
    }
    return false;
  }

  /**
   * A non-static inner class, because it reads the outer instance's authorizationManager and
   * activityListener.
   */
  private class ThrowableMetadata {
    final boolean squareInStacktrace;
    final boolean dependenciesInStacktrace;
    final boolean authorizationInProgress;
    final boolean sdkActivityResumed;
    final boolean isSdkCrash;

    ThrowableMetadata(Throwable thrown) {
      squareInStacktrace = stackTraceStartsWith(thrown, "com.squareup.");
      dependenciesInStacktrace = stackTraceStartsWith(thrown, "shadow.");
      authorizationInProgress =
          authorizationManager.getAuthorizationState().isAuthorizationInProgress();
      sdkActivityResumed =
          READER_SDK_ACTIVITIES.contains(activityListener.getResumedActivityClassName());
      // Any single true flag marks the crash as an SDK crash. For example, an exception with no
      // com.squareup. or shadow. frames still counts if it was thrown while authorization was in
      // progress.
      isSdkCrash = squareInStacktrace
          || dependenciesInStacktrace
          || authorizationInProgress
          || sdkActivityResumed;
    }
  }
}
