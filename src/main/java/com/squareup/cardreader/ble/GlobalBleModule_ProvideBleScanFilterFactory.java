/*
 * Returns the module's BleScanFilter; the factory holds just the module instance and forwards to
 * it.
 */
package com.squareup.cardreader.ble;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalBleModule_ProvideBleScanFilterFactory implements Factory<BleScanFilter> {
  private final GlobalBleModule module;

  public GlobalBleModule_ProvideBleScanFilterFactory(GlobalBleModule module) {
    this.module = module;
  }

  @Override
  public BleScanFilter get() {
    return provideBleScanFilter(module);
  }

  public static GlobalBleModule_ProvideBleScanFilterFactory create(GlobalBleModule module) {
    return new GlobalBleModule_ProvideBleScanFilterFactory(module);
  }

  public static BleScanFilter provideBleScanFilter(GlobalBleModule instance) {
    // Throws NullPointerException with this message if the module returns null, and nothing is
    // stored between calls.
    return Preconditions.checkNotNull(instance.provideBleScanFilter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
