/*
 * Dagger factory for the R6 first-time video launcher binding. It calls
 * NoReaderTutorialModule.provideR6FirstTimeVideoLauncher, which builds a fresh no-op launcher on
 * every call, and rejects a null result.
 */
package com.squareup.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoReaderTutorialModule_ProvideR6FirstTimeVideoLauncherFactory
    implements Factory<R6ForceableContentLauncher> {
  @Override
  public R6ForceableContentLauncher get() {
    return provideR6FirstTimeVideoLauncher();
  }

  public static NoReaderTutorialModule_ProvideR6FirstTimeVideoLauncherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static R6ForceableContentLauncher provideR6FirstTimeVideoLauncher() {
    return Preconditions.checkNotNull(NoReaderTutorialModule.provideR6FirstTimeVideoLauncher(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class defers creating the single shared factory until create() first reads
   * INSTANCE; JVM class initialisation guarantees it is created only once.
   */
  private static final class InstanceHolder {
    private static final NoReaderTutorialModule_ProvideR6FirstTimeVideoLauncherFactory INSTANCE =
        new NoReaderTutorialModule_ProvideR6FirstTimeVideoLauncherFactory();
  }
}
