/*
 * Keeps an in-memory list of values of type T that subclasses fill by reading the local catalog
 * through Cogs. loadAndPost runs the subclass read through Cogs, then in the result callback
 * replaces the whole list and runs an optional follow-up. get, isEmpty and getAll read whatever
 * the constructor or the last load left.
 */
package com.squareup.tickets.voidcomp;

import com.squareup.cogs.Cogs;
import com.squareup.shared.catalog.Catalog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class CogsCache<T> {
  private final Cogs cogs;
  private final List<T> data;

  CogsCache(Cogs cogs) {
    this.cogs = cogs;
    data = new ArrayList<>();
  }

  protected CogsCache(Cogs cogs, T[] objects) {
    this.cogs = cogs;
    data = new ArrayList<>(Arrays.asList(objects));
  }

  public T get(int i) {
    return data.get(i);
  }

  public boolean isEmpty() {
    return data.isEmpty();
  }

  public void loadAndPost() {
    loadAndPost(null);
  }

  public void loadAndPost(Runnable andThen) {
    // The list is replaced only inside the result callback, so readers keep seeing the old
    // contents until the read finishes. The follow-up runs after the swap and sees the new data.
    cogs.execute((local) -> readDataFromCogsLocal(local), result -> {
      replaceAll(result.get());

      if (andThen != null) {
        andThen.run();
      }
    });
  }

  List<T> getAll() {
    // The view is read-only but backed by data, so a later load changes what it shows.
    return Collections.unmodifiableList(data);
  }
  public abstract List<String> getReasons();

  protected abstract List<T> readDataFromCogsLocal(Catalog.Local local);

  private void replaceAll(List<T> newData) {
    data.clear();
    data.addAll(newData);
  }
}
