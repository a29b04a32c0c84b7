/*
 * Builds an EventLogFeatureLegacy by giving LcrModule.provideEventLogFeature the CardReaderPointer
 * provider itself along with a resolved EventlogFeatureNativeInterface. The pointer is not fetched
 * here. It is obtained only when the receiving code calls get on that provider, so building the
 * feature does not force a pointer to exist.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.EventlogFeatureNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LcrModule_ProvideEventLogFeatureFactory implements Factory<EventLogFeatureLegacy> {
  /**
   * Stored and forwarded as a provider, never resolved inside this factory.
   */
  private final Provider<CardReaderPointer> sessionProvider;

  private final Provider<EventlogFeatureNativeInterface> eventlogFeatureNativeProvider;

  public LcrModule_ProvideEventLogFeatureFactory(
      Provider<CardReaderPointer> sessionProvider, 
      Provider<EventlogFeatureNativeInterface> eventlogFeatureNativeProvider) {
    this.sessionProvider = sessionProvider;
    this.eventlogFeatureNativeProvider = eventlogFeatureNativeProvider;
  }

  @Override
  public EventLogFeatureLegacy get() {
    // Only the native interface is resolved now, and it is resolved again on each call. The
    // session provider goes through untouched.
    return provideEventLogFeature(sessionProvider, eventlogFeatureNativeProvider.get());
  }

  public static LcrModule_ProvideEventLogFeatureFactory create(
      Provider<CardReaderPointer> sessionProvider, 
      Provider<EventlogFeatureNativeInterface> eventlogFeatureNativeProvider) {
    return new LcrModule_ProvideEventLogFeatureFactory(sessionProvider, eventlogFeatureNativeProvider);
  }

  public static EventLogFeatureLegacy provideEventLogFeature(
      Provider<CardReaderPointer> session, EventlogFeatureNativeInterface eventlogFeatureNative) {
    // A null feature from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(LcrModule.provideEventLogFeature(session, eventlogFeatureNative), "Cannot return null from a non-@Nullable @Provides method");
  }
}
