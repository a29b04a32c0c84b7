/*
 * Dagger factory for TipOptions; get resolves the formatter provider on each call and builds a
 * fresh TipOptions through newInstance, which callers can also use directly with a formatter they
 * already hold.
 */
package com.squareup.tipping;

import com.squareup.text.SimpleSellerTipOptionFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipOptions_Factory implements Factory<TipOptions> {
  private final Provider<SimpleSellerTipOptionFormatter> tipOptionFormatterProvider;

  public TipOptions_Factory(
      Provider<SimpleSellerTipOptionFormatter> tipOptionFormatterProvider) {
    this.tipOptionFormatterProvider = tipOptionFormatterProvider;
  }

  @Override
  public TipOptions get() {
    return newInstance(tipOptionFormatterProvider.get());
  }

  public static TipOptions_Factory create(
      Provider<SimpleSellerTipOptionFormatter> tipOptionFormatterProvider) {
    return new TipOptions_Factory(tipOptionFormatterProvider);
  }

  public static TipOptions newInstance(SimpleSellerTipOptionFormatter tipOptionFormatter) {
    return new TipOptions(tipOptionFormatter);
  }
}
