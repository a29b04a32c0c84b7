/*
 * Defines a step that handles a Flow traversal and returns a Result telling the caller how to go
 * on. The caller can continue with its own callback, switch to a wrapped callback, or stop.
 * redirectOrContinue applies that choice: it logs a non-blank message and picks the callback to
 * use. On stop, it completes that callback at once and returns null.
 */
package com.squareup.container;

import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

import shadow.flow.Traversal;
import shadow.flow.TraversalCallback;
import shadow.timber.log.Timber;

/**
 * Receives {@link Traversal}s and performs whatever
 * operations are appropriate.
 */
public interface DispatchStep {
  Result dispatch(Traversal traversal, TraversalCallback callback);

  /**
   * An immutable result to return from {@link #dispatch(Traversal, TraversalCallback)}.
   */
  final class Result {
    final String logString;
    private final boolean terminate;
    private final TraversalCallback wrappedCallback;

    public static Result go() {
      return new Result("", false, null);
    }

    public static Result wrap(String logString, TraversalCallback wrappedCallback) {
      return new Result(logString, false, wrappedCallback);
    }

    public static Result stop(String logString) {
      return new Result(logString, true, null);
    }

    /**
     * For stop("x") with continuation c, this logs x, calls c.onTraversalCompleted(), and returns
     * null, so the caller must not continue. For wrap(msg, w), it returns w and ignores c.
     */
    TraversalCallback redirectOrContinue(TraversalCallback continuationCallback) {
      if (!Strings.isBlank(logString)) {
        Timber.d(logString);
      }
      TraversalCallback result = (wrappedCallback != null) ? wrappedCallback : continuationCallback;
      if (terminate) {
        result.onTraversalCompleted();
        result = null;
      }
      return result;
    }

    private Result(String logString, boolean terminate, TraversalCallback wrappedCallback) {
      this.terminate = terminate;
      this.wrappedCallback = wrappedCallback;
      // logString must be non-null because both the blank check and toString read it.
      this.logString = Preconditions.nonNull(logString, "logString");
    }

    @Override public String toString() {
      return String.format("Result%s{callback? %s}", logString.isEmpty() ? "" : "[" + logString + "]",
          wrappedCallback == null ? "no" : "yes");
    }
  }
}
