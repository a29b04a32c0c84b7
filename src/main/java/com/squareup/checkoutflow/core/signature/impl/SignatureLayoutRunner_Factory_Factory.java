/*
 * Dagger factory for the nested SignatureLayoutRunner.Factory class, built from an image cache, a
 * money locale helper and a currency code. Each get() reads all three providers once and passes
 * the values, in that order, to newInstance, which calls the nested class's constructor. The
 * create method only wraps the three providers in a new factory.
 */
package com.squareup.checkoutflow.core.signature.impl;

import com.squareup.money.MoneyLocaleHelper;
import com.squareup.protos.common.CurrencyCode;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.com.squareup.picasso.Cache;

public final class SignatureLayoutRunner_Factory_Factory
    implements Factory<SignatureLayoutRunner.Factory> {
  /**
   * Cache is imported from the shadow.com.squareup.picasso package, so the bound type must be that
   * class and not one from a plain Picasso import.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<MoneyLocaleHelper> moneyLocaleHelperProvider;

  private final Provider<CurrencyCode> currencyCodeProvider;

  public SignatureLayoutRunner_Factory_Factory(Provider<Cache> cacheProvider,
      Provider<MoneyLocaleHelper> moneyLocaleHelperProvider,
      Provider<CurrencyCode> currencyCodeProvider) {
    this.cacheProvider = cacheProvider;
    this.moneyLocaleHelperProvider = moneyLocaleHelperProvider;
    this.currencyCodeProvider = currencyCodeProvider;
  }

  @Override
  public SignatureLayoutRunner.Factory get() {
    return newInstance(cacheProvider.get(), moneyLocaleHelperProvider.get(), currencyCodeProvider.get());
  }

  public static SignatureLayoutRunner_Factory_Factory create(Provider<Cache> cacheProvider,
      Provider<MoneyLocaleHelper> moneyLocaleHelperProvider,
      Provider<CurrencyCode> currencyCodeProvider) {
    return new SignatureLayoutRunner_Factory_Factory(cacheProvider, moneyLocaleHelperProvider, currencyCodeProvider);
  }

  public static SignatureLayoutRunner.Factory newInstance(Cache cache,
      MoneyLocaleHelper moneyLocaleHelper, CurrencyCode currencyCode) {
    return new SignatureLayoutRunner.Factory(cache, moneyLocaleHelper, currencyCode);
  }
}
