/*
 * Builds RealTenderOptionMap objects for Dagger from a single provider of a set of
 * TenderOptionFactory objects. get() fetches the set on each call and passes it to newInstance,
 * which constructs a new map every time. An empty set is passed through as is; this factory does
 * no checking of its own.
 */
package com.squareup.tenderpayment;

import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionFactory;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class RealTenderOptionMap_Factory implements Factory<RealTenderOptionMap> {
  private final Provider<Set<TenderOptionFactory>> tenderOptionFactoriesProvider;

  public RealTenderOptionMap_Factory(
      Provider<Set<TenderOptionFactory>> tenderOptionFactoriesProvider) {
    this.tenderOptionFactoriesProvider = tenderOptionFactoriesProvider;
  }

  @Override
  public RealTenderOptionMap get() {
    return newInstance(tenderOptionFactoriesProvider.get());
  }

  public static RealTenderOptionMap_Factory create(
      Provider<Set<TenderOptionFactory>> tenderOptionFactoriesProvider) {
    return new RealTenderOptionMap_Factory(tenderOptionFactoriesProvider);
  }

  public static RealTenderOptionMap newInstance(
      Set<TenderOptionFactory> tenderOptionFactories) {
    return new RealTenderOptionMap(tenderOptionFactories);
  }
}
