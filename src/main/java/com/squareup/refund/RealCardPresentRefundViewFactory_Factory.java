/*
 * Creates RealCardPresentRefundViewFactory instances for Dagger by combining a pin pad view
 * factory with a secure touch view factory. Both providers are stored at construction and read
 * only in get(). get() resolves the pin pad provider first, then the secure touch provider, and
 * hands both to newInstance(), so each call yields a new view factory.
 */
package com.squareup.refund;

import com.squareup.pinpad.dialog.PinPadViewFactory;
import com.squareup.securetouch.SecureTouchViewFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCardPresentRefundViewFactory_Factory
    implements Factory<RealCardPresentRefundViewFactory> {
  private final Provider<PinPadViewFactory> pinPadViewFactoryProvider;

  private final Provider<SecureTouchViewFactory> secureTouchViewFactoryProvider;

  public RealCardPresentRefundViewFactory_Factory(
      Provider<PinPadViewFactory> pinPadViewFactoryProvider,
      Provider<SecureTouchViewFactory> secureTouchViewFactoryProvider) {
    this.pinPadViewFactoryProvider = pinPadViewFactoryProvider;
    this.secureTouchViewFactoryProvider = secureTouchViewFactoryProvider;
  }

  @Override
  public RealCardPresentRefundViewFactory get() {
    return newInstance(
        pinPadViewFactoryProvider.get(), secureTouchViewFactoryProvider.get());
  }

  public static RealCardPresentRefundViewFactory_Factory create(
      Provider<PinPadViewFactory> pinPadViewFactoryProvider,
      Provider<SecureTouchViewFactory> secureTouchViewFactoryProvider) {
    return new RealCardPresentRefundViewFactory_Factory(
        pinPadViewFactoryProvider, secureTouchViewFactoryProvider);
  }

  /**
   * Lets a caller that already holds both concrete factories skip providers. The argument order,
   * pin pad first, must match the RealCardPresentRefundViewFactory constructor.
   */
  public static RealCardPresentRefundViewFactory newInstance(
      PinPadViewFactory pinPadViewFactory,
      SecureTouchViewFactory secureTouchViewFactory) {
    return new RealCardPresentRefundViewFactory(pinPadViewFactory, secureTouchViewFactory);
  }
}
