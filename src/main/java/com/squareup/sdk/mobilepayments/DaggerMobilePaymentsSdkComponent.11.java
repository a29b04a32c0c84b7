package com.squareup.sdk.mobilepayments;

import com.squareup.core.location.monitors.ContinuousLocationMonitor;
import com.squareup.featureflags.LoggedInFeatureFlagsLoader;
import com.squareup.featureflags.bootstrap.RealLoggedInFeatureFlagsLoader;
import com.squareup.payment.CardConverter;
import com.squareup.sdk.mobilepayments.marketui.SdkViewEnvironmentBuilder;
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity;
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity_MembersInjector;
import com.squareup.sdk.mobilepayments.payment.manager.PaymentActivityController;
import com.squareup.sdk.mobilepayments.payment.manager.PaymentWorkflowRunner;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentWorkflowRunner;
import com.squareup.sdk.mobilepayments.payment.ui.RealPaymentStatusViewRegistry;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.MobilePaymentsSdkRefundActivity;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.MobilePaymentsSdkRefundActivity_MembersInjector;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RealRefundStatusViewRegistry;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RealRefundWorkflowRunner;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RefundActivityController;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RefundWorkflowRunner;
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity_MembersInjector;
import dagger.internal.Provider;
import java.util.Set;

import mortar.Scoped;

public final class DaggerMobilePaymentsSdkComponent {
  /**
   * Logged-in child of MobilePaymentsSdkComponentImpl: it owns the runner, feature-flag and
   * refund-controller providers, and reads the app service, payment controller, location monitor
   * and view environment builder from the parent.
   */
  private static final class MobilePaymentsSdkLoggedInComponentImpl
      implements MobilePaymentsSdkLoggedInComponent {
    private Provider<RealLoggedInFeatureFlagsLoader> realLoggedInFeatureFlagsLoaderProvider;

    private Provider<RealPaymentWorkflowRunner> realPaymentWorkflowRunnerProvider;

    private Provider<RealRefundWorkflowRunner> realRefundWorkflowRunnerProvider;

    private Provider<RefundActivityController> refundActivityControllerProvider;

    /**
     * Parent component whose providers are shared by both inject methods below.
     */
    private final MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl;

    @Override
    public CardConverter cardConverter() {
      return queueBertCardConverter();
    }

    @Override
    public void inject(MobilePaymentsSdkPaymentActivity target) {
      injectMobilePaymentsSdkPaymentActivity(target);
    }

    @Override
    public void inject(MobilePaymentsSdkRefundActivity target) {
      injectMobilePaymentsSdkRefundActivity(target);
    }

    @Override
    public PaymentWorkflowRunner paymentWorkflowRunner() {
      // Each call goes through the provider, so whether callers share one runner depends on how
      // that provider is built, not on this method.
      return realPaymentWorkflowRunnerProvider.get();
    }

    @Override
    public RefundWorkflowRunner refundWorkflowRunner() {
      return realRefundWorkflowRunnerProvider.get();
    }

    @Override
    public Set<Scoped> loggedInScoped() {
      return MobilePaymentsSdkEnvironmentLoggedInModule_ProvideLoggedInScopeForMortarFactory.provideLoggedInScopeForMortar();
    }

    @Override
    public LoggedInFeatureFlagsLoader featureFlagsLoader() {
      return realLoggedInFeatureFlagsLoaderProvider.get();
    }

    private MobilePaymentsSdkPaymentActivity injectMobilePaymentsSdkPaymentActivity(
        MobilePaymentsSdkPaymentActivity instance) {
      // Base-activity member first, then the subclass members, so the supertype field is set
      // before anything the subclass receives.
      MobilePaymentsSdkBaseActivity_MembersInjector.injectAppServiceProvider(instance, mobilePaymentsSdkComponentImpl.appServiceProvider);
      // A new registry is created for every injected activity; registries are never shared between
      // activity instances.
      MobilePaymentsSdkPaymentActivity_MembersInjector.injectViewRegistry(instance, new RealPaymentStatusViewRegistry());
      MobilePaymentsSdkPaymentActivity_MembersInjector.injectPaymentRunner(instance, realPaymentWorkflowRunnerProvider.get());
      // The parent's providers are read through casts to the exact field types the injector
      // expects.
      MobilePaymentsSdkPaymentActivity_MembersInjector.injectActivityController(instance, (PaymentActivityController) mobilePaymentsSdkComponentImpl.paymentActivityControllerProvider.get());
      MobilePaymentsSdkPaymentActivity_MembersInjector.injectLocationMonitor(instance, (ContinuousLocationMonitor) mobilePaymentsSdkComponentImpl.androidGeoLocationMonitorProvider.get());
      MobilePaymentsSdkPaymentActivity_MembersInjector.injectSdkViewEnvironmentBuilder(instance, (SdkViewEnvironmentBuilder) mobilePaymentsSdkComponentImpl.realSdkViewEnvironmentBuilderProvider.get());
      return instance;
    }

    private MobilePaymentsSdkRefundActivity injectMobilePaymentsSdkRefundActivity(
        MobilePaymentsSdkRefundActivity instance) {
      // Same base-class-first order as the payment activity.
      MobilePaymentsSdkBaseActivity_MembersInjector.injectAppServiceProvider(instance, mobilePaymentsSdkComponentImpl.appServiceProvider);
      // A fresh refund registry per activity, as with the payment side.
      MobilePaymentsSdkRefundActivity_MembersInjector.injectViewRegistry(instance, new RealRefundStatusViewRegistry());
      MobilePaymentsSdkRefundActivity_MembersInjector.injectRefundRunner(instance, realRefundWorkflowRunnerProvider.get());
      MobilePaymentsSdkRefundActivity_MembersInjector.injectActivityController(instance, refundActivityControllerProvider.get());
      return instance;
    }
  }
}
