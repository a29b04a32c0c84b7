/*
 * Fills the injected fields of a MobilePaymentsSdkPaymentActivity that already exists, because the
 * activity is constructed outside Dagger. injectMembers pulls one value from each of six providers
 * and writes it straight into the instance. The app service provider goes through the base
 * activity's injector, and the other five go through the static inject methods below. Those
 * methods assign fields directly, so the target fields must stay non-private, non-final and
 * visible from this package.
 */
package com.squareup.sdk.mobilepayments.payment.manager;

import com.squareup.core.location.monitors.ContinuousLocationMonitor;
import com.squareup.mortar.AppServiceProvider;
import com.squareup.sdk.mobilepayments.marketui.SdkViewEnvironmentBuilder;
import com.squareup.sdk.mobilepayments.payment.ui.PaymentStatusViewRegistry;
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobilePaymentsSdkPaymentActivity_MembersInjector implements MembersInjector<MobilePaymentsSdkPaymentActivity> {
  /**
   * Feeds the field declared on the base activity. Unlike the other five providers, it has no
   * inject method in this class and is written through the base injector instead.
   */
  private final Provider<AppServiceProvider> appServiceProvider;

  private final Provider<PaymentStatusViewRegistry> viewRegistryProvider;

  private final Provider<PaymentWorkflowRunner> paymentRunnerProvider;

  private final Provider<PaymentActivityController> activityControllerProvider;

  private final Provider<ContinuousLocationMonitor> locationMonitorProvider;

  private final Provider<SdkViewEnvironmentBuilder> sdkViewEnvironmentBuilderProvider;

  public MobilePaymentsSdkPaymentActivity_MembersInjector(
      Provider<AppServiceProvider> appServiceProvider,
      Provider<PaymentStatusViewRegistry> viewRegistryProvider,
      Provider<PaymentWorkflowRunner> paymentRunnerProvider,
      Provider<PaymentActivityController> activityControllerProvider,
      Provider<ContinuousLocationMonitor> locationMonitorProvider,
      Provider<SdkViewEnvironmentBuilder> sdkViewEnvironmentBuilderProvider) {
    this.appServiceProvider = appServiceProvider;
    this.viewRegistryProvider = viewRegistryProvider;
    this.paymentRunnerProvider = paymentRunnerProvider;
    this.activityControllerProvider = activityControllerProvider;
    this.locationMonitorProvider = locationMonitorProvider;
    this.sdkViewEnvironmentBuilderProvider = sdkViewEnvironmentBuilderProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers see only
   * injectMembers.
   */
  public static MembersInjector<MobilePaymentsSdkPaymentActivity> create(
      Provider<AppServiceProvider> appServiceProvider,
      Provider<PaymentStatusViewRegistry> viewRegistryProvider,
      Provider<PaymentWorkflowRunner> paymentRunnerProvider,
      Provider<PaymentActivityController> activityControllerProvider,
      Provider<ContinuousLocationMonitor> locationMonitorProvider,
      Provider<SdkViewEnvironmentBuilder> sdkViewEnvironmentBuilderProvider) {
    return new MobilePaymentsSdkPaymentActivity_MembersInjector(appServiceProvider, viewRegistryProvider, paymentRunnerProvider, activityControllerProvider, locationMonitorProvider, sdkViewEnvironmentBuilderProvider);
  }

  @Override
  public void injectMembers(MobilePaymentsSdkPaymentActivity instance) {
    // The base activity's field is set first, then the subclass's own fields. Each provider is
    // resolved at the moment its field is written, so if one provider throws, the fields after it
    // stay unset.
    MobilePaymentsSdkBaseActivity_MembersInjector.injectAppServiceProvider(instance, appServiceProvider.get());
    injectViewRegistry(instance, viewRegistryProvider.get());
    injectPaymentRunner(instance, paymentRunnerProvider.get());
    injectActivityController(instance, activityControllerProvider.get());
    injectLocationMonitor(instance, locationMonitorProvider.get());
    injectSdkViewEnvironmentBuilder(instance, sdkViewEnvironmentBuilderProvider.get());
  }

  /**
   * Static so generated component code can set a single field without building a whole injector.
   * There is no null check here, so a null argument is simply stored.
   */
  public static void injectViewRegistry(MobilePaymentsSdkPaymentActivity instance,
      PaymentStatusViewRegistry viewRegistry) {
    instance.viewRegistry = viewRegistry;
  }

  public static void injectPaymentRunner(MobilePaymentsSdkPaymentActivity instance,
      PaymentWorkflowRunner paymentRunner) {
    instance.paymentRunner = paymentRunner;
  }

  /**
   * The controller type is also a dependency of RealPaymentWorkflowRunner. Whether both receive
   * one shared instance is decided by the binding's scope, not by this method.
   */
  public static void injectActivityController(MobilePaymentsSdkPaymentActivity instance,
      PaymentActivityController activityController) {
    instance.activityController = activityController;
  }

  public static void injectLocationMonitor(MobilePaymentsSdkPaymentActivity instance,
      ContinuousLocationMonitor locationMonitor) {
    instance.locationMonitor = locationMonitor;
  }

  public static void injectSdkViewEnvironmentBuilder(MobilePaymentsSdkPaymentActivity instance,
      SdkViewEnvironmentBuilder sdkViewEnvironmentBuilder) {
    instance.sdkViewEnvironmentBuilder = sdkViewEnvironmentBuilder;
  }
}
