/*
 * Supplies RealBuyerFlowEventNotifier, which needs no dependencies; get() makes a new notifier on
 * each call.
 */
package com.squareup.ui.buyer;

import dagger.internal.Factory;

public final class RealBuyerFlowEventNotifier_Factory implements Factory<RealBuyerFlowEventNotifier> {
  @Override
  public RealBuyerFlowEventNotifier get() {
    return newInstance();
  }

  public static RealBuyerFlowEventNotifier_Factory create() {
    // Returns one shared factory held in a nested class, created when that holder is first used.
    return InstanceHolder.INSTANCE;
  }

  public static RealBuyerFlowEventNotifier newInstance() {
    return new RealBuyerFlowEventNotifier();
  }

  private static final class InstanceHolder {
    private static final RealBuyerFlowEventNotifier_Factory INSTANCE = new RealBuyerFlowEventNotifier_Factory();
  }
}
