/*
 * Builds a SeparateTenderCoordinator.Factory for Dagger from a Money formatter and a
 * MoneyLocaleHelper, each taken from its own injected provider. get() reads both and hands them to
 * newInstance, which calls the constructor in the same order.
 */
package com.squareup.checkoutflow.separatetender;

import com.squareup.money.MoneyLocaleHelper;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeparateTenderCoordinator_Factory_Factory implements Factory<SeparateTenderCoordinator.Factory> {
  private final Provider<Formatter<Money>> formatterProvider;

  private final Provider<MoneyLocaleHelper> helperProvider;

  public SeparateTenderCoordinator_Factory_Factory(
      Provider<Formatter<Money>> formatterProvider,
      Provider<MoneyLocaleHelper> helperProvider) {
    this.formatterProvider = formatterProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public SeparateTenderCoordinator.Factory get() {
    // Each call reads the formatter provider and then the helper provider, and builds a new
    // Factory object.
    return newInstance(formatterProvider.get(), helperProvider.get());
  }

  public static SeparateTenderCoordinator_Factory_Factory create(
      Provider<Formatter<Money>> formatterProvider,
      Provider<MoneyLocaleHelper> helperProvider) {
    return new SeparateTenderCoordinator_Factory_Factory(formatterProvider, helperProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; the formatter comes first,
   * matching the constructor's parameter order.
   */
  public static SeparateTenderCoordinator.Factory newInstance(Formatter<Money> formatter, MoneyLocaleHelper helper) {
    return new SeparateTenderCoordinator.Factory(formatter, helper);
  }
}
