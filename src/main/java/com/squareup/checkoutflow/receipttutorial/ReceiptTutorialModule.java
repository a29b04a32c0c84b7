/*
 * Binds ReceiptTutorial to a lambda that passes each call on to the injected TutorialPresenter's
 * onShowingThanks method.
 */
package com.squareup.checkoutflow.receipttutorial;

import com.squareup.register.tutorial.TutorialPresenter;

import dagger.Provides;

@dagger.Module
public abstract class ReceiptTutorialModule {
  @Provides
  static ReceiptTutorial provideReceiptTutorial(TutorialPresenter presenter) {
    return () -> presenter.onShowingThanks();
  }
}
