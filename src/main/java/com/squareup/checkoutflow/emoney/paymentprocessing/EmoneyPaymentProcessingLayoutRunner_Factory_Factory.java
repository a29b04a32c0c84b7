/*
 * Builds EmoneyPaymentProcessingLayoutRunner.Factory objects for Dagger from a money formatter and
 * an EmoneyGlyphTextFactory. Both come from providers that are only consulted inside get(). The
 * glyph text dependency is the type that EmoneyGlyphTextFactory_Factory creates. The result in
 * turn feeds RealEmoneyPaymentProcessingViewFactory_Factory.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmoneyPaymentProcessingLayoutRunner_Factory_Factory implements Factory<EmoneyPaymentProcessingLayoutRunner.Factory> {
  private final Provider<Formatter<Money>> formatterProvider;

  /**
   * Provider for the glyph text helper; resolved together with the formatter on every get().
   */
  private final Provider<EmoneyGlyphTextFactory> emoneyGlyphTextFactoryProvider;

  public EmoneyPaymentProcessingLayoutRunner_Factory_Factory(
      Provider<Formatter<Money>> formatterProvider,
      Provider<EmoneyGlyphTextFactory> emoneyGlyphTextFactoryProvider) {
    this.formatterProvider = formatterProvider;
    this.emoneyGlyphTextFactoryProvider = emoneyGlyphTextFactoryProvider;
  }

  @Override
  public EmoneyPaymentProcessingLayoutRunner.Factory get() {
    // Formatter first, glyph text factory second, matching the constructor; a new runner Factory
    // is returned each call.
    return newInstance(formatterProvider.get(), emoneyGlyphTextFactoryProvider.get());
  }

  public static EmoneyPaymentProcessingLayoutRunner_Factory_Factory create(
      Provider<Formatter<Money>> formatterProvider,
      Provider<EmoneyGlyphTextFactory> emoneyGlyphTextFactoryProvider) {
    return new EmoneyPaymentProcessingLayoutRunner_Factory_Factory(formatterProvider, emoneyGlyphTextFactoryProvider);
  }

  public static EmoneyPaymentProcessingLayoutRunner.Factory newInstance(
      Formatter<Money> formatter, EmoneyGlyphTextFactory emoneyGlyphTextFactory) {
    // Static path for manual wiring with both dependencies already in hand.
    return new EmoneyPaymentProcessingLayoutRunner.Factory(formatter, emoneyGlyphTextFactory);
  }
}
