package com.squareup.queue;

import java.io.File;
import java.io.IOException;

import shadow.com.squareup.tape.FileObjectQueue;
import shadow.com.squareup.tape.ObjectQueue;

/**
 * Supports routing all items in the queue file to a listener on demand.
 */
public class ReadableFileObjectQueue<T> extends FileObjectQueue<T> {
  /**
   * Null until setListener is called; readAll checks for that before toggling the flag.
   */
  private ListenerDelegate<T> listenerDelegate;

  public ReadableFileObjectQueue(File file, Converter<T> converter) throws IOException {
    super(file, converter);
  }

  @Override public void setListener(Listener<T> listener) {
    // The real listener is wrapped so readAll can silence it while another listener takes over.
    super.setListener(listenerDelegate = new ListenerDelegate<>(listener));
  }

  /**
   * Hands every item in the queue to the given listener's onAdd() callback.
   *
   * While this happens, the ignoreEvents flag in the ListenerDelegate is set
   * so that events from the queue file are not passed on to the real listener.
   */
  void readAll(Listener<T> listener) {
    if (listenerDelegate != null) {
      listenerDelegate.setIgnoreEvents(true);
    }

    // Setting a listener on the queue file replays every stored entry through onAdd, so this hands
    // each item to the given listener; swapping the delegate back straight away restores normal
    // delivery.
    super.setListener(listener);
    super.setListener(listenerDelegate);

    if (listenerDelegate != null) {
      listenerDelegate.setIgnoreEvents(false);
    }
  }

  /**
   * Passes events through unless ignoreEvents is set, and tolerates a null inner listener.
   */
  private static class ListenerDelegate<T> implements Listener<T> {
    private final Listener<T> delegate;
    private boolean ignoreEvents;

    ListenerDelegate(Listener<T> listener) {
      delegate = listener;
    }

    void setIgnoreEvents(boolean ignoreEvents) {
      this.ignoreEvents = ignoreEvents;
    }

    @Override public void onAdd(ObjectQueue<T> queue, T entry) {
      if (!ignoreEvents && delegate != null) {
        delegate.onAdd(queue, entry);
      }
    }

    @Override public void onRemove(ObjectQueue<T> queue) {
      if (!ignoreEvents && delegate != null) {
        delegate.onRemove(queue);
      }
    }
  }
}
