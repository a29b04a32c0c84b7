package com.squareup.separatedprintouts.api;

import com.squareup.util.Objects;

import dagger.Binds;
import dagger.Provides;

import shadow.com.squareup.workflow.AbstractWorkflowViewFactory;

/**
 * Provides no-op implementations of the separated printouts bindings.
 */
@dagger.Module
public abstract class NoSeparatedPrintoutsWorkflowModule {

  @Binds abstract SeparatedPrintoutsWorkflow bindSeparatedPrintoutsWorkflow(
      NoSeparatedPrintoutsWorkflow workflow);

  /**
   * Built once when the class loads, so every injection of the launcher receives this same object.
   */
  private static final SeparatedPrintoutsLauncher NO_WORKFLOW = Objects.allMethodsThrowUnsupportedOperation(
      SeparatedPrintoutsLauncher.class);

  @Provides static SeparatedPrintoutsLauncher provideSeparatedPrintoutsLauncher() {
    return NO_WORKFLOW;
  }

  private static final SeparatedPrintoutsViewFactory NO_VIEW_FACTORY =
      new NoOpSeparatedPrintoutsViewFactory();

  @Provides static SeparatedPrintoutsViewFactory provideSeparatedPrintoutsViewFactory() {
    return NO_VIEW_FACTORY;
  }

  @Provides
  static HasSeparatedPrintouts provideSeparatedPrintoutsManager() {
    return HasSeparatedPrintouts.NeverHasSeparatedPrintouts.INSTANCE;
  }

  /**
   * Adds nothing to the base view factory; it exists only so the base can be bound as a
   * SeparatedPrintoutsViewFactory.
   */
  private static class NoOpSeparatedPrintoutsViewFactory extends AbstractWorkflowViewFactory
      implements SeparatedPrintoutsViewFactory {}
}
