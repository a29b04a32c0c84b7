/*
 * Dagger factory for the module's launcher binding. get() and the static provide method both call
 * the module's provider and reject a null result with the given message. create() returns one
 * shared factory held in a holder class.
 */
package com.squareup.separatedprintouts.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoSeparatedPrintoutsWorkflowModule_ProvideSeparatedPrintoutsLauncherFactory implements Factory<SeparatedPrintoutsLauncher> {
  @Override
  public SeparatedPrintoutsLauncher get() {
    return provideSeparatedPrintoutsLauncher();
  }

  public static NoSeparatedPrintoutsWorkflowModule_ProvideSeparatedPrintoutsLauncherFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SeparatedPrintoutsLauncher provideSeparatedPrintoutsLauncher(
      ) {
    return Preconditions.checkNotNull(NoSeparatedPrintoutsWorkflowModule.provideSeparatedPrintoutsLauncher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initialises this class on first use, so the shared factory is built once, when
   * create() is first called.
   */
  private static final class InstanceHolder {
    private static final NoSeparatedPrintoutsWorkflowModule_ProvideSeparatedPrintoutsLauncherFactory INSTANCE = new NoSeparatedPrintoutsWorkflowModule_ProvideSeparatedPrintoutsLauncherFactory();
  }
}
