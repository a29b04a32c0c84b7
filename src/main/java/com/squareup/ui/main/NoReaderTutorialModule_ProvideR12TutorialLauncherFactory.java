/*
 * Dagger factory for the R12 tutorial launcher binding. It calls
 * NoReaderTutorialModule.provideR12TutorialLauncher, which builds a fresh no-op launcher on every
 * call, and rejects a null result.
 */
package com.squareup.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoReaderTutorialModule_ProvideR12TutorialLauncherFactory
    implements Factory<R12ForceableContentLauncher> {
  @Override
  public R12ForceableContentLauncher get() {
    return provideR12TutorialLauncher();
  }

  public static NoReaderTutorialModule_ProvideR12TutorialLauncherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static R12ForceableContentLauncher provideR12TutorialLauncher() {
    return Preconditions.checkNotNull(NoReaderTutorialModule.provideR12TutorialLauncher(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class defers creating the single shared factory until create() first reads
   * INSTANCE; JVM class initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final NoReaderTutorialModule_ProvideR12TutorialLauncherFactory INSTANCE =
        new NoReaderTutorialModule_ProvideR12TutorialLauncherFactory();
  }
}
