/*
 * Supplies the RedeemRewardsFlow binding by delegating to ReaderSdkAppComponent.Module. create()
 * returns one lazily built shared factory. The factory stores nothing, so whether get() yields the
 * same flow each time depends on the module method.
 */
package com.squareup.sdk.reader;

import com.squareup.redeemrewardsapi.RedeemRewardsFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkAppComponent_Module_ProvideRedeemRewardsFlowFactory implements Factory<RedeemRewardsFlow> {
  @Override
  public RedeemRewardsFlow get() {
    return provideRedeemRewardsFlow();
  }

  public static ReaderSdkAppComponent_Module_ProvideRedeemRewardsFlowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedeemRewardsFlow provideRedeemRewardsFlow() {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(ReaderSdkAppComponent.Module.provideRedeemRewardsFlow(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReaderSdkAppComponent_Module_ProvideRedeemRewardsFlowFactory INSTANCE = new ReaderSdkAppComponent_Module_ProvideRedeemRewardsFlowFactory();
  }
}
