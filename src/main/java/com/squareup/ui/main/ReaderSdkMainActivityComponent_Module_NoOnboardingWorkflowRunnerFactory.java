/*
 * Supplies Dagger with an OnboardingWorkflowRunner by calling the Module's
 * noOnboardingWorkflowRunner method and null-checking the result.
 */
package com.squareup.ui.main;

import com.squareup.onboarding.OnboardingWorkflowRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkMainActivityComponent_Module_NoOnboardingWorkflowRunnerFactory implements Factory<OnboardingWorkflowRunner> {
  @Override
  public OnboardingWorkflowRunner get() {
    // Each get() produces a separate OnboardingWorkflowRunner.NoOp, because the Module method
    // constructs one per call.
    return noOnboardingWorkflowRunner();
  }

  public static ReaderSdkMainActivityComponent_Module_NoOnboardingWorkflowRunnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingWorkflowRunner noOnboardingWorkflowRunner() {
    return Preconditions.checkNotNull(ReaderSdkMainActivityComponent.Module.noOnboardingWorkflowRunner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The lazily initialised holder makes create() return the same stateless factory on every call.
   */
  private static final class InstanceHolder {
    private static final ReaderSdkMainActivityComponent_Module_NoOnboardingWorkflowRunnerFactory INSTANCE = new ReaderSdkMainActivityComponent_Module_NoOnboardingWorkflowRunnerFactory();
  }
}
