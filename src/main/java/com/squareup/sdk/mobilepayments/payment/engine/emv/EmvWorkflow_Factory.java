/*
 * Dagger factory for EmvWorkflow. It stores six providers, for cardreader payments, cardreaders,
 * the EMV action factory, analytics, the payment service client and the feature-flag client, and
 * resolves them on every get(). The values pass through newInstance to EmvWorkflow's constructor.
 * The action factory comes from a provider here, whereas DaggerPaymentEngineComponent builds one
 * inline for each workflow.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv;

import com.squareup.cardreaders.Cardreaders;
import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.featureflags.FeatureFlagsClient;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmvWorkflow_Factory implements Factory<EmvWorkflow> {
  private final Provider<CardreaderPayments> cardreaderPaymentsProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  /**
   * Each get() asks this provider for an action factory; whether separate EmvWorkflows share one
   * depends on the provider's binding.
   */
  private final Provider<EmvActionFactory> actionFactoryProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<PaymentServiceClient> paymentServiceClientProvider;

  private final Provider<FeatureFlagsClient> featureFlagsClientProvider;

  public EmvWorkflow_Factory(Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<Cardreaders> cardreadersProvider, Provider<EmvActionFactory> actionFactoryProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<FeatureFlagsClient> featureFlagsClientProvider) {
    this.cardreaderPaymentsProvider = cardreaderPaymentsProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.paymentServiceClientProvider = paymentServiceClientProvider;
    this.featureFlagsClientProvider = featureFlagsClientProvider;
  }

  /**
   * Resolves the six providers in constructor order every time and caches nothing, so the lifetime
   * of each dependency is decided by its provider.
   */
  @Override
  public EmvWorkflow get() {
    return newInstance(cardreaderPaymentsProvider.get(), cardreadersProvider.get(), actionFactoryProvider.get(), analyticsProvider.get(), paymentServiceClientProvider.get(), featureFlagsClientProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters and order.
   */
  public static EmvWorkflow_Factory create(
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<Cardreaders> cardreadersProvider, Provider<EmvActionFactory> actionFactoryProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<FeatureFlagsClient> featureFlagsClientProvider) {
    return new EmvWorkflow_Factory(cardreaderPaymentsProvider, cardreadersProvider, actionFactoryProvider, analyticsProvider, paymentServiceClientProvider, featureFlagsClientProvider);
  }

  /**
   * Direct construction path that get() also uses; callers already holding the six values can
   * build a workflow without providers.
   */
  public static EmvWorkflow newInstance(CardreaderPayments cardreaderPayments,
      Cardreaders cardreaders, EmvActionFactory actionFactory,
      MobilePaymentsSdkAnalytics analytics, PaymentServiceClient paymentServiceClient,
      FeatureFlagsClient featureFlagsClient) {
    return new EmvWorkflow(cardreaderPayments, cardreaders, actionFactory, analytics, paymentServiceClient, featureFlagsClient);
  }
}
