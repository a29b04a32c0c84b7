/*
 * Builds a ContainerActivityDelegate through
 * CommonMainActivityModule.provideContainerActivityDelegate. It holds a Provider for each of the
 * three inputs and resolves them on every get().
 */
package com.squareup.ui.main;

import com.squareup.container.ContainerActivityDelegate;
import com.squareup.container.ContainerBackgroundsProvider;
import com.squareup.settings.server.Features;
import com.squareup.util.Device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainActivityModule_ProvideContainerActivityDelegateFactory implements Factory<ContainerActivityDelegate> {
  private final Provider<Device> deviceProvider;

  private final Provider<ContainerBackgroundsProvider> backgroundsProvider;

  private final Provider<Features> featuresProvider;

  public CommonMainActivityModule_ProvideContainerActivityDelegateFactory(
      Provider<Device> deviceProvider, Provider<ContainerBackgroundsProvider> backgroundsProvider,
      Provider<Features> featuresProvider) {
    this.deviceProvider = deviceProvider;
    this.backgroundsProvider = backgroundsProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ContainerActivityDelegate get() {
    // All three providers are resolved before the module method runs, so the device and
    // backgrounds provider are obtained even when the INVERT_MAIN_ACTIVITY check then throws
    // IllegalStateException.
    return provideContainerActivityDelegate(deviceProvider.get(), backgroundsProvider.get(), featuresProvider.get());
  }

  public static CommonMainActivityModule_ProvideContainerActivityDelegateFactory create(
      Provider<Device> deviceProvider, Provider<ContainerBackgroundsProvider> backgroundsProvider,
      Provider<Features> featuresProvider) {
    // Each call returns a new factory over the given providers, unlike the dependency-free
    // factories that share one instance.
    return new CommonMainActivityModule_ProvideContainerActivityDelegateFactory(deviceProvider, backgroundsProvider, featuresProvider);
  }

  public static ContainerActivityDelegate provideContainerActivityDelegate(Device device,
      ContainerBackgroundsProvider backgroundsProvider, Features features) {
    return Preconditions.checkNotNull(CommonMainActivityModule.provideContainerActivityDelegate(device, backgroundsProvider, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
