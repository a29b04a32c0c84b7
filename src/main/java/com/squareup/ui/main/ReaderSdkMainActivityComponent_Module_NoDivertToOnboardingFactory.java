/*
 * Supplies Dagger with an OnboardingDiverter taken from the Module's noDivertToOnboarding method,
 * after checking it is not null.
 */
package com.squareup.ui.main;

import com.squareup.onboarding.OnboardingDiverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory implements Factory<OnboardingDiverter> {
  @Override
  public OnboardingDiverter get() {
    // Each get() calls the Module method again, which constructs a new OnboardingDiverter.NoOp, so
    // callers never share an instance.
    return noDivertToOnboarding();
  }

  public static ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingDiverter noDivertToOnboarding() {
    return Preconditions.checkNotNull(ReaderSdkMainActivityComponent.Module.noDivertToOnboarding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only one factory exists because create() always returns this holder's instance.
   */
  private static final class InstanceHolder {
    private static final ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory INSTANCE = new ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory();
  }
}
