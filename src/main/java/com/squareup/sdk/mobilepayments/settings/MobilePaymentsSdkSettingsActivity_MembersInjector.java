/*
 * Fills the injectable fields of MobilePaymentsSdkSettingsActivity from five providers.
 * injectMembers pulls one value from each provider and hands it to a static setter. The app
 * service provider goes through the base activity's injector, and the other four values are
 * assigned straight into the activity's fields. The static setters can also be called on their own
 * to set a single field.
 */
package com.squareup.sdk.mobilepayments.settings;

import com.squareup.mortar.AppServiceProvider;
import com.squareup.sdk.mobilepayments.marketui.SdkViewEnvironmentBuilder;
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobilePaymentsSdkSettingsActivity_MembersInjector implements MembersInjector<MobilePaymentsSdkSettingsActivity> {
  /**
   * Its value is applied through MobilePaymentsSdkBaseActivity_MembersInjector, because this
   * injector has no setter of its own for it.
   */
  private final Provider<AppServiceProvider> appServiceProvider;

  private final Provider<SettingsViewRegistry> viewRegistryProvider;

  private final Provider<SdkViewEnvironmentBuilder> sdkViewEnvironmentBuilderProvider;

  private final Provider<SettingsWorkflowRunner> settingsRunnerProvider;

  private final Provider<SettingsActivityController> activityControllerProvider;

  public MobilePaymentsSdkSettingsActivity_MembersInjector(
      Provider<AppServiceProvider> appServiceProvider,
      Provider<SettingsViewRegistry> viewRegistryProvider,
      Provider<SdkViewEnvironmentBuilder> sdkViewEnvironmentBuilderProvider,
      Provider<SettingsWorkflowRunner> settingsRunnerProvider,
      Provider<SettingsActivityController> activityControllerProvider) {
    this.appServiceProvider = appServiceProvider;
    this.viewRegistryProvider = viewRegistryProvider;
    this.sdkViewEnvironmentBuilderProvider = sdkViewEnvironmentBuilderProvider;
    this.settingsRunnerProvider = settingsRunnerProvider;
    this.activityControllerProvider = activityControllerProvider;
  }

  public static MembersInjector<MobilePaymentsSdkSettingsActivity> create(
      Provider<AppServiceProvider> appServiceProvider,
      Provider<SettingsViewRegistry> viewRegistryProvider,
      Provider<SdkViewEnvironmentBuilder> sdkViewEnvironmentBuilderProvider,
      Provider<SettingsWorkflowRunner> settingsRunnerProvider,
      Provider<SettingsActivityController> activityControllerProvider) {
    return new MobilePaymentsSdkSettingsActivity_MembersInjector(appServiceProvider,
        viewRegistryProvider, sdkViewEnvironmentBuilderProvider, settingsRunnerProvider, activityControllerProvider);
  }

  @Override
  public void injectMembers(MobilePaymentsSdkSettingsActivity instance) {
    // The base activity's member is set first, then the settings activity's own fields in the
    // order below. Each provider's get is called once per injectMembers call, so whether the
    // activity gets a new or shared object depends on that provider.
    MobilePaymentsSdkBaseActivity_MembersInjector.injectAppServiceProvider(instance, appServiceProvider.get());
    injectViewRegistry(instance, viewRegistryProvider.get());
    injectSdkViewEnvironmentBuilder(instance, sdkViewEnvironmentBuilderProvider.get());
    injectSettingsRunner(instance, settingsRunnerProvider.get());
    injectActivityController(instance, activityControllerProvider.get());
  }

  public static void injectViewRegistry(MobilePaymentsSdkSettingsActivity instance,
      SettingsViewRegistry viewRegistry) {
    // These setters write fields directly, so viewRegistry and the other target fields must stay
    // visible to this package; making them private would break these assignments.
    instance.viewRegistry = viewRegistry;
  }

  public static void injectSdkViewEnvironmentBuilder(MobilePaymentsSdkSettingsActivity instance,
      SdkViewEnvironmentBuilder sdkViewEnvironmentBuilder) {
    instance.sdkViewEnvironmentBuilder = sdkViewEnvironmentBuilder;
  }

  public static void injectSettingsRunner(MobilePaymentsSdkSettingsActivity instance,
      SettingsWorkflowRunner settingsRunner) {
    instance.settingsRunner = settingsRunner;
  }

  public static void injectActivityController(MobilePaymentsSdkSettingsActivity instance,
      SettingsActivityController activityController) {
    // Values are stored as given, and nothing in this class checks them for null.
    instance.activityController = activityController;
  }
}
