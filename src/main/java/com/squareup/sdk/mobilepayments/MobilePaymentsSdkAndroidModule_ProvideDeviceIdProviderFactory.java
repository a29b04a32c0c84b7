/*
 * Dagger factory for DeviceIdProvider that hands the module the installation-id Provider<String>
 * itself, not a resolved String.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.deviceid.DeviceIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobilePaymentsSdkAndroidModule_ProvideDeviceIdProviderFactory implements Factory<DeviceIdProvider> {
  private final Provider<String> installationIdProvider;

  public MobilePaymentsSdkAndroidModule_ProvideDeviceIdProviderFactory(
      Provider<String> installationIdProvider) {
    this.installationIdProvider = installationIdProvider;
  }

  @Override
  public DeviceIdProvider get() {
    // Unlike the sibling factories, it does not call installationIdProvider.get() here. The module
    // receives the provider and decides when, or whether, to read the id. The module's result is
    // still checked, and a null result throws a NullPointerException.
    return provideDeviceIdProvider(installationIdProvider);
  }

  public static MobilePaymentsSdkAndroidModule_ProvideDeviceIdProviderFactory create(
      Provider<String> installationIdProvider) {
    return new MobilePaymentsSdkAndroidModule_ProvideDeviceIdProviderFactory(installationIdProvider);
  }

  public static DeviceIdProvider provideDeviceIdProvider(Provider<String> installationIdProvider) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideDeviceIdProvider(installationIdProvider));
  }
}
