/*
 * Dagger factory for RealCustomerManagementSettings that holds one provider per constructor
 * argument. In get() it resolves all eight in constructor order before passing them to
 * newInstance, while create() only stores the providers.
 */
package com.squareup.crm;

import com.squareup.api.ApiTransactionState;
import com.squareup.settings.server.Features;
import com.squareup.util.Device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCustomerManagementSettings_Factory implements Factory<RealCustomerManagementSettings> {
  private final Provider<ApiTransactionState> apiTransactionStateProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<CustomerManagementBeforeCheckoutSetting> beforeCheckoutEnabledProvider;

  private final Provider<CustomerManagementAfterCheckoutSetting> afterCheckoutEnabledProvider;

  /**
   * Provides the card on file setting that get() passes on and newInstance casts back to its
   * declared type.
   */
  private final Provider<CustomerManagementUseCardOnFileSetting> saveCardEnabledProvider;

  private final Provider<CustomerManagementSaveCardPostTransactionSetting> saveCardPostTransactionEnabledProvider;

  /**
   * Supplies the boxed Reader SDK flag. newInstance takes a primitive boolean, so a null from this
   * provider would throw NullPointerException on unboxing in get().
   */
  private final Provider<Boolean> isReaderSdkProvider;

  public RealCustomerManagementSettings_Factory(
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<Device> deviceProvider,
      Provider<Features> featuresProvider,
      Provider<CustomerManagementBeforeCheckoutSetting> beforeCheckoutEnabledProvider,
      Provider<CustomerManagementAfterCheckoutSetting> afterCheckoutEnabledProvider,
      Provider<CustomerManagementUseCardOnFileSetting> saveCardEnabledProvider,
      Provider<CustomerManagementSaveCardPostTransactionSetting> saveCardPostTransactionEnabledProvider,
      Provider<Boolean> isReaderSdkProvider) {
    this.apiTransactionStateProvider = apiTransactionStateProvider;
    this.deviceProvider = deviceProvider;
    this.featuresProvider = featuresProvider;
    this.beforeCheckoutEnabledProvider = beforeCheckoutEnabledProvider;
    this.afterCheckoutEnabledProvider = afterCheckoutEnabledProvider;
    this.saveCardEnabledProvider = saveCardEnabledProvider;
    this.saveCardPostTransactionEnabledProvider = saveCardPostTransactionEnabledProvider;
    this.isReaderSdkProvider = isReaderSdkProvider;
  }

  @Override
  public RealCustomerManagementSettings get() {
    // Every provider is asked again on each call, so whether the settings objects are shared
    // between instances depends on how those providers are bound.
    return newInstance(apiTransactionStateProvider.get(), deviceProvider.get(), featuresProvider.get(), beforeCheckoutEnabledProvider.get(), afterCheckoutEnabledProvider.get(), saveCardEnabledProvider.get(), saveCardPostTransactionEnabledProvider.get(), isReaderSdkProvider.get());
  }

  /**
   * Static entry point that takes the same eight providers, in the same order as the constructor,
   * and resolves none of them.
   */
  public static RealCustomerManagementSettings_Factory create(
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<Device> deviceProvider,
      Provider<Features> featuresProvider,
      Provider<CustomerManagementBeforeCheckoutSetting> beforeCheckoutEnabledProvider,
      Provider<CustomerManagementAfterCheckoutSetting> afterCheckoutEnabledProvider,
      Provider<CustomerManagementUseCardOnFileSetting> saveCardEnabledProvider,
      Provider<CustomerManagementSaveCardPostTransactionSetting> saveCardPostTransactionEnabledProvider,
      Provider<Boolean> isReaderSdkProvider) {
    return new RealCustomerManagementSettings_Factory(apiTransactionStateProvider, deviceProvider, featuresProvider, beforeCheckoutEnabledProvider, afterCheckoutEnabledProvider, saveCardEnabledProvider, saveCardPostTransactionEnabledProvider, isReaderSdkProvider);
  }

  /**
   * saveCardEnabled is typed Object and is cast to CustomerManagementUseCardOnFileSetting before
   * the constructor call, so any other type fails with ClassCastException. The remaining
   * parameters keep their real types.
   */
  public static RealCustomerManagementSettings newInstance(ApiTransactionState apiTransactionState,
      Device device, Features features,
      CustomerManagementBeforeCheckoutSetting beforeCheckoutEnabled,
      CustomerManagementAfterCheckoutSetting afterCheckoutEnabled,
      Object saveCardEnabled,
      CustomerManagementSaveCardPostTransactionSetting saveCardPostTransactionEnabled,
      boolean isReaderSdk) {
    // Arguments are passed by position, so newInstance's parameter order must stay aligned with
    // the constructor's.
    return new RealCustomerManagementSettings(apiTransactionState, device, features, beforeCheckoutEnabled, afterCheckoutEnabled, (CustomerManagementUseCardOnFileSetting) saveCardEnabled, saveCardPostTransactionEnabled, isReaderSdk);
  }
}
