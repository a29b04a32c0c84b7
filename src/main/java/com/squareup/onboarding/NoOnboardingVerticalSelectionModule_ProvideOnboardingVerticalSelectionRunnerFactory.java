/*
 * Supplies the onboarding vertical selection runner from the module's single INSTANCE, through one
 * shared factory object. get and the static provide method both return that module's runner. A
 * null result throws with the given message instead of being handed out.
 */
package com.squareup.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoOnboardingVerticalSelectionModule_ProvideOnboardingVerticalSelectionRunnerFactory implements Factory<OnboardingVerticalSelectionRunner> {
  @Override
  public OnboardingVerticalSelectionRunner get() {
    return provideOnboardingVerticalSelectionRunner();
  }

  public static NoOnboardingVerticalSelectionModule_ProvideOnboardingVerticalSelectionRunnerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingVerticalSelectionRunner provideOnboardingVerticalSelectionRunner() {
    return Preconditions.checkNotNull(NoOnboardingVerticalSelectionModule.INSTANCE.provideOnboardingVerticalSelectionRunner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class delays building the one factory until create first runs, and JVM class
   * loading makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final NoOnboardingVerticalSelectionModule_ProvideOnboardingVerticalSelectionRunnerFactory INSTANCE = new NoOnboardingVerticalSelectionModule_ProvideOnboardingVerticalSelectionRunnerFactory();
  }
}
