/*
 * A factory that builds PermissionDeniedScreen.Presenter from providers for PermissionGatekeeper
 * and Flow. get pulls a value from each provider and constructs a presenter, create wraps the two
 * providers, and newInstance takes the values directly.
 */
package com.squareup.ui.permissions;

import com.squareup.permissions.PermissionGatekeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class PermissionDeniedScreen_Presenter_Factory implements Factory<PermissionDeniedScreen.Presenter> {
  private final Provider<PermissionGatekeeper> gatekeeperProvider;

  private final Provider<Flow> flowProvider;

  public PermissionDeniedScreen_Presenter_Factory(Provider<PermissionGatekeeper> gatekeeperProvider,
      Provider<Flow> flowProvider) {
    this.gatekeeperProvider = gatekeeperProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public PermissionDeniedScreen.Presenter get() {
    // Builds a new Presenter on every call; the factory caches nothing.
    return newInstance(gatekeeperProvider.get(), flowProvider.get());
  }

  public static PermissionDeniedScreen_Presenter_Factory create(
      Provider<PermissionGatekeeper> gatekeeperProvider, Provider<Flow> flowProvider) {
    return new PermissionDeniedScreen_Presenter_Factory(gatekeeperProvider, flowProvider);
  }

  public static PermissionDeniedScreen.Presenter newInstance(PermissionGatekeeper gatekeeper, Flow flow) {
    return new PermissionDeniedScreen.Presenter(gatekeeper, flow);
  }
}
