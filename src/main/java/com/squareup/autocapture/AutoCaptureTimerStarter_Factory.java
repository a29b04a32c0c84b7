/*
 * Builds AutoCaptureTimerStarter instances through Dagger's Factory contract. The constructor and
 * create only store the five providers and resolve nothing, while get() asks each provider for a
 * value and hands all five to newInstance. newInstance calls the AutoCaptureTimerStarter
 * constructor directly, so callers that already hold the values can skip the providers.
 */
package com.squareup.autocapture;

import com.squareup.backgroundjob.BackgroundJobManager;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.thread.executor.StoppableSerialExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoCaptureTimerStarter_Factory implements Factory<AutoCaptureTimerStarter> {
  /**
   * Each field holds a provider rather than a value, so dependencies are looked up on every get()
   * call and not when this factory is built.
   */
  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<AutoCaptureControlTimer> timerProvider;

  private final Provider<BackgroundJobManager> jobManagerProvider;

  private final Provider<StoppableSerialExecutor> executorProvider;

  private final Provider<AutoCaptureControlAlarm> autoCaptureControlAlarmProvider;

  public AutoCaptureTimerStarter_Factory(
      Provider<AccountStatusSettings> settingsProvider,
      Provider<AutoCaptureControlTimer> timerProvider,
      Provider<BackgroundJobManager> jobManagerProvider,
      Provider<StoppableSerialExecutor> executorProvider,
      Provider<AutoCaptureControlAlarm> autoCaptureControlAlarmProvider) {
    this.settingsProvider = settingsProvider;
    this.timerProvider = timerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.executorProvider = executorProvider;
    this.autoCaptureControlAlarmProvider = autoCaptureControlAlarmProvider;
  }

  @Override
  public AutoCaptureTimerStarter get() {
    // Each provider is called once per get(), in constructor-parameter order. Whether the same
    // object comes back each time depends on how that provider is bound.
    return newInstance(
        settingsProvider.get(),
        timerProvider.get(),
        jobManagerProvider.get(),
        executorProvider.get(),
        autoCaptureControlAlarmProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it exists so callers can obtain a factory without
   * resolving any dependency.
   */
  public static AutoCaptureTimerStarter_Factory create(
      Provider<AccountStatusSettings> settingsProvider,
      Provider<AutoCaptureControlTimer> timerProvider,
      Provider<BackgroundJobManager> jobManagerProvider,
      Provider<StoppableSerialExecutor> executorProvider,
      Provider<AutoCaptureControlAlarm> autoCaptureControlAlarmProvider) {
    return new AutoCaptureTimerStarter_Factory(
        settingsProvider,
        timerProvider,
        jobManagerProvider,
        executorProvider,
        autoCaptureControlAlarmProvider);
  }

  /**
   * The arguments are passed straight through in the order the AutoCaptureTimerStarter constructor
   * expects, so that order must change if the constructor's does.
   */
  public static AutoCaptureTimerStarter newInstance(
      AccountStatusSettings settings,
      AutoCaptureControlTimer timer,
      BackgroundJobManager jobManager,
      StoppableSerialExecutor executor,
      AutoCaptureControlAlarm autoCaptureControlAlarm) {
    return new AutoCaptureTimerStarter(
        settings,
        timer,
        jobManager,
        executor,
        autoCaptureControlAlarm);
  }
}
