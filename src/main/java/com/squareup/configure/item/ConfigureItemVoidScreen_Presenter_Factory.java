/*
 * Builds ConfigureItemVoidScreen.Presenter for Dagger from six providers, one for each argument of
 * the presenter's constructor. create wraps the providers in a factory, and get pulls one value
 * from each provider and passes them to newInstance, which calls the constructor directly.
 */
package com.squareup.configure.item;

import com.squareup.analytics.Analytics;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.tickets.voidcomp.VoidReasonsCache;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureItemVoidScreen_Presenter_Factory implements Factory<ConfigureItemVoidScreen.Presenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ConfigureItemNavigator> navigatorProvider;

  private final Provider<Res> resProvider;

  private final Provider<ConfigureItemScopeRunner> scopeRunnerProvider;

  private final Provider<VoidReasonsCache> voidReasonsCacheProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public ConfigureItemVoidScreen_Presenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<ConfigureItemNavigator> navigatorProvider, Provider<Res> resProvider,
      Provider<ConfigureItemScopeRunner> scopeRunnerProvider,
      Provider<VoidReasonsCache> voidReasonsCacheProvider,
      Provider<EmployeeManagement> employeeManagementProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.resProvider = resProvider;
    this.scopeRunnerProvider = scopeRunnerProvider;
    this.voidReasonsCacheProvider = voidReasonsCacheProvider;
    this.employeeManagementProvider = employeeManagementProvider;
  }

  @Override
  public ConfigureItemVoidScreen.Presenter get() {
    // Each call asks every provider again and builds a new presenter, so whether dependencies are
    // shared across presenters depends on how each provider is scoped.
    return newInstance(analyticsProvider.get(), navigatorProvider.get(), resProvider.get(), scopeRunnerProvider.get(), voidReasonsCacheProvider.get(), employeeManagementProvider.get());
  }

  public static ConfigureItemVoidScreen_Presenter_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<ConfigureItemNavigator> navigatorProvider, Provider<Res> resProvider,
      Provider<ConfigureItemScopeRunner> scopeRunnerProvider,
      Provider<VoidReasonsCache> voidReasonsCacheProvider,
      Provider<EmployeeManagement> employeeManagementProvider) {
    return new ConfigureItemVoidScreen_Presenter_Factory (analyticsProvider, navigatorProvider, resProvider, scopeRunnerProvider, voidReasonsCacheProvider, employeeManagementProvider);
  }

  /**
   * The arguments go to the constructor in the same order it declares them: analytics, navigator,
   * res, scopeRunner, voidReasonsCache, employeeManagement. Res and VoidReasonsCache are then
   * passed on to VoidCompPresenter.
   */
  public static ConfigureItemVoidScreen.Presenter newInstance(Analytics analytics, ConfigureItemNavigator navigator,
      Res res, ConfigureItemScopeRunner scopeRunner, VoidReasonsCache voidReasonsCache,
      EmployeeManagement employeeManagement) {
    return new ConfigureItemVoidScreen.Presenter(analytics, navigator, res, scopeRunner, voidReasonsCache, employeeManagement);
  }
}
