/*
 * Dagger factory that builds ApiRequestController from providers for the session logger, the
 * pause-and-resume registrar and the latest-sequence-uuid preference. get() pulls one value from
 * each provider and passes them to newInstance, so each get() call yields a new controller. create
 * wraps the three providers in a factory, and newInstance takes the dependencies directly.
 */
package com.squareup.api;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.pauses.PauseAndResumeRegistrar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRequestController_Factory implements Factory<ApiRequestController> {
  private final Provider<ApiSessionLogger> apiSessionLoggerProvider;

  private final Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider;

  private final Provider<Preference<String>> latestApiSequenceUuidProvider;

  public ApiRequestController_Factory(Provider<ApiSessionLogger> apiSessionLoggerProvider,
      Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider,
      Provider<Preference<String>> latestApiSequenceUuidProvider) {
    this.apiSessionLoggerProvider = apiSessionLoggerProvider;
    this.pauseAndResumeRegistrarProvider = pauseAndResumeRegistrarProvider;
    this.latestApiSequenceUuidProvider = latestApiSequenceUuidProvider;
  }

  @Override
  public ApiRequestController get() {
    // Each provider is asked again on every get(), so the factory holds no dependency of its own
    // between calls.
    return newInstance(apiSessionLoggerProvider.get(), pauseAndResumeRegistrarProvider.get(), latestApiSequenceUuidProvider.get());
  }

  public static ApiRequestController_Factory create(
      Provider<ApiSessionLogger> apiSessionLoggerProvider,
      Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider,
      Provider<Preference<String>> latestApiSequenceUuidProvider) {
    return new ApiRequestController_Factory(apiSessionLoggerProvider, pauseAndResumeRegistrarProvider, latestApiSequenceUuidProvider);
  }

  public static ApiRequestController newInstance(ApiSessionLogger apiSessionLogger,
      PauseAndResumeRegistrar pauseAndResumeRegistrar, Preference<String> latestApiSequenceUuid) {
    // Arguments are passed in the constructor's order: logger, registrar, preference.
    return new ApiRequestController(apiSessionLogger, pauseAndResumeRegistrar, latestApiSequenceUuid);
  }
}
