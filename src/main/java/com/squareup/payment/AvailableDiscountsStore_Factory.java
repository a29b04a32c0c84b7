/*
 * Creates AvailableDiscountsStore instances for injection, reading Features from its provider on
 * each get call and passing it to the store's constructor. create and newInstance let callers
 * build the factory or the store directly.
 */
package com.squareup.payment;

import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailableDiscountsStore_Factory implements Factory<AvailableDiscountsStore> {
  private final Provider<Features> featuresProvider;

  public AvailableDiscountsStore_Factory(Provider<Features> featuresProvider) {
    this.featuresProvider = featuresProvider;
  }

  @Override
  public AvailableDiscountsStore get() {
    return newInstance(featuresProvider.get());
  }

  public static AvailableDiscountsStore_Factory create(Provider<Features> featuresProvider) {
    return new AvailableDiscountsStore_Factory(featuresProvider);
  }

  public static AvailableDiscountsStore newInstance(Features features) {
    return new AvailableDiscountsStore(features);
  }
}
