/*
 * Builds RealSdkViewEnvironmentBuilder objects for Dagger by passing a Device and a
 * PosDialogHelpers to its constructor. create() stores the two providers, get() resolves them on
 * every call, and newInstance() lets a caller that already holds both values skip the providers.
 */
package com.squareup.sdk.mobilepayments.marketui;

import com.squareup.container.inversion.PosDialogHelpers;
import com.squareup.util.Device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSdkViewEnvironmentBuilder_Factory implements Factory<RealSdkViewEnvironmentBuilder> {
  private final Provider<Device> deviceProvider;

  private final Provider<PosDialogHelpers> posDialogHelpersProvider;

  public RealSdkViewEnvironmentBuilder_Factory(Provider<Device> deviceProvider,
      Provider<PosDialogHelpers> posDialogHelpersProvider) {
    this.deviceProvider = deviceProvider;
    this.posDialogHelpersProvider = posDialogHelpersProvider;
  }

  @Override
  public RealSdkViewEnvironmentBuilder get() {
    // Each call asks both providers again and constructs a new builder, so whether the two
    // arguments are shared across builders depends only on how those providers are scoped.
    return newInstance(deviceProvider.get(), posDialogHelpersProvider.get());
  }

  public static RealSdkViewEnvironmentBuilder_Factory create(Provider<Device> deviceProvider,
      Provider<PosDialogHelpers> posDialogHelpersProvider) {
    return new RealSdkViewEnvironmentBuilder_Factory(deviceProvider, posDialogHelpersProvider);
  }

  public static RealSdkViewEnvironmentBuilder newInstance(Device device,
      PosDialogHelpers posDialogHelpers) {
    return new RealSdkViewEnvironmentBuilder(device, posDialogHelpers);
  }
}
