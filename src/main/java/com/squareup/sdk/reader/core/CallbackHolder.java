package com.squareup.sdk.reader.core;

import com.squareup.util.Preconditions;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stores {@link Callback} objects and defines a method to send a result to each of these
 * callbacks.
 *
 * @param <R> The result type of the callback.
 */
public class CallbackHolder<R> {
  /**
   * Copy-on-write makes iteration in sendResult see a snapshot, so a callback may add or clear
   * callbacks while a result is being delivered without a ConcurrentModificationException. As a
   * set, adding an equal callback twice keeps one entry.
   */
  private final CopyOnWriteArraySet<Callback<R>> callbacks = new CopyOnWriteArraySet<>();

  /**
   * Sends an operation result to each of the saved {@link Callback} objects.
   */
  public void sendResult(R result) {
    // Callbacks are invoked in insertion order; an exception thrown by one stops delivery to the
    // rest.
    for (Callback<R> callback : callbacks) {
      callback.onResult(result);
    }
  }

  /**
   * Saves a new {@link Callback} in the holder as well as a new {@link CallbackReference} to remove
   * the callback. Duplicate callbacks are ignored.
   *
   * @param callback The result callback to be stored in the holder.
   * @return CallbackReference object used to remove the callback on user request.
   */
  public CallbackReference add(Callback<R> callback) {
    Preconditions.nonNull(callback, "callback");
    callbacks.add(callback);
    return new CallbackClearer(callback);
  }

  private class CallbackClearer implements CallbackReference {
    /** Set to null once the callback has been removed from the holder. */
    private volatile Callback<R> callback;

    CallbackClearer(Callback<R> callback) {
      this.callback = callback;
    }

    @Override
    public void clear() {
      // Reads the volatile field once so the null check and the removal use the same value.
      Callback<R> localCallback = this.callback;
      if (localCallback == null) {
        return;
      }
      callbacks.remove(localCallback);
      // Later clear() calls return early; if the same callback was added twice, clearing either
      // reference removes the single shared entry.
      this.callback = null;
    }
  }
}
