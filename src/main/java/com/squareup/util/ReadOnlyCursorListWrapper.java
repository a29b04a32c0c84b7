/*
 * Holds only the wrapped reference; subclasses override the calls they change, and the rest reach
 * the wrapped list.
 */
package com.squareup.util;

import java.util.Iterator;

/** A {@link ReadOnlyCursorList} that hands every call on to the list it wraps. */
public class ReadOnlyCursorListWrapper<T> implements ReadOnlyCursorList<T> {
  private final ReadOnlyCursorList<T> wrapped;

  public ReadOnlyCursorListWrapper(ReadOnlyCursorList<T> wrapped) {
    this.wrapped = wrapped;
  }

  @Override public T get(int position) {
    return wrapped.get(position);
  }

  @Override public int size() {
    return wrapped.size();
  }

  @Override public boolean isEmpty() {
    return wrapped.isEmpty();
  }

  @Override public Iterator<T> iterator() {
    return wrapped.iterator();
  }

  /**
   * Closing the wrapper closes the wrapped list too; it releases no cursor of its own.
   */
  @Override public void close() {
    wrapped.close();
  }
}
