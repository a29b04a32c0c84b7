/*
 * Supplies SystemPermissionRevokedPresenter instances for dependency injection. It keeps one
 * Provider per constructor argument; get resolves all three and calls newInstance, which invokes
 * the constructor, so every get call builds a separate presenter. create wraps the given providers
 * in a factory, and newInstance can be called alone with values that are already resolved.
 */
package com.squareup.ui.systempermissions;

import com.squareup.navigationbar.legacy.HideNavigationBarScopeRunner;
import com.squareup.ui.main.PosContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemPermissionRevokedPresenter_Factory implements Factory<SystemPermissionRevokedPresenter> {
  /**
   * Held unresolved, so nothing is created until get runs.
   */
  private final Provider<SystemPermissionsPresenter> permissionsPresenterProvider;

  private final Provider<PosContainer> mainContainerProvider;

  private final Provider<HideNavigationBarScopeRunner> hideNavigationBarScopeRunnerProvider;

  public SystemPermissionRevokedPresenter_Factory(
      Provider<SystemPermissionsPresenter> permissionsPresenterProvider,
      Provider<PosContainer> mainContainerProvider,
      Provider<HideNavigationBarScopeRunner> hideNavigationBarScopeRunnerProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.mainContainerProvider = mainContainerProvider;
    this.hideNavigationBarScopeRunnerProvider = hideNavigationBarScopeRunnerProvider;
  }

  @Override
  public SystemPermissionRevokedPresenter get() {
    // The order must match the constructor's parameter list: permissions presenter, main
    // container, navigation bar runner.
    return newInstance(permissionsPresenterProvider.get(), mainContainerProvider.get(), hideNavigationBarScopeRunnerProvider.get());
  }

  public static SystemPermissionRevokedPresenter_Factory create(
      Provider<SystemPermissionsPresenter> permissionsPresenterProvider,
      Provider<PosContainer> mainContainerProvider,
      Provider<HideNavigationBarScopeRunner> hideNavigationBarScopeRunnerProvider) {
    return new SystemPermissionRevokedPresenter_Factory(permissionsPresenterProvider, mainContainerProvider, hideNavigationBarScopeRunnerProvider);
  }

  public static SystemPermissionRevokedPresenter newInstance(
      SystemPermissionsPresenter permissionsPresenter, PosContainer mainContainer,
      HideNavigationBarScopeRunner hideNavigationBarScopeRunner) {
    return new SystemPermissionRevokedPresenter(permissionsPresenter, mainContainer, hideNavigationBarScopeRunner);
  }
}
