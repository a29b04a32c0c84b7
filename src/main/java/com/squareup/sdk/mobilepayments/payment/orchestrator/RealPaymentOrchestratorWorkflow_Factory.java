/*
 * Supplies RealPaymentOrchestratorWorkflow by keeping one provider for each of its ten constructor
 * arguments. get() resolves all of them in a single pass and hands the results to newInstance,
 * which calls the workflow's constructor. create() builds the factory from providers, and
 * newInstance serves callers that already hold the resolved objects. The factory keeps no state
 * beyond its final provider fields, and it caches nothing.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator;

import com.squareup.cardreaders.Cardreaders;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.location.LocationProvider;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures;
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineUiHelper;
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineWorkflow;
import com.squareup.sdk.mobilepayments.payment.ui.PaymentUiWorkflow;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds a provider rather than a value, so resolution waits until get() and is repeated
 * on every call.
 */
public final class RealPaymentOrchestratorWorkflow_Factory implements Factory<RealPaymentOrchestratorWorkflow> {
  private final Provider<PaymentUiWorkflow> paymentUiWorkflowProvider;

  private final Provider<StorePaymentOfflineWorkflow> storePaymentOfflineWorkflowProvider;

  private final Provider<NetworkAndSystemHealthMonitor> networkAndSystemHealthMonitorProvider;

  private final Provider<OfflinePaymentEligibilityChecker> offlinePaymentEligibilityCheckerProvider;

  private final Provider<OfflineUiHelper> offlineUiHelperProvider;

  private final Provider<OfflineFeatures> offlineFeaturesProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  /**
   * Unlike its siblings, this field has no extra suffix. It is still a Provider<LocationProvider>,
   * so calling get() on it returns a LocationProvider, not a location.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  /**
   * Only stores the providers, so building the factory constructs none of the dependencies. A null
   * provider is not checked here and would fail only when get() runs.
   */
  public RealPaymentOrchestratorWorkflow_Factory(Provider<PaymentUiWorkflow> paymentUiWorkflowProvider,
      Provider<StorePaymentOfflineWorkflow> storePaymentOfflineWorkflowProvider,
      Provider<NetworkAndSystemHealthMonitor> networkAndSystemHealthMonitorProvider,
      Provider<OfflinePaymentEligibilityChecker> offlinePaymentEligibilityCheckerProvider,
      Provider<OfflineUiHelper> offlineUiHelperProvider,
      Provider<OfflineFeatures> offlineFeaturesProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<LocationProvider> locationProvider, Provider<Cardreaders> cardreadersProvider) {
    this.paymentUiWorkflowProvider = paymentUiWorkflowProvider;
    this.storePaymentOfflineWorkflowProvider = storePaymentOfflineWorkflowProvider;
    this.networkAndSystemHealthMonitorProvider = networkAndSystemHealthMonitorProvider;
    this.offlinePaymentEligibilityCheckerProvider = offlinePaymentEligibilityCheckerProvider;
    this.offlineUiHelperProvider = offlineUiHelperProvider;
    this.offlineFeaturesProvider = offlineFeaturesProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.analyticsProvider = analyticsProvider;
    this.locationProvider = locationProvider;
    this.cardreadersProvider = cardreadersProvider;
  }

  @Override
  public RealPaymentOrchestratorWorkflow get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order: the
    // UI workflow first and the card readers last. If one throws, the later ones are never called
    // and no workflow is built. Each call produces a new orchestrator from whatever the providers
    // return at that moment.
    return newInstance(paymentUiWorkflowProvider.get(), storePaymentOfflineWorkflowProvider.get(), networkAndSystemHealthMonitorProvider.get(), offlinePaymentEligibilityCheckerProvider.get(), offlineUiHelperProvider.get(), offlineFeaturesProvider.get(), connectivityMonitorProvider.get(), analyticsProvider.get(), locationProvider.get(), cardreadersProvider.get());
  }

  /**
   * Static alternative to the constructor. It returns a factory over exactly the providers passed
   * in.
   */
  public static RealPaymentOrchestratorWorkflow_Factory create(
      Provider<PaymentUiWorkflow> paymentUiWorkflowProvider,
      Provider<StorePaymentOfflineWorkflow> storePaymentOfflineWorkflowProvider,
      Provider<NetworkAndSystemHealthMonitor> networkAndSystemHealthMonitorProvider,
      Provider<OfflinePaymentEligibilityChecker> offlinePaymentEligibilityCheckerProvider,
      Provider<OfflineUiHelper> offlineUiHelperProvider,
      Provider<OfflineFeatures> offlineFeaturesProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<LocationProvider> locationProvider, Provider<Cardreaders> cardreadersProvider) {
    return new RealPaymentOrchestratorWorkflow_Factory(paymentUiWorkflowProvider, storePaymentOfflineWorkflowProvider, networkAndSystemHealthMonitorProvider, offlinePaymentEligibilityCheckerProvider, offlineUiHelperProvider, offlineFeaturesProvider, connectivityMonitorProvider, analyticsProvider, locationProvider, cardreadersProvider);
  }

  /**
   * get() funnels through here, so construction happens in one place. Adding a dependency means
   * updating the field, the constructor, create, get() and this method together, keeping the same
   * argument order.
   */
  public static RealPaymentOrchestratorWorkflow newInstance(PaymentUiWorkflow paymentUiWorkflow,
      StorePaymentOfflineWorkflow storePaymentOfflineWorkflow,
      NetworkAndSystemHealthMonitor networkAndSystemHealthMonitor,
      OfflinePaymentEligibilityChecker offlinePaymentEligibilityChecker,
      OfflineUiHelper offlineUiHelper, OfflineFeatures offlineFeatures,
      ConnectivityMonitor connectivityMonitor, MobilePaymentsSdkAnalytics analytics,
      LocationProvider locationProvider, Cardreaders cardreaders) {
    return new RealPaymentOrchestratorWorkflow(paymentUiWorkflow, storePaymentOfflineWorkflow, networkAndSystemHealthMonitor, offlinePaymentEligibilityChecker, offlineUiHelper, offlineFeatures, connectivityMonitor, analytics, locationProvider, cardreaders);
  }
}
