/*
 * Supplies MergeCustomersFlow instances to Dagger by fetching Flow, Features and
 * ChooseCustomerFlow from their providers and passing them to the package-private constructor.
 */
package com.squareup.ui.crm.flow;

import com.squareup.settings.server.Features;
import com.squareup.ui.crm.ChooseCustomerFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class MergeCustomersFlow_Factory implements Factory<MergeCustomersFlow> {
  private final Provider<Flow> flowProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<ChooseCustomerFlow> chooseCustomerFlowProvider;

  /**
   * Only stores the providers; no dependency is requested until get runs.
   */
  public MergeCustomersFlow_Factory(Provider<Flow> flowProvider,
      Provider<Features> featuresProvider,
      Provider<ChooseCustomerFlow> chooseCustomerFlowProvider) {
    this.flowProvider = flowProvider;
    this.featuresProvider = featuresProvider;
    this.chooseCustomerFlowProvider = chooseCustomerFlowProvider;
  }

  @Override
  public MergeCustomersFlow get() {
    // Each call asks all three providers again and builds a new flow, so any sharing of a single
    // flow object has to come from the scope that uses this factory.
    return newInstance(flowProvider.get(), featuresProvider.get(), chooseCustomerFlowProvider.get());
  }

  public static MergeCustomersFlow_Factory create(Provider<Flow> flowProvider,
      Provider<Features> featuresProvider,
      Provider<ChooseCustomerFlow> chooseCustomerFlowProvider) {
    return new MergeCustomersFlow_Factory(flowProvider, featuresProvider, chooseCustomerFlowProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the flow without providers.
   */
  public static MergeCustomersFlow newInstance(Flow flow, Features features,
      ChooseCustomerFlow chooseCustomerFlow) {
    return new MergeCustomersFlow(flow, features, chooseCustomerFlow);
  }
}
