/*
 * Dagger factory that exposes DeviceSerialProvider. get() pulls a RealDeviceSerialProvider and
 * hands it to the module's provideDeviceSerialProvider, whose result is checked for null before it
 * is returned.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.deviceid.DeviceSerialProvider;
import com.squareup.deviceid.RealDeviceSerialProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobilePaymentsSdkAndroidModule_ProvideDeviceSerialProviderFactory implements Factory<DeviceSerialProvider> {
  // Supplies the concrete type. Callers can instead pass an instance straight to the static
  // provideDeviceSerialProvider method, which skips this provider.
  private final Provider<RealDeviceSerialProvider> realDeviceSerialProvider;

  public MobilePaymentsSdkAndroidModule_ProvideDeviceSerialProviderFactory(
      Provider<RealDeviceSerialProvider> realDeviceSerialProvider) {
    this.realDeviceSerialProvider = realDeviceSerialProvider;
  }

  @Override
  public DeviceSerialProvider get() {
    return provideDeviceSerialProvider(realDeviceSerialProvider.get());
  }

  public static MobilePaymentsSdkAndroidModule_ProvideDeviceSerialProviderFactory create(
      Provider<RealDeviceSerialProvider> realDeviceSerialProvider) {
    return new MobilePaymentsSdkAndroidModule_ProvideDeviceSerialProviderFactory(realDeviceSerialProvider);
  }

  public static DeviceSerialProvider provideDeviceSerialProvider(
      RealDeviceSerialProvider realDeviceSerialProvider) {
    // A null from the module fails here with a NullPointerException, so this binding never yields
    // null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideDeviceSerialProvider(realDeviceSerialProvider));
  }
}
