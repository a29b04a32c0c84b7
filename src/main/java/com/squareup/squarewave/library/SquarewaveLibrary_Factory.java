/*
 * Builds a SquarewaveLibrary from a Recorder and an EventDataListener, each fetched from its own
 * provider on every get(). The static newInstance takes the two values directly for callers that
 * already hold them.
 */
package com.squareup.squarewave.library;

import com.squareup.squarewave.EventDataListener;
import com.squareup.wavpool.swipe.Recorder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SquarewaveLibrary_Factory implements Factory<SquarewaveLibrary> {
  private final Provider<Recorder> recorderProvider;

  private final Provider<EventDataListener> eventDataListenerProvider;

  public SquarewaveLibrary_Factory(
      Provider<Recorder> recorderProvider, Provider<EventDataListener> eventDataListenerProvider) {
    this.recorderProvider = recorderProvider;
    this.eventDataListenerProvider = eventDataListenerProvider;
  }

  @Override
  public SquarewaveLibrary get() {
    // Java evaluates arguments left to right, so the recorder is fetched before the listener; if
    // the recorder provider throws, the listener provider is never asked.
    return newInstance(recorderProvider.get(), eventDataListenerProvider.get());
  }

  public static SquarewaveLibrary_Factory create(
      Provider<Recorder> recorderProvider, Provider<EventDataListener> eventDataListenerProvider) {
    return new SquarewaveLibrary_Factory(recorderProvider, eventDataListenerProvider);
  }

  /** Proxies {@link SquarewaveLibrary#SquarewaveLibrary(Recorder, EventDataListener)}. */
  public static SquarewaveLibrary newInstance(
      Recorder recorder, EventDataListener eventDataListener) {
    return new SquarewaveLibrary(recorder, eventDataListener);
  }
}
