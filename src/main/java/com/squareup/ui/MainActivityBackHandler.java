package com.squareup.ui;

import android.app.Activity;

import javax.inject.Inject;

/**
 * Configurable back-press handling for the main activity.
 */
public interface MainActivityBackHandler {
  /**
   * Implementations decide what a back press on the main activity does.
   */
  void onMainActivityBackPressed(Activity activity);

  /** Throws when back is pressed. */
  class ThrowOnBack implements MainActivityBackHandler {
    @Inject ThrowOnBack() {
    }

    /**
     * Every back press reaches here as an unchecked exception, so an installed handler must expect
     * back never to be pressed.
     */
    @Override public void onMainActivityBackPressed(Activity activity) {
      throw new RuntimeException("Back not handled");
    }
  }
}
