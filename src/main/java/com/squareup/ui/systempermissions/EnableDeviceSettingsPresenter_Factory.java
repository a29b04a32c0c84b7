/*
 * Builds EnableDeviceSettingsPresenter instances for dependency injection by holding one Provider
 * per constructor argument and resolving them on demand. get resolves every provider once and
 * passes the values to newInstance, which calls the presenter constructor directly. create is the
 * static entry point that wraps a set of providers in a factory. No instance is cached, so each
 * get call yields a new presenter.
 */
package com.squareup.ui.systempermissions;

import com.squareup.navigationbar.legacy.HideNavigationBarScopeRunner;
import com.squareup.pauses.PauseAndResumeRegistrar;
import com.squareup.ui.main.PosContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class EnableDeviceSettingsPresenter_Factory implements Factory<EnableDeviceSettingsPresenter> {
  /**
   * Providers are stored unresolved, so nothing is fetched until get runs.
   */
  private final Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<PosContainer> mainContainerProvider;

  private final Provider<SystemPermissionsPresenter> permissionsPresenterProvider;

  private final Provider<HideNavigationBarScopeRunner> hideNavigationBarScopeRunnerProvider;

  public EnableDeviceSettingsPresenter_Factory(
      Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider,
      Provider<Flow> flowProvider,
      Provider<PosContainer> mainContainerProvider,
      Provider<SystemPermissionsPresenter> permissionsPresenterProvider,
      Provider<HideNavigationBarScopeRunner> hideNavigationBarScopeRunnerProvider) {
    this.pauseAndResumeRegistrarProvider = pauseAndResumeRegistrarProvider;
    this.flowProvider = flowProvider;
    this.mainContainerProvider = mainContainerProvider;
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.hideNavigationBarScopeRunnerProvider = hideNavigationBarScopeRunnerProvider;
  }

  @Override
  public EnableDeviceSettingsPresenter get() {
    // The argument order must match the presenter constructor: registrar, flow, main container,
    // permissions presenter, navigation bar runner. This differs from the order in which the
    // presenter declares its fields, so follow the constructor when editing.
    return newInstance(pauseAndResumeRegistrarProvider.get(), flowProvider.get(), mainContainerProvider.get(), permissionsPresenterProvider.get(), hideNavigationBarScopeRunnerProvider.get());
  }

  public static EnableDeviceSettingsPresenter_Factory create(
      Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider,
      Provider<Flow> flowProvider,
      Provider<PosContainer> mainContainerProvider,
      Provider<SystemPermissionsPresenter> permissionsPresenterProvider,
      Provider<HideNavigationBarScopeRunner> hideNavigationBarScopeRunnerProvider) {
    return new EnableDeviceSettingsPresenter_Factory(pauseAndResumeRegistrarProvider, flowProvider, mainContainerProvider, permissionsPresenterProvider, hideNavigationBarScopeRunnerProvider);
  }

  /**
   * Can also be called on its own when the caller already holds the dependencies, bypassing the
   * providers entirely.
   */
  public static EnableDeviceSettingsPresenter newInstance(
      PauseAndResumeRegistrar pauseAndResumeRegistrar, Flow flow, PosContainer mainContainer,
      SystemPermissionsPresenter permissionsPresenter,
      HideNavigationBarScopeRunner hideNavigationBarScopeRunner) {
    return new EnableDeviceSettingsPresenter(pauseAndResumeRegistrar, flow, mainContainer, permissionsPresenter, hideNavigationBarScopeRunner);
  }
}
