/*
 * Builds ConfigureItemCompScreen.Presenter for dependency injection. The constructor only stores
 * one Provider per presenter dependency. Each get call then asks every provider for a value and
 * hands them to newInstance, so a new presenter is built per call and instances are shared only if
 * the providers share them. create wires up a factory from providers, and newInstance builds a
 * presenter straight from concrete values.
 */
package com.squareup.configure.item;

import com.squareup.analytics.Analytics;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.tickets.voidcomp.CompDiscountsCache;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigureItemCompScreen_Presenter_Factory implements Factory<ConfigureItemCompScreen.Presenter> {
  // None of these providers is queried when the factory is built; each is queried only inside get,
  // once per presenter created.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ConfigureItemNavigator> navigatorProvider;

  private final Provider<Res> resProvider;

  private final Provider<ConfigureItemScopeRunner> scopeRunnerProvider;

  private final Provider<CompDiscountsCache> compDiscountsCacheProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<ConfigureItemScreenEventNotifier> configureItemScreenEventNotifierProvider;

  public ConfigureItemCompScreen_Presenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<ConfigureItemNavigator> navigatorProvider, Provider<Res> resProvider,
      Provider<ConfigureItemScopeRunner> scopeRunnerProvider,
      Provider<CompDiscountsCache> compDiscountsCacheProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<ConfigureItemScreenEventNotifier> configureItemScreenEventNotifierProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.resProvider = resProvider;
    this.scopeRunnerProvider = scopeRunnerProvider;
    this.compDiscountsCacheProvider = compDiscountsCacheProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.configureItemScreenEventNotifierProvider = configureItemScreenEventNotifierProvider;
  }

  @Override
  public ConfigureItemCompScreen.Presenter get() {
    // The values must stay in the presenter constructor's order; res and compDiscountsCache go on
    // to the VoidCompPresenter superclass.
    return newInstance(analyticsProvider.get(), navigatorProvider.get(), resProvider.get(), scopeRunnerProvider.get(), compDiscountsCacheProvider.get(), employeeManagementProvider.get(), configureItemScreenEventNotifierProvider.get());
  }

  // Returns a new factory on each call, unlike the parameterless validator factory, because each
  // factory holds its own set of providers.
  public static ConfigureItemCompScreen_Presenter_Factory create(
      Provider<Analytics> analyticsProvider, Provider<ConfigureItemNavigator> navigatorProvider,
      Provider<Res> resProvider, Provider<ConfigureItemScopeRunner> scopeRunnerProvider,
      Provider<CompDiscountsCache> compDiscountsCacheProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<ConfigureItemScreenEventNotifier> configureItemScreenEventNotifierProvider) {
    return new ConfigureItemCompScreen_Presenter_Factory(analyticsProvider, navigatorProvider, resProvider, scopeRunnerProvider, compDiscountsCacheProvider, employeeManagementProvider, configureItemScreenEventNotifierProvider);
  }

  // Skips the providers altogether, so the caller supplies ready instances, such as test doubles,
  // in constructor order.
  public static ConfigureItemCompScreen.Presenter newInstance(Analytics analytics,
      ConfigureItemNavigator navigator, Res res, ConfigureItemScopeRunner scopeRunner,
      CompDiscountsCache compDiscountsCache, EmployeeManagement employeeManagement,
      ConfigureItemScreenEventNotifier configureItemScreenEventNotifier) {
    return new ConfigureItemCompScreen.Presenter(analytics, navigator, res, scopeRunner, compDiscountsCache, employeeManagement, configureItemScreenEventNotifier);
  }
}
