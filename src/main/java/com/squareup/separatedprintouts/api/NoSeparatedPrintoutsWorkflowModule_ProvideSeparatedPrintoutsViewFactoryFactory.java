/*
 * Dagger factory for the view factory binding. get() delegates to the static provide method, which
 * calls the module's provider and refuses a null result. create() returns a single shared factory
 * built lazily in the holder class.
 */
package com.squareup.separatedprintouts.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoSeparatedPrintoutsWorkflowModule_ProvideSeparatedPrintoutsViewFactoryFactory implements Factory<SeparatedPrintoutsViewFactory> {
  @Override
  public SeparatedPrintoutsViewFactory get() {
    return provideSeparatedPrintoutsViewFactory();
  }

  public static NoSeparatedPrintoutsWorkflowModule_ProvideSeparatedPrintoutsViewFactoryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SeparatedPrintoutsViewFactory provideSeparatedPrintoutsViewFactory(
      ) {
    return Preconditions.checkNotNull(NoSeparatedPrintoutsWorkflowModule.provideSeparatedPrintoutsViewFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Initialised on first access from create(), and the JVM runs that initialisation only once.
   */
  private static final class InstanceHolder {
    private static final NoSeparatedPrintoutsWorkflowModule_ProvideSeparatedPrintoutsViewFactoryFactory INSTANCE = new NoSeparatedPrintoutsWorkflowModule_ProvideSeparatedPrintoutsViewFactoryFactory();
  }
}
