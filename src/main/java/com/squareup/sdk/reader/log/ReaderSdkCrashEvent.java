package com.squareup.sdk.reader.log;

import com.squareup.analytics.event.v1.CrashEvent;

/**
 * For auditing Reader SDK crashes.
 */
public class ReaderSdkCrashEvent extends CrashEvent {
  /** At least one stack frame in the throwable references code in the {@code com.squareup.*}
   * namespace. */
  @SuppressWarnings("unused") // Used for Analytics.
  public final boolean square_in_stacktrace;

  /** At least one stack frame in the throwable references code in the {@code shadow.*} namespace.*/
  @SuppressWarnings("unused") // Used for Analytics.
  public final boolean dependencies_in_stacktrace;

  /** The authorization flow was in progress when the throwable occurred. */
  @SuppressWarnings("unused") // Used for Analytics.
  public final boolean authorization_in_progress;

  /** An Activity in the Reader SDK was resumed when the throwable occurred. */
  @SuppressWarnings("unused") // Used for Analytics.
  public final boolean sdk_activity_resumed;

  /** Whether the throwable is deemed to be a Reader SDK crash. */
  @SuppressWarnings("unused") // Used for Analytics.
  public final boolean is_sdk_Crash;

  /**
   * The flags are stored exactly as given. isSdkCrash is not recomputed from the other four.
   */
  public ReaderSdkCrashEvent(Throwable thrown, boolean squareInStacktrace,
      boolean dependenciesInStacktrace, boolean authorizationInProgress,
      boolean sdkActivityResumed, boolean isSdkCrash) {
    // Both CrashEvent flags are always false for Reader SDK crashes.
    super(thrown, false, false);
    // The field comments say analytics reads these public fields, so their names and types should
    // stay as they are.
    this.square_in_stacktrace = squareInStacktrace;
    this.dependencies_in_stacktrace = dependenciesInStacktrace;
    this.authorization_in_progress = authorizationInProgress;
    this.sdk_activity_resumed = sdkActivityResumed;
    this.is_sdk_Crash = isSdkCrash;
  }
}
