/*
 * Supplies an OutageModeMonitor that needs no inputs, by delegating straight to
 * MobilePaymentsSdkAuthorizationModule.INSTANCE. Any null result becomes a NullPointerException.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.payment.outagemode.OutageModeMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkAuthorizationModule_ProvideOutageModeMonitorFactory implements Factory<OutageModeMonitor> {
  @Override
  public OutageModeMonitor get() {
    return provideOutageModeMonitor();
  }

  public static MobilePaymentsSdkAuthorizationModule_ProvideOutageModeMonitorFactory create() {
    // The factory itself has no state, so create() always returns the one shared instance held in
    // InstanceHolder instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static OutageModeMonitor provideOutageModeMonitor() {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAuthorizationModule.INSTANCE.provideOutageModeMonitor());
  }

  /**
   * The holder class is initialized by the JVM only when create() first touches INSTANCE, which
   * defers building the factory until it is needed.
   */
  private static final class InstanceHolder {
    private static final MobilePaymentsSdkAuthorizationModule_ProvideOutageModeMonitorFactory INSTANCE = new MobilePaymentsSdkAuthorizationModule_ProvideOutageModeMonitorFactory();
  }
}
