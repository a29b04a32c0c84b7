/*
 * Keeps an in-memory list of the catalog's ticket group entries and publishes how many there are.
 * loadAndPost asks Cogs to read all ticket groups; its result callback passes the cursor to
 * update, which replaces the list and pushes the new count to onGroupCountChanged, then runs the
 * optional task.
 */
package com.squareup.tickets;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.cogs.Cogs;
import com.squareup.shared.catalog.CatalogResult;
import com.squareup.shared.catalog.synthetictables.LibraryCursor;
import com.squareup.shared.catalog.synthetictables.LibraryEntry;
import com.squareup.shared.catalog.synthetictables.LibraryTableReader;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Caches ticket groups. */
public class TicketGroupsCache {
  private final Cogs cogs;
  private final List<LibraryEntry> groupEntries;
  private final PublishRelay<Integer> onGroupCountChanged = PublishRelay.create();

  @Inject
  public TicketGroupsCache(Cogs cogs) {
    this.cogs = cogs;
    this.groupEntries = new ArrayList<>();
  }

  public List<LibraryEntry> getGroupEntries() {
    // Returns a copy, so callers cannot change the cached list.
    return new ArrayList<>(groupEntries);
  }

  public int getGroupCount() {
    return groupEntries.size();
  }

  public Observable<Integer> onGroupCountChanged() {
    // Each subscriber gets a count only when it differs from the last one it saw, so a reload that
    // goes from 3 to 3 emits nothing new.
    return onGroupCountChanged.distinctUntilChanged();
  }

  public void loadAndPost() {
    loadAndPost(null);
  }

  public void loadAndPost(final Runnable task) {
    cogs.execute(local -> local.getSyntheticTableReader(LibraryTableReader.class).readAllTicketGroups(),
        result -> {
          update(result);
          if (task != null) task.run();
        });
  }

  public void update(CatalogResult<LibraryCursor> catalogResult) {
    LibraryCursor cursor = catalogResult.get();

    // A null cursor keeps the previous entries and posts no count.
    if (cursor == null) return;

    try {
      groupEntries.clear();

      if (cursor.moveToFirst()) {
        do {
          groupEntries.add(cursor.getLibraryEntry());
        } while (cursor.moveToNext());
      }
    }
    finally {
      cursor.close();
    }

    onGroupCountChanged.accept(groupEntries.size());
  }
}
