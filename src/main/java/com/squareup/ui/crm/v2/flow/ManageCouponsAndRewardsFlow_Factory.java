/*
 * Builds ManageCouponsAndRewardsFlow objects for Dagger: get reads a Flow and a Res from the
 * stored providers and hands them to newInstance, which calls the constructor, while create wraps
 * the two providers in a new factory.
 */
package com.squareup.ui.crm.v2.flow;

import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class ManageCouponsAndRewardsFlow_Factory implements Factory<ManageCouponsAndRewardsFlow> {
  private final Provider<Flow> flowProvider;

  private final Provider<Res> resProvider;

  public ManageCouponsAndRewardsFlow_Factory(Provider<Flow> flowProvider,
      Provider<Res> resProvider) {
    this.flowProvider = flowProvider;
    this.resProvider = resProvider;
  }

  @Override
  public ManageCouponsAndRewardsFlow get() {
    // Both providers are queried on every call, so each call constructs a separate flow object.
    return newInstance(flowProvider.get(), resProvider.get());
  }

  public static ManageCouponsAndRewardsFlow_Factory create(Provider<Flow> flowProvider,
      Provider<Res> resProvider) {
    return new ManageCouponsAndRewardsFlow_Factory(flowProvider, resProvider);
  }

  public static ManageCouponsAndRewardsFlow newInstance(Flow flow, Res res) {
    return new ManageCouponsAndRewardsFlow(flow, res);
  }
}
