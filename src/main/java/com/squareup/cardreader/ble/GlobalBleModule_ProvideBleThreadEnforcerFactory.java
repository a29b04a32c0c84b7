/*
 * Creates the BLE ThreadEnforcer through a static module method, handing it the Thread provider
 * itself rather than a resolved Thread.
 */
package com.squareup.cardreader.ble;

import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalBleModule_ProvideBleThreadEnforcerFactory implements Factory<ThreadEnforcer> {
  private final Provider<Thread> bleThreadProvider;

  public GlobalBleModule_ProvideBleThreadEnforcerFactory(Provider<Thread> bleThreadProvider) {
    this.bleThreadProvider = bleThreadProvider;
  }

  @Override
  public ThreadEnforcer get() {
    // The Thread provider is forwarded without calling get(), so the Thread is looked up only when
    // the module code asks for it.
    return provideBleThreadEnforcer(bleThreadProvider);
  }

  public static GlobalBleModule_ProvideBleThreadEnforcerFactory create(
      Provider<Thread> bleThreadProvider) {
    return new GlobalBleModule_ProvideBleThreadEnforcerFactory(bleThreadProvider);
  }

  public static ThreadEnforcer provideBleThreadEnforcer(Provider<Thread> bleThreadProvider) {
    // A null result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(GlobalBleModule.provideBleThreadEnforcer(bleThreadProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
