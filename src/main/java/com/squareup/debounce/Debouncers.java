package com.squareup.debounce;

import android.view.View;
import android.widget.AdapterView;

/**
 * A single process-wide gate shared by every debounced listener, so one accepted click blocks all
 * others until the UI thread drains its queue.
 */
public final class Debouncers {
  private static volatile boolean enabled = true;

  // Re-enables debounced actions once the posted runnable runs.
  private static final Runnable enableAgain = () -> enabled = true;

  public static boolean canPerform() {
    return enabled;
  }

  /**
   * Overwrites the gate directly; a test that sets false must set true itself, since no runnable
   * is posted here.
   */
  public static void setEnabledForTesting(boolean enabled) {
    Debouncers.enabled = enabled;
  }

  /**
   * Returns true if the action targeted by the click event should be performed. Returns false if a
   * recent call was made by the same or another debounced listener.
   */
  public static boolean attemptPerform(View view) {
    if (!enabled) return false;
    // Closing the gate before posting means a second click delivered in the same frame sees false;
    // it reopens only after the already queued events are handled.
    enabled = false;
    view.post(enableAgain); // View.post() is like Activity.runOnUiThread() but more generic.
    return true;
  }

  /** Wraps an existing {@link android.view.View.OnClickListener} in a debouncer. */
  public static DebouncedOnClickListener debounce(final View.OnClickListener listener) {
    return new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        listener.onClick(view);
      }
    };
  }

  /** Wraps an existing {@link AdapterView.OnItemClickListener} in a debouncer. */
  public static DebouncedOnItemClickListener debounceItemClick(
      final AdapterView.OnItemClickListener listener) {
    return new DebouncedOnItemClickListener() {
      @Override public void doItemClick(AdapterView<?> parent, View view, int position, long id) {
        listener.onItemClick(parent, view, position, id);
      }
    };
  }

  /** Debounce a simple runnable that can be executed on its own without arguments. */
  public static DebouncedOnClickListener debounceRunnable(final Runnable runnable) {
    return new DebouncedOnClickListener() {
      @Override public void doClick(final View view) {
        runnable.run();
      }
    };
  }

  private Debouncers() {
    throw new AssertionError();
  }
}
