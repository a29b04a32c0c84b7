package com.squareup.messagebar.api;

import android.view.ViewGroup;

import javax.inject.Inject;

/**
 * shows alerts/errors etc. to the cashier.
 */
public interface ReaderMessageBar {

  /**
   * Inflates the message bar into the specified parent.
   *
   * @param container parent
   */
  void inflateInto(ViewGroup container);

  /**
   * a no-op implementation.
   * Install a {@link NoMessageBarModule} to bind it.
   */
  public static class NoMessageBar implements ReaderMessageBar {
    @Inject
    NoMessageBar() {
    }

    /**
     * Leaves the container unchanged, so callers must not expect a child view after this call.
     */
    @Override public void inflateInto(ViewGroup container) {
      // do nothing
    }
  }
}
