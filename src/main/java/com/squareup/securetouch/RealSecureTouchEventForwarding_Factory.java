/*
 * Assembles RealSecureTouchEventForwarding from three injected dependencies: the
 * SecureTouchFeature, the CardReaderListeners and the ActiveCardReader. The providers are stored
 * at construction, and each one is resolved only when get() runs, then passed by position to
 * newInstance.
 */
package com.squareup.securetouch;

import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.dipper.ActiveCardReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSecureTouchEventForwarding_Factory implements Factory<RealSecureTouchEventForwarding> {
  private final Provider<SecureTouchFeature> featureProvider;

  private final Provider<CardReaderListeners> listenersProvider;

  private final Provider<ActiveCardReader> readerProvider;

  public RealSecureTouchEventForwarding_Factory(Provider<SecureTouchFeature> featureProvider,
      Provider<CardReaderListeners> listenersProvider,
      Provider<ActiveCardReader> readerProvider) {
    this.featureProvider = featureProvider;
    this.listenersProvider = listenersProvider;
    this.readerProvider = readerProvider;
  }

  @Override
  public RealSecureTouchEventForwarding get() {
    // Java evaluates these arguments left to right, so the feature resolves first, then the
    // listeners, then the reader; each get() resolves all three again.
    return newInstance(featureProvider.get(), listenersProvider.get(), readerProvider.get());
  }

  public static RealSecureTouchEventForwarding_Factory create(
      Provider<SecureTouchFeature> featureProvider, Provider<CardReaderListeners> listenersProvider,
      Provider<ActiveCardReader> readerProvider) {
    return new RealSecureTouchEventForwarding_Factory(featureProvider, listenersProvider, readerProvider);
  }

  /**
   * Static so a caller that already holds the concrete objects can build the forwarder without any
   * providers.
   */
  public static RealSecureTouchEventForwarding newInstance(SecureTouchFeature feature,
      CardReaderListeners listeners, ActiveCardReader reader) {
    return new RealSecureTouchEventForwarding(feature, listeners, reader);
  }
}
