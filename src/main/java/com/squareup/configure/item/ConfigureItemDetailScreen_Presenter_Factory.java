/*
 * Builds ConfigureItemDetailScreen.Presenter objects for Dagger by keeping one
 * javax.inject.Provider for each of the Presenter's twenty-six constructor dependencies and
 * resolving them only when a Presenter is requested. The constructor, or the static create method,
 * captures the providers. get() then asks each provider for a value and passes the results, in the
 * Presenter constructor's parameter order, through newInstance, which is the one place in this
 * class where a Presenter is constructed. Locale is the exception: its Provider is forwarded as
 * is, so the Presenter looks up the locale when it needs it rather than receiving a value fixed at
 * construction. The factory holds no state besides its final provider fields.
 */
package com.squareup.configure.item;

import com.squareup.analytics.Analytics;
import com.squareup.barcodescanners.BarcodeScannerTracker;
import com.squareup.catalogapi.CatalogIntegrationController;
import com.squareup.cogs.Cogs;
import com.squareup.configure.item.resource.ConfigureItemResourceHelper;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.intermission.IntermissionHelper;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.register.widgets.NohoDurationPickerRunner;
import com.squareup.resource.selection.ResourceAvailabilityFetcher;
import com.squareup.resource.selection.SelectedResourceFetcher;
import com.squareup.scales.ScaleTracker;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.durationformatter.DurationFormatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so the graph calls get() whenever it needs a Presenter.
 * get() keeps no cache and builds a new Presenter on every call.
 */
public final class ConfigureItemDetailScreen_Presenter_Factory implements Factory<ConfigureItemDetailScreen.Presenter> {
  /**
   * Each provider field below is final and set once in the constructor. None of them is called
   * until this factory's own get() runs, so creating the factory does not create any dependency.
   */
  private final Provider<ConfigureItemNavigator> navigatorProvider;

  private final Provider<ConfigureItemScopeRunner> scopeRunnerProvider;

  private final Provider<MarinActionBar> actionBarProvider;

  private final Provider<CurrencyCode> currencyProvider;

  private final Provider<PerUnitFormatter> perUnitFormatterProvider;

  /**
   * Unlike the other fields, this provider is never resolved here: get() hands the Provider object
   * to the Presenter unchanged.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<Res> resProvider;

  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<ConfigureItemHost> hostProvider;

  private final Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  private final Provider<NohoDurationPickerRunner> durationPickerRunnerProvider;

  private final Provider<ConfigureItemDetailScreen.ItemAmountValidator> itemAmountValidatorProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<CatalogIntegrationController> catalogIntegrationControllerProvider;

  private final Provider<Cogs> cogsProvider;

  private final Provider<ConfigureItemResourceHelper> resourceHelperProvider;

  private final Provider<ResourceAvailabilityFetcher> resourceAvailabilityFetcherProvider;

  private final Provider<SelectedResourceFetcher> selectedResourceFetcherProvider;

  private final Provider<ScaleTracker> scaleTrackerProvider;

  private final Provider<IntermissionHelper> intermissionHelperProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<ConfigureItemScreenEventNotifier> configureItemScreenEventNotifierProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency that is costly or not yet
   * available is not touched until get() runs.
   */
  public ConfigureItemDetailScreen_Presenter_Factory(
      Provider<ConfigureItemNavigator> navigatorProvider,
      Provider<ConfigureItemScopeRunner> scopeRunnerProvider,
      Provider<MarinActionBar> actionBarProvider, Provider<CurrencyCode> currencyProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider, Provider<Locale> localeProvider,
      Provider<Res> resProvider, Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<Analytics> analyticsProvider, Provider<Features> featuresProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<ConfigureItemHost> hostProvider,
      Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<NohoDurationPickerRunner> durationPickerRunnerProvider,
      Provider<ConfigureItemDetailScreen.ItemAmountValidator> itemAmountValidatorProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<CatalogIntegrationController> catalogIntegrationControllerProvider,
      Provider<Cogs> cogsProvider,
      Provider<ConfigureItemResourceHelper> resourceHelperProvider,
      Provider<ResourceAvailabilityFetcher> resourceAvailabilityFetcherProvider,
      Provider<SelectedResourceFetcher> selectedResourceFetcherProvider,
      Provider<ScaleTracker> scaleTrackerProvider,
      Provider<IntermissionHelper> intermissionHelperProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<ConfigureItemScreenEventNotifier> configureItemScreenEventNotifierProvider) {
    // All fields are assigned before the constructor returns. Under Java's final-field rules,
    // get() on another thread sees them fully set once the factory has been published.
    this.navigatorProvider = navigatorProvider;
    this.scopeRunnerProvider = scopeRunnerProvider;
    this.actionBarProvider = actionBarProvider;
    this.currencyProvider = currencyProvider;
    this.perUnitFormatterProvider = perUnitFormatterProvider;
    this.localeProvider = localeProvider;
    this.resProvider = resProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
    this.analyticsProvider = analyticsProvider;
    this.featuresProvider = featuresProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.hostProvider = hostProvider;
    this.barcodeScannerTrackerProvider = barcodeScannerTrackerProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.durationPickerRunnerProvider = durationPickerRunnerProvider;
    this.itemAmountValidatorProvider = itemAmountValidatorProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.catalogIntegrationControllerProvider = catalogIntegrationControllerProvider;
    this.cogsProvider = cogsProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.resourceAvailabilityFetcherProvider = resourceAvailabilityFetcherProvider;
    this.selectedResourceFetcherProvider = selectedResourceFetcherProvider;
    this.scaleTrackerProvider = scaleTrackerProvider;
    this.intermissionHelperProvider = intermissionHelperProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.configureItemScreenEventNotifierProvider = configureItemScreenEventNotifierProvider;
  }

