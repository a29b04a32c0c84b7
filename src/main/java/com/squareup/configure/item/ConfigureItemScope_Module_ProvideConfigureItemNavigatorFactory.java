/*
 * Supplies the ConfigureItemNavigator for Dagger by calling the scope module's provider method
 * with a Device and a Flow. Both are resolved from providers on each get. It keeps the module
 * instance it was given, so a navigator is built from that module each time.
 */
package com.squareup.configure.item;

import com.squareup.util.Device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class ConfigureItemScope_Module_ProvideConfigureItemNavigatorFactory implements
    Factory<ConfigureItemNavigator> {
  private final ConfigureItemScope.Module module;

  private final Provider<Device> deviceProvider;

  private final Provider<Flow> flowProvider;

  public ConfigureItemScope_Module_ProvideConfigureItemNavigatorFactory(
      ConfigureItemScope.Module module,
      Provider<Device> deviceProvider,
      Provider<Flow> flowProvider) {
    this.module = module;
    this.deviceProvider = deviceProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public ConfigureItemNavigator get() {
    // Both providers are resolved on every call, so each call asks the module for a navigator with
    // the current Device and Flow.
    return provideConfigureItemNavigator(module, deviceProvider.get(), flowProvider.get());
  }

  public static ConfigureItemScope_Module_ProvideConfigureItemNavigatorFactory create(
      ConfigureItemScope.Module module,
      Provider<Device> deviceProvider,
      Provider<Flow> flowProvider) {
    return new ConfigureItemScope_Module_ProvideConfigureItemNavigatorFactory(
        module, deviceProvider, flowProvider);
  }

  /**
   * A null result from the module throws a NullPointerException with the message below, because
   * the binding is not declared nullable.
   */
  public static ConfigureItemNavigator provideConfigureItemNavigator(
      ConfigureItemScope.Module instance, Device device, Flow flow) {
    return Preconditions.checkNotNull(
        instance.provideConfigureItemNavigator(device, flow),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
