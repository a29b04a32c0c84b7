/*
 * Derives the BLE Thread from a Handler through a static module method, resolving the Handler each
 * time get() runs.
 */
package com.squareup.cardreader.ble;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalBleModule_ProvideBleThreadFactory implements Factory<Thread> {
  private final Provider<Handler> bleExecutorProvider;

  public GlobalBleModule_ProvideBleThreadFactory(Provider<Handler> bleExecutorProvider) {
    this.bleExecutorProvider = bleExecutorProvider;
  }

  @Override
  public Thread get() {
    // No module instance is needed because the module method is static.
    return provideBleThread(bleExecutorProvider.get());
  }

  public static GlobalBleModule_ProvideBleThreadFactory create(
      Provider<Handler> bleExecutorProvider) {
    return new GlobalBleModule_ProvideBleThreadFactory(bleExecutorProvider);
  }

  public static Thread provideBleThread(Handler bleExecutor) {
    // A null Thread from the module raises NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(GlobalBleModule.provideBleThread(bleExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