  /**
   * Resolves each dependency at call time, left to right in the argument list as Java evaluates
   * arguments, so providers are invoked in the order the Presenter constructor declares its
   * parameters. If any provider throws, the exception propagates and no Presenter is built.
   */
  @Override
  public ConfigureItemDetailScreen.Presenter get() {
    // localeProvider is passed without .get(), matching newInstance's Provider<Locale> parameter.
    // Every other argument is the value its provider returns at this moment.
    return newInstance(navigatorProvider.get(), scopeRunnerProvider.get(), actionBarProvider.get(), currencyProvider.get(), perUnitFormatterProvider.get(), localeProvider, resProvider.get(), permissionGatekeeperProvider.get(), analyticsProvider.get(), featuresProvider.get(), accountStatusSettingsProvider.get(), hostProvider.get(), barcodeScannerTrackerProvider.get(), durationFormatterProvider.get(), durationPickerRunnerProvider.get(), itemAmountValidatorProvider.get(), connectivityMonitorProvider.get(), catalogIntegrationControllerProvider.get(), cogsProvider.get(), resourceHelperProvider.get(), resourceAvailabilityFetcherProvider.get(), selectedResourceFetcherProvider.get(), scaleTrackerProvider.get(), intermissionHelperProvider.get(), employeeManagementProvider.get(), configureItemScreenEventNotifierProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, and it adds no checks. A null provider other
   * than localeProvider fails with a NullPointerException only later, when get() calls it.
   */
  public static ConfigureItemDetailScreen_Presenter_Factory create(
      Provider<ConfigureItemNavigator> navigatorProvider,
      Provider<ConfigureItemScopeRunner> scopeRunnerProvider,
      Provider<MarinActionBar> actionBarProvider, Provider<CurrencyCode> currencyProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider, Provider<Locale> localeProvider,
      Provider<Res> resProvider, Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<Analytics> analyticsProvider, Provider<Features> featuresProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<ConfigureItemHost> hostProvider,
      Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<NohoDurationPickerRunner> durationPickerRunnerProvider,
      Provider<ConfigureItemDetailScreen.ItemAmountValidator> itemAmountValidatorProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<CatalogIntegrationController> catalogIntegrationControllerProvider,
      Provider<Cogs> cogsProvider,
      Provider<ConfigureItemResourceHelper> resourceHelperProvider,
      Provider<ResourceAvailabilityFetcher> resourceAvailabilityFetcherProvider,
      Provider<SelectedResourceFetcher> selectedResourceFetcherProvider,
      Provider<ScaleTracker> scaleTrackerProvider,
      Provider<IntermissionHelper> intermissionHelperProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<ConfigureItemScreenEventNotifier> configureItemScreenEventNotifierProvider) {
    // Returns a new factory on each call; nothing is cached or shared between factories built from
    // the same providers.
    return new ConfigureItemDetailScreen_Presenter_Factory(navigatorProvider, scopeRunnerProvider, actionBarProvider, currencyProvider, perUnitFormatterProvider, localeProvider, resProvider, permissionGatekeeperProvider, analyticsProvider, featuresProvider, accountStatusSettingsProvider, hostProvider, barcodeScannerTrackerProvider, durationFormatterProvider, durationPickerRunnerProvider, itemAmountValidatorProvider, connectivityMonitorProvider, catalogIntegrationControllerProvider, cogsProvider, resourceHelperProvider, resourceAvailabilityFetcherProvider, selectedResourceFetcherProvider, scaleTrackerProvider, intermissionHelperProvider, employeeManagementProvider, configureItemScreenEventNotifierProvider);
  }

  /**
   * Lets a caller that already holds the dependency values construct a Presenter without wrapping
   * them in providers. get() also routes through here, so the Presenter constructor is called from
   * only one place in this class.
   */
  public static ConfigureItemDetailScreen.Presenter newInstance(ConfigureItemNavigator navigator,
      ConfigureItemScopeRunner scopeRunner, MarinActionBar actionBar, CurrencyCode currencyCode,
      PerUnitFormatter perUnitFormatter, Provider<Locale> localeProvider, Res res,
      PermissionGatekeeper permissionGatekeeper, Analytics analytics, Features features,
      AccountStatusSettings accountStatusSettings, ConfigureItemHost host,
      BarcodeScannerTracker barcodeScannerTracker, DurationFormatter durationFormatter,
      NohoDurationPickerRunner durationPickerRunner,
      ConfigureItemDetailScreen.ItemAmountValidator itemAmountValidator,
      ConnectivityMonitor connectivityMonitor,
      CatalogIntegrationController catalogIntegrationController, Cogs cogs,
      ConfigureItemResourceHelper resourceHelper,
      ResourceAvailabilityFetcher resourceAvailabilityFetcher,
      SelectedResourceFetcher selectedResourceFetcher, ScaleTracker scaleTracker,
      IntermissionHelper intermissionHelper, EmployeeManagement employeeManagement,
      ConfigureItemScreenEventNotifier configureItemScreenEventNotifier) {
    // Arguments are forwarded unchanged and in declaration order. Adding, removing or reordering a
    // Presenter constructor parameter requires matching changes to newInstance, get(), create, the
    // constructor and the fields.
    return new ConfigureItemDetailScreen.Presenter(navigator, scopeRunner, actionBar, currencyCode, perUnitFormatter, localeProvider, res, permissionGatekeeper, analytics, features, accountStatusSettings, host, barcodeScannerTracker, durationFormatter, durationPickerRunner, itemAmountValidator, connectivityMonitor, catalogIntegrationController, cogs, resourceHelper, resourceAvailabilityFetcher, selectedResourceFetcher, scaleTracker, intermissionHelper, employeeManagement, configureItemScreenEventNotifier);
  }
}
