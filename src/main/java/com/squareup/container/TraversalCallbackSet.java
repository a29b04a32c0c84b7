package com.squareup.container;

import java.util.LinkedHashSet;
import java.util.Set;

import shadow.flow.TraversalCallback;

/**
 * Holds a set of {@link TraversalCallback} instances and only completes the contained
 * callback when all of them have completed.
 */
public class TraversalCallbackSet {
  private final TraversalCallback wrapped;
  private final Set<TraversalCallback> callbacks = new LinkedHashSet<>();
  /**
   * Until release is called the wrapped callback cannot fire, even when every callback handed out
   * so far has completed.
   */
  private boolean released;

  public TraversalCallbackSet(TraversalCallback wrapped) {
    this.wrapped = wrapped;
  }

  /**
   * Obtain a new callback. The {@code wrapped} callback will not fire until all
   * callbacks obtained via this method have fired and {@link #release()} was called.
   */
  public TraversalCallback add() {
    TraversalCallback next = new TraversalCallback() {
      @Override public void onTraversalCompleted() {
        // Removing itself both marks the callback as done and catches a second call.
        if (!callbacks.remove(this)) {
          throw new IllegalStateException("Must not call more than once.");
        }
        maybeFire();
      }
    };
    callbacks.add(next);
    return next;
  }

  /**
   * Obtain a new callback. Each returned callback will invoke {@code precondition} when it fires.
   *
   * The {@code wrapped} callback will not fire until all
   * callbacks obtained via this method have fired and {@link #release()} was called.
   */
  public TraversalCallback add(final TraversalCallback precondition) {
    TraversalCallback next = new TraversalCallback() {
      @Override public void onTraversalCompleted() {
        if (!callbacks.remove(this)) {
          throw new IllegalStateException("Must not call more than once.");
        }
        // The precondition runs before maybeFire, so it always finishes before the wrapped
        // callback can fire.
        precondition.onTraversalCompleted();
        maybeFire();
      }
    };
    callbacks.add(next);
    return next;
  }

  /**
   * Tells the set that no more callbacks will be added. The contained callback will fire
   * as soon as it "catches up" with the generated callbacks – if they happened to all
   * fire already, it will fire immediately.
   */
  public void release() {
    released = true;
    // Release with nothing outstanding fires straight away. A second release, or a late callback
    // after firing, fires the wrapped callback again.
    maybeFire();
  }

  private void maybeFire() {
    // The wrapped callback fires on every call where both hold, with no flag to prevent it firing
    // twice.
    if (released && callbacks.isEmpty()) {
      wrapped.onTraversalCompleted();
    }
  }
}
