package com.squareup;

import com.squareup.analytics.HideEs1;
import com.squareup.eventstream.v1.EventStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that unwraps the ES1 event stream on each get.
 */
public final class ReaderSdkReleaseAppModule_ProvideEventStreamFactory implements Factory<EventStream> {
  private final Provider<HideEs1> hideEs1Provider;

  public ReaderSdkReleaseAppModule_ProvideEventStreamFactory(Provider<HideEs1> hideEs1Provider) {
    this.hideEs1Provider = hideEs1Provider;
  }

  @Override
  public EventStream get() {
    return provideEventStream(hideEs1Provider.get());
  }

  public static ReaderSdkReleaseAppModule_ProvideEventStreamFactory create(Provider<HideEs1> hideEs1Provider) {
    return new ReaderSdkReleaseAppModule_ProvideEventStreamFactory(hideEs1Provider);
  }

  public static EventStream provideEventStream(HideEs1 hideEs1) {
    return Preconditions.checkNotNullFromProvides(
        ReaderSdkReleaseAppModule.provideEventStream(hideEs1));
  }
}
