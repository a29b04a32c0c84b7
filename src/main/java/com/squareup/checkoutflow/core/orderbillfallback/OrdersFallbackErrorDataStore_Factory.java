/*
 * Creates OrdersFallbackErrorDataStore objects for Dagger from a single RxSharedPreferences
 * provider. get() fetches the preferences on every call and hands them to newInstance, which only
 * calls the constructor.
 */
package com.squareup.checkoutflow.core.orderbillfallback;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersFallbackErrorDataStore_Factory implements Factory<OrdersFallbackErrorDataStore> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public OrdersFallbackErrorDataStore_Factory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OrdersFallbackErrorDataStore get() {
    return newInstance(preferencesProvider.get());
  }

  public static OrdersFallbackErrorDataStore_Factory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new OrdersFallbackErrorDataStore_Factory(preferencesProvider);
  }

  /**
   * Usable directly when the preferences object is already at hand, bypassing the provider.
   */
  public static OrdersFallbackErrorDataStore newInstance(RxSharedPreferences preferences) {
    return new OrdersFallbackErrorDataStore(preferences);
  }
}
