package com.squareup.util;

/** A list view of the rows of a database cursor; it can't be changed, only read and closed. */
public interface ReadOnlyCursorList<T> extends Iterable<T> {
  T get(int position);

  int size();

  boolean isEmpty();

  /** Releases the underlying cursor. */
  void close();
}
