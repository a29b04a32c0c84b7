/*
 * Dagger factory that wraps AudioModule.provideEventDataForwarder: each get() fetches a
 * SwipeEventLogger and builds a new EventDataForwarder, throwing NullPointerException if the
 * module returns null. The factory keeps no instance, so the once-per-CardReaderScope rule is not
 * applied here.
 */
package com.squareup.wavpool.swipe;

import com.squareup.logging.SwipeEventLogger;
import com.squareup.squarewave.EventDataForwarder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioModule_ProvideEventDataForwarderFactory implements Factory<EventDataForwarder> {
  private final Provider<SwipeEventLogger> loggerProvider;

  public AudioModule_ProvideEventDataForwarderFactory(Provider<SwipeEventLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EventDataForwarder get() {
    return provideEventDataForwarder(loggerProvider.get());
  }

  /**
   * Only stores the logger provider; no logger is fetched until get().
   */
  public static AudioModule_ProvideEventDataForwarderFactory create(
      Provider<SwipeEventLogger> loggerProvider) {
    return new AudioModule_ProvideEventDataForwarderFactory(loggerProvider);
  }

  public static EventDataForwarder provideEventDataForwarder(SwipeEventLogger swipeEventLogger) {
    return Preconditions.checkNotNullFromProvides(AudioModule.provideEventDataForwarder(swipeEventLogger));
  }
}
