/*
 * Builds a ReceiptTutorial for Dagger by handing a TutorialPresenter from the injected provider to
 * ReceiptTutorialModule.provideReceiptTutorial. The result is checked for null before it is
 * returned, because the module method is not marked @Nullable.
 */
package com.squareup.checkoutflow.receipttutorial;

import com.squareup.register.tutorial.TutorialPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiptTutorialModule_ProvideReceiptTutorialFactory implements Factory<ReceiptTutorial> {
  private final Provider<TutorialPresenter> tutorialPresenterProvider;

  public ReceiptTutorialModule_ProvideReceiptTutorialFactory(
      Provider<TutorialPresenter> tutorialPresenterProvider) {
    this.tutorialPresenterProvider = tutorialPresenterProvider;
  }

  @Override
  public ReceiptTutorial get() {
    // Each call looks up the presenter again and gets a new lambda from the module.
    return provideReceiptTutorial(tutorialPresenterProvider.get());
  }

  public static ReceiptTutorialModule_ProvideReceiptTutorialFactory create(
      Provider<TutorialPresenter> tutorialPresenterProvider) {
    return new ReceiptTutorialModule_ProvideReceiptTutorialFactory(tutorialPresenterProvider);
  }

  public static ReceiptTutorial provideReceiptTutorial(TutorialPresenter tutorialPresenter) {
    // checkNotNull throws a NullPointerException with this message if the module returns null; the
    // module shown returns a lambda, so the check passes.
    return Preconditions.checkNotNull(ReceiptTutorialModule.provideReceiptTutorial(tutorialPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
