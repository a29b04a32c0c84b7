/*
 * Dagger module that binds OnboardingVerticalSelectionRunner to the shared no-op singleton object.
 */
package com.squareup.onboarding

import dagger.Module
import dagger.Provides

@Module
object NoOnboardingVerticalSelectionModule {
  @Provides
  fun provideOnboardingVerticalSelectionRunner(): OnboardingVerticalSelectionRunner =
    NoopOnboardingVerticalSelectionRunner
}
