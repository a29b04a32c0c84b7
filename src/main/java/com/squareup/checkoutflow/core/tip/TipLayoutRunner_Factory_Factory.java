/*
 * Dagger factory for the nested TipLayoutRunner.Factory, built from a single TutorialCore
 * dependency that get() pulls from its provider and passes to newInstance.
 */
package com.squareup.checkoutflow.core.tip;

import com.squareup.tutorialv2.TutorialCore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipLayoutRunner_Factory_Factory implements Factory<TipLayoutRunner.Factory> {
  private final Provider<TutorialCore> tutorialCoreProvider;

  public TipLayoutRunner_Factory_Factory(Provider<TutorialCore> tutorialCoreProvider) {
    this.tutorialCoreProvider = tutorialCoreProvider;
  }

  @Override
  public TipLayoutRunner.Factory get() {
    // Each call builds a separate TipLayoutRunner.Factory around the TutorialCore the provider
    // returns at that time.
    return newInstance(tutorialCoreProvider.get());
  }

  public static TipLayoutRunner_Factory_Factory create(
      Provider<TutorialCore> tutorialCoreProvider) {
    return new TipLayoutRunner_Factory_Factory(tutorialCoreProvider);
  }

  public static TipLayoutRunner.Factory newInstance(TutorialCore tutorialCore) {
    return new TipLayoutRunner.Factory(tutorialCore);
  }
}
