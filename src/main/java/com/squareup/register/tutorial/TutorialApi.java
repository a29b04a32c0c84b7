/*
 * Abstract entry point for starting the first-payment tutorial, with a subclass whose methods do
 * nothing and whose deep-link method returns null.
 */
package com.squareup.register.tutorial;

import com.squareup.ui.main.HistoryFactory;

import javax.inject.Inject;

/** Entry point for {@linkplain TutorialPresenter tutorials}. */
public abstract class TutorialApi {
  public abstract void forceStartFirstPaymentTutorial();

  public abstract HistoryFactory maybeStartFirstPaymentTutorialForDeepLink();

  /**
   * Empty by default, so subclasses need not override it.
   */
  @Deprecated public void onFinishedReceipt() {
  }

  /** Implementation that does nothing. */
  public static class NoOpTutorialApi extends TutorialApi {
    @Inject protected NoOpTutorialApi() {
    }

    @Override public void forceStartFirstPaymentTutorial() {
    }

    @Override public HistoryFactory maybeStartFirstPaymentTutorialForDeepLink() {
      // Null here means no history is produced for the deep link.
      return null;
    }
  }
}
