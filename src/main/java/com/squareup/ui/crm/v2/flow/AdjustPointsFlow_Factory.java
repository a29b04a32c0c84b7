/*
 * Builds AdjustPointsFlow for Dagger from three providers. get() reads each provider once and
 * passes the values to newInstance, which calls the @Inject constructor in the same order; create
 * is a static shorthand for the constructor.
 */
package com.squareup.ui.crm.v2.flow;

import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class AdjustPointsFlow_Factory implements Factory<AdjustPointsFlow> {
  private final Provider<Flow> flowProvider;

  private final Provider<LoyaltyServiceHelper> loyaltyServiceProvider;

  private final Provider<Features> featuresProvider;

  public AdjustPointsFlow_Factory(
      Provider<Flow> flowProvider,
      Provider<LoyaltyServiceHelper> loyaltyServiceProvider,
      Provider<Features> featuresProvider) {
    this.flowProvider = flowProvider;
    this.loyaltyServiceProvider = loyaltyServiceProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public AdjustPointsFlow get() {
    // Each call builds a new AdjustPointsFlow; whether the Flow, the service and the Features are
    // shared depends on how their providers are bound.
    return newInstance(
        flowProvider.get(), loyaltyServiceProvider.get(), featuresProvider.get());
  }

  public static AdjustPointsFlow_Factory create(
      Provider<Flow> flowProvider,
      Provider<LoyaltyServiceHelper> loyaltyServiceProvider,
      Provider<Features> featuresProvider) {
    return new AdjustPointsFlow_Factory(flowProvider, loyaltyServiceProvider, featuresProvider);
  }

  public static AdjustPointsFlow newInstance(
      Flow flow,
      LoyaltyServiceHelper loyaltyService,
      Features features) {
    return new AdjustPointsFlow(flow, loyaltyService, features);
  }
}
