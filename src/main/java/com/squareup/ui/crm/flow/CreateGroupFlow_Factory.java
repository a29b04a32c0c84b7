/*
 * Builds CreateGroupFlow instances for Dagger by taking a Flow and a DirectoryPermissionChecker
 * from their providers and passing them to the package-private constructor.
 */
package com.squareup.ui.crm.flow;

import com.squareup.crm.util.DirectoryPermissionChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class CreateGroupFlow_Factory implements Factory<CreateGroupFlow> {
  private final Provider<Flow> flowProvider;

  private final Provider<DirectoryPermissionChecker> permissionCheckerProvider;

  public CreateGroupFlow_Factory(Provider<Flow> flowProvider,
      Provider<DirectoryPermissionChecker> permissionCheckerProvider) {
    this.flowProvider = flowProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public CreateGroupFlow get() {
    // Both providers are asked again on every call and nothing is cached here, so whether the
    // dependencies are shared depends on the providers' own scoping.
    return newInstance(flowProvider.get(), permissionCheckerProvider.get());
  }

  public static CreateGroupFlow_Factory create(Provider<Flow> flowProvider,
      Provider<DirectoryPermissionChecker> permissionCheckerProvider) {
    return new CreateGroupFlow_Factory(flowProvider, permissionCheckerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the flow directly, without going
   * through providers.
   */
  public static CreateGroupFlow newInstance(Flow flow, DirectoryPermissionChecker permissionChecker) {
    return new CreateGroupFlow(flow, permissionChecker);
  }
}
