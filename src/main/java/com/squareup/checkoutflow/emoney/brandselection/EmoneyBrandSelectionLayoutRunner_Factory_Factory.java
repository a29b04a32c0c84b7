/*
 * Builds the brand-selection layout runner's nested Factory for Dagger. It takes a money formatter
 * from the stored provider and passes it to that Factory's constructor.
 */
package com.squareup.checkoutflow.emoney.brandselection;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmoneyBrandSelectionLayoutRunner_Factory_Factory implements Factory<EmoneyBrandSelectionLayoutRunner.Factory> {
  /**
   * Held as a provider rather than a formatter, so no formatter is obtained until get() runs.
   */
  private final Provider<Formatter<Money>> formatterProvider;

  public EmoneyBrandSelectionLayoutRunner_Factory_Factory(
      Provider<Formatter<Money>> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public EmoneyBrandSelectionLayoutRunner.Factory get() {
    // Asks the provider again on every call and constructs a new Factory each time; nothing is
    // cached here.
    return newInstance(formatterProvider.get());
  }

  public static EmoneyBrandSelectionLayoutRunner_Factory_Factory create(
      Provider<Formatter<Money>> formatterProvider) {
    return new EmoneyBrandSelectionLayoutRunner_Factory_Factory(formatterProvider);
  }

  public static EmoneyBrandSelectionLayoutRunner.Factory newInstance(
      Formatter<Money> formatter) {
    return new EmoneyBrandSelectionLayoutRunner.Factory(formatter);
  }
}
