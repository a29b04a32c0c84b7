/*
 * Returns the Handler created by the module's provideBleExecutor method, after a null check, and
 * needs no other inputs.
 */
package com.squareup.cardreader.ble;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalBleModule_ProvideBleExecutorFactory implements Factory<Handler> {
  private final GlobalBleModule module;

  public GlobalBleModule_ProvideBleExecutorFactory(GlobalBleModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideBleExecutor(module);
  }

  public static GlobalBleModule_ProvideBleExecutorFactory create(GlobalBleModule module) {
    return new GlobalBleModule_ProvideBleExecutorFactory(module);
  }

  public static Handler provideBleExecutor(GlobalBleModule instance) {
    // Every call goes back to the module, so any sharing of the Handler comes from the module
    // method, not from this factory.
    return Preconditions.checkNotNull(instance.provideBleExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
