/*
 * Obtains a BleBondingBroadcastReceiver from the module instance. The provider method takes no
 * arguments, so the factory holds only the module.
 */
package com.squareup.cardreader.ble;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalBleModule_ProvideBleBondingBroadcastReceiverFactory implements Factory<BleBondingBroadcastReceiver> {
  private final GlobalBleModule module;

  public GlobalBleModule_ProvideBleBondingBroadcastReceiverFactory(GlobalBleModule module) {
    this.module = module;
  }

  @Override
  public BleBondingBroadcastReceiver get() {
    return provideBleBondingBroadcastReceiver(module);
  }

  public static GlobalBleModule_ProvideBleBondingBroadcastReceiverFactory create(
      GlobalBleModule module) {
    return new GlobalBleModule_ProvideBleBondingBroadcastReceiverFactory(module);
  }

  public static BleBondingBroadcastReceiver provideBleBondingBroadcastReceiver(
      GlobalBleModule instance) {
    // Each call asks the module again and fails with NullPointerException if it returns null.
    return Preconditions.checkNotNull(instance.provideBleBondingBroadcastReceiver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
