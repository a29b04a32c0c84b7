/*
 * Fills the dependency fields of a MobilePaymentsSdkRefundActivity that already exists, rather
 * than constructing one. injectMembers resolves four providers and writes the results into the
 * activity. It delegates the base-class app service field to the base activity's injector and sets
 * the view registry, refund runner and activity controller itself. The static inject methods each
 * write one field directly, so those fields must be reachable from this package.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi;

import com.squareup.mortar.AppServiceProvider;
import com.squareup.sdk.mobilepayments.refund.RefundStatusViewRegistry;
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobilePaymentsSdkRefundActivity_MembersInjector implements MembersInjector<MobilePaymentsSdkRefundActivity> {
  private final Provider<AppServiceProvider> appServiceProvider;

  private final Provider<RefundStatusViewRegistry> viewRegistryProvider;

  private final Provider<RefundWorkflowRunner> refundRunnerProvider;

  private final Provider<RefundActivityController> activityControllerProvider;

  public MobilePaymentsSdkRefundActivity_MembersInjector(Provider<AppServiceProvider> appServiceProvider,
      Provider<RefundStatusViewRegistry> viewRegistryProvider,
      Provider<RefundWorkflowRunner> refundRunnerProvider,
      Provider<RefundActivityController> activityControllerProvider) {
    this.appServiceProvider = appServiceProvider;
    this.viewRegistryProvider = viewRegistryProvider;
    this.refundRunnerProvider = refundRunnerProvider;
    this.activityControllerProvider = activityControllerProvider;
  }

  public static MembersInjector<MobilePaymentsSdkRefundActivity> create(
      Provider<AppServiceProvider> appServiceProvider,
      Provider<RefundStatusViewRegistry> viewRegistryProvider,
      Provider<RefundWorkflowRunner> refundRunnerProvider,
      Provider<RefundActivityController> activityControllerProvider) {
    return new MobilePaymentsSdkRefundActivity_MembersInjector(appServiceProvider, viewRegistryProvider, refundRunnerProvider, activityControllerProvider);
  }

  @Override
  public void injectMembers(MobilePaymentsSdkRefundActivity instance) {
    MobilePaymentsSdkBaseActivity_MembersInjector.injectAppServiceProvider(instance, appServiceProvider.get());
    injectViewRegistry(instance, viewRegistryProvider.get());
    injectRefundRunner(instance, refundRunnerProvider.get());
    // The refund runner's factory also takes a RefundActivityController provider. Whether the
    // runner and this activity share one controller depends on the providers passed in, since
    // nothing here ties them together.
    injectActivityController(instance, activityControllerProvider.get());
  }

  /**
   * There is no null check, so a null registry is stored as is.
   */
  public static void injectViewRegistry(MobilePaymentsSdkRefundActivity instance,
      RefundStatusViewRegistry viewRegistry) {
    instance.viewRegistry = viewRegistry;
  }

  public static void injectRefundRunner(MobilePaymentsSdkRefundActivity instance,
      RefundWorkflowRunner refundRunner) {
    instance.refundRunner = refundRunner;
  }

  public static void injectActivityController(MobilePaymentsSdkRefundActivity instance,
      RefundActivityController activityController) {
    instance.activityController = activityController;
  }
}
