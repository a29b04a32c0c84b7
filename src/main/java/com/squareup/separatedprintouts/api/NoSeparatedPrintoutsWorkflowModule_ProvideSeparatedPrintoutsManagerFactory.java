/*
 * Dagger factory for the HasSeparatedPrintouts binding. Both get() and the static provide method
 * call the module's provider and turn a null result into an error carrying the given message.
 * create() hands out one shared factory instance.
 */
package com.squareup.separatedprintouts.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoSeparatedPrintoutsWorkflowModule_ProvideSeparatedPrintoutsManagerFactory implements Factory<HasSeparatedPrintouts> {
  @Override
  public HasSeparatedPrintouts get() {
    return provideSeparatedPrintoutsManager();
  }

  public static NoSeparatedPrintoutsWorkflowModule_ProvideSeparatedPrintoutsManagerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static HasSeparatedPrintouts provideSeparatedPrintoutsManager() {
    return Preconditions.checkNotNull(NoSeparatedPrintoutsWorkflowModule.provideSeparatedPrintoutsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder defers building the shared factory until create() first touches it; class
   * initialisation runs once.
   */
  private static final class InstanceHolder {
    private static final NoSeparatedPrintoutsWorkflowModule_ProvideSeparatedPrintoutsManagerFactory INSTANCE = new NoSeparatedPrintoutsWorkflowModule_ProvideSeparatedPrintoutsManagerFactory();
  }
}
