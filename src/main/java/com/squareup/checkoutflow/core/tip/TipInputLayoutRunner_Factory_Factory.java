/*
 * Dagger factory for the nested TipInputLayoutRunner.Factory, whose only dependency is a
 * MoneyLocaleHelper. get() resolves that helper from its provider and builds the nested factory
 * through newInstance.
 */
package com.squareup.checkoutflow.core.tip;

import com.squareup.money.MoneyLocaleHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipInputLayoutRunner_Factory_Factory implements Factory<TipInputLayoutRunner.Factory> {
  private final Provider<MoneyLocaleHelper> moneyLocaleHelperProvider;

  public TipInputLayoutRunner_Factory_Factory(
      Provider<MoneyLocaleHelper> moneyLocaleHelperProvider) {
    this.moneyLocaleHelperProvider = moneyLocaleHelperProvider;
  }

  @Override
  public TipInputLayoutRunner.Factory get() {
    // A new TipInputLayoutRunner.Factory is built on each call, using the helper the provider
    // returns at that moment.
    return newInstance(moneyLocaleHelperProvider.get());
  }

  public static TipInputLayoutRunner_Factory_Factory create(
      Provider<MoneyLocaleHelper> moneyLocaleHelperProvider) {
    return new TipInputLayoutRunner_Factory_Factory(moneyLocaleHelperProvider);
  }

  public static TipInputLayoutRunner.Factory newInstance(MoneyLocaleHelper moneyLocaleHelper) {
    return new TipInputLayoutRunner.Factory(moneyLocaleHelper);
  }
}
