/*
 * Presents a Showing and can schedule a callback on the main thread 500 ms after showing it.
 * dismiss cancels that callback if it is still pending, so it never runs once the popup is gone.
 */
package com.squareup.caller;

import com.squareup.thread.executor.MainThread;
import com.squareup.ui.Showing;

import shadow.com.squareup.mortar.PopupPresenter;

public class BlockingPopupPresenter extends PopupPresenter<Showing, Void> {
  private static final int DELAY_MS = 500;
  /**
   * Holds the wrapper that was scheduled last, which is the one dismiss passes to cancel.
   */
  private Runnable delayedRunnnable;
  private final MainThread mainThread;

  public BlockingPopupPresenter(MainThread mainThread) {
    this.mainThread = mainThread;
  }

  public void show(final Runnable runnable) {
    super.show(new Showing());

    if (runnable != null) {
      delayedRunnnable = new Runnable() {
        @Override public void run() {
          runnable.run();
        }
      };
      mainThread.executeDelayed(delayedRunnnable, DELAY_MS);
    }
  }

  @Override public void dismiss() {
    if (delayedRunnnable != null) {
      mainThread.cancel(delayedRunnnable);
    }
    super.dismiss();
  }

  @Override protected void onPopupResult(Void result) {
    // This doesn't return anything.
  }
}
