/*
 * Supplies ReaderSdkTenderOptionListsFactory instances to Dagger from a single
 * TenderSettingsFactory provider. get reads that provider and builds the instance through
 * newInstance, and create wraps a provider in this factory.
 */
package com.squareup.sdk.reader.checkout;

import com.squareup.tenderpayment.TenderSettingsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderSdkTenderOptionListsFactory_Factory
    implements Factory<ReaderSdkTenderOptionListsFactory> {
  private final Provider<TenderSettingsFactory> tenderSettingsFactoryProvider;

  public ReaderSdkTenderOptionListsFactory_Factory(
      Provider<TenderSettingsFactory> tenderSettingsFactoryProvider) {
    this.tenderSettingsFactoryProvider = tenderSettingsFactoryProvider;
  }

  @Override
  public ReaderSdkTenderOptionListsFactory get() {
    // The provider is read on every call, and every call returns a new instance.
    return newInstance(tenderSettingsFactoryProvider.get());
  }

  public static ReaderSdkTenderOptionListsFactory_Factory create(
      Provider<TenderSettingsFactory> tenderSettingsFactoryProvider) {
    return new ReaderSdkTenderOptionListsFactory_Factory(tenderSettingsFactoryProvider);
  }

  public static ReaderSdkTenderOptionListsFactory newInstance(
      TenderSettingsFactory tenderSettingsFactory) {
    return new ReaderSdkTenderOptionListsFactory(tenderSettingsFactory);
  }
}
