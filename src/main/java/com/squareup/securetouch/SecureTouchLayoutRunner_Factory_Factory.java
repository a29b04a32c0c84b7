/*
 * Produces SecureTouchLayoutRunner.Factory from a BuyerLocaleOverride, a GlassSpinner and
 * Features. That nested factory is one of the inputs RealSecureTouchViewFactory_Factory passes
 * into RealSecureTouchViewFactory, so a request for a view factory can lead here. Each get()
 * resolves the three providers again and builds a new nested factory.
 */
package com.squareup.securetouch;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.register.widgets.GlassSpinner;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureTouchLayoutRunner_Factory_Factory implements Factory<SecureTouchLayoutRunner.Factory> {
  private final Provider<BuyerLocaleOverride> overrideProvider;

  private final Provider<GlassSpinner> spinnerProvider;

  private final Provider<Features> featuresProvider;

  public SecureTouchLayoutRunner_Factory_Factory(Provider<BuyerLocaleOverride> overrideProvider,
      Provider<GlassSpinner> spinnerProvider, Provider<Features> featuresProvider) {
    this.overrideProvider = overrideProvider;
    this.spinnerProvider = spinnerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public SecureTouchLayoutRunner.Factory get() {
    return newInstance(overrideProvider.get(), spinnerProvider.get(), featuresProvider.get());
  }

  public static SecureTouchLayoutRunner_Factory_Factory create(
      Provider<BuyerLocaleOverride> overrideProvider, Provider<GlassSpinner> spinnerProvider,
      Provider<Features> featuresProvider) {
    return new SecureTouchLayoutRunner_Factory_Factory(overrideProvider, spinnerProvider, featuresProvider);
  }

  /**
   * Static so a caller that holds the three objects can skip providers; the argument order
   * override, spinner, features matches the constructor call below.
   */
  public static SecureTouchLayoutRunner.Factory newInstance(BuyerLocaleOverride override,
      GlassSpinner spinner, Features features) {
    return new SecureTouchLayoutRunner.Factory(override, spinner, features);
  }
}
