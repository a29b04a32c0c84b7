package com.squareup;

import com.squareup.analytics.HideEs2;
import com.squareup.eventstream.v2.EventstreamV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that unwraps the ES2 event stream on each get.
 */
public final class ReaderSdkReleaseAppModule_ProvideEventstreamV2Factory implements Factory<EventstreamV2> {
  private final Provider<HideEs2> hideEs2Provider;

  public ReaderSdkReleaseAppModule_ProvideEventstreamV2Factory(Provider<HideEs2> hideEs2Provider) {
    this.hideEs2Provider = hideEs2Provider;
  }

  @Override
  public EventstreamV2 get() {
    return provideEventstreamV2(hideEs2Provider.get());
  }

  public static ReaderSdkReleaseAppModule_ProvideEventstreamV2Factory create(Provider<HideEs2> hideEs2Provider) {
    return new ReaderSdkReleaseAppModule_ProvideEventstreamV2Factory(hideEs2Provider);
  }

  public static EventstreamV2 provideEventstreamV2(HideEs2 hideEs2) {
    return Preconditions.checkNotNullFromProvides(
        ReaderSdkReleaseAppModule.provideEventstreamV2(hideEs2));
  }
}
