/*
 * Builds ChooseGroupsFlow through Dagger's Factory interface from three providers, reading each
 * provider once per get and passing the values to the constructor through newInstance; create
 * wraps a set of providers in a new factory.
 */
package com.squareup.ui.crm.flow;

import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class ChooseGroupsFlow_Factory implements Factory<ChooseGroupsFlow> {
  private final Provider<Flow> flowProvider;

  private final Provider<CreateGroupFlow> createGroupFlowProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider;

  public ChooseGroupsFlow_Factory(Provider<Flow> flowProvider,
      Provider<CreateGroupFlow> createGroupFlowProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider) {
    this.flowProvider = flowProvider;
    this.createGroupFlowProvider = createGroupFlowProvider;
    this.x2SellerScreenRunnerProvider = x2SellerScreenRunnerProvider;
  }

  /**
   * Every call builds a new flow, and its dependencies are shared only as far as the providers'
   * own scoping allows.
   */
  @Override
  public ChooseGroupsFlow get() {
    return newInstance(flowProvider.get(), createGroupFlowProvider.get(),
        x2SellerScreenRunnerProvider.get());
  }

  public static ChooseGroupsFlow_Factory create(Provider<Flow> flowProvider,
      Provider<CreateGroupFlow> createGroupFlowProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider) {
    return new ChooseGroupsFlow_Factory(flowProvider, createGroupFlowProvider,
        x2SellerScreenRunnerProvider);
  }

  public static ChooseGroupsFlow newInstance(Flow flow, CreateGroupFlow createGroupFlow,
      MaybeX2SellerScreenRunner x2SellerScreenRunner) {
    return new ChooseGroupsFlow(flow, createGroupFlow, x2SellerScreenRunner);
  }
}
