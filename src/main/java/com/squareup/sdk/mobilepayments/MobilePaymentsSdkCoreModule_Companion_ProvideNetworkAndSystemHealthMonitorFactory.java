/*
 * Supplies a NetworkAndSystemHealthMonitor by passing the current Environment and a monitor
 * obtained from its own provider to the companion module method, which decides what is returned.
 * The constructor and create() only store the two providers, so no monitor is built until get() or
 * the static method runs. Each get() resolves the Environment first and the monitor second.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideNetworkAndSystemHealthMonitorFactory implements Factory<NetworkAndSystemHealthMonitor> {
  private final Provider<Environment> environmentProvider;

  /**
   * Supplies a monitor of the same type this factory produces; it is resolved on every get()
   * whether or not the module returns it.
   */
  private final Provider<NetworkAndSystemHealthMonitor> realNetworkAndSystemHealthMonitorProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideNetworkAndSystemHealthMonitorFactory(
      Provider<Environment> environmentProvider,
      Provider<NetworkAndSystemHealthMonitor> realNetworkAndSystemHealthMonitorProvider) {
    this.environmentProvider = environmentProvider;
    this.realNetworkAndSystemHealthMonitorProvider = realNetworkAndSystemHealthMonitorProvider;
  }

  @Override
  public NetworkAndSystemHealthMonitor get() {
    return provideNetworkAndSystemHealthMonitor(environmentProvider.get(), realNetworkAndSystemHealthMonitorProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideNetworkAndSystemHealthMonitorFactory create(
      Provider<Environment> environmentProvider,
      Provider<NetworkAndSystemHealthMonitor> realNetworkAndSystemHealthMonitorProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideNetworkAndSystemHealthMonitorFactory(environmentProvider, realNetworkAndSystemHealthMonitorProvider);
  }

  public static NetworkAndSystemHealthMonitor provideNetworkAndSystemHealthMonitor(
      Environment environment, NetworkAndSystemHealthMonitor realNetworkAndSystemHealthMonitor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideNetworkAndSystemHealthMonitor(environment, realNetworkAndSystemHealthMonitor));
  }
}
