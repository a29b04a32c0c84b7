/*
 * Presents a cursor as a read-only list. get moves the wrapped cursor to a position and asks the
 * subclass to convert the current row, so every read, including iteration, repositions the one
 * shared cursor. Size and emptiness come from the cursor's row count.
 */
package com.squareup.util;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A {@link ReadOnlyCursorList} with common convenience method implementations. */
public abstract class AbstractReadOnlyCursorList<T> extends CursorWrapper
    implements ReadOnlyCursorList<T> {

  public AbstractReadOnlyCursorList(Cursor cursor) {
    super(cursor);

  }

  @Override public T get(int position) {
    if (!moveToPosition(position)) {
      throw new IndexOutOfBoundsException("Index out of bounds: " + position);
    }
    return getCurrent();
  }

  @Override public boolean isEmpty() {
    return getCount() == 0;
  }

  @Override public Iterator<T> iterator() {
    return new CursorIterator();
  }

  @Override public int size() {
    return getCount();
  }

  protected abstract T getCurrent();

  private class CursorIterator implements ListIterator<T> {
    /**
     * Starts before the first row, so the first next() reads index 0 and nextIndex() returns 0.
     */
    private int position = -1;

    @Override public void add(T object) {
      throw new UnsupportedOperationException();
    }

    @Override public boolean hasNext() {
      return !isEmpty() && position < size() - 1;
    }

    @Override public boolean hasPrevious() {
      return !isEmpty() && position > 0;
    }

    @Override public T next() {
      // On a 3-row list, next() moves position from -1 to 0, 1 and 2, and throws on the fourth
      // call because position equals size() - 1.
      if (isEmpty() || position == size() - 1) throw new NoSuchElementException();
      return get(++position);
    }

    @Override public int nextIndex() {
      return position + 1;
    }

    @Override public T previous() {
      // Steps back one row, e.g. from position 2 it reads row 1; at position 0 it throws.
      if (isEmpty() || position == 0) throw new NoSuchElementException();
      return get(--position);
    }

    @Override public int previousIndex() {
      return position - 1;
    }

    @Override public void remove() {
      throw new UnsupportedOperationException();
    }

    @Override public void set(T object) {
      throw new UnsupportedOperationException();
    }
  }
}
