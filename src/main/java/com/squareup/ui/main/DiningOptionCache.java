package com.squareup.ui.main;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.badbus.BadEventSink;
import com.squareup.checkout.DiningOption;
import com.squareup.cogs.Cogs;
import com.squareup.shared.catalog.Catalog;
import com.squareup.util.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Keeps the list of Dining Options available to the user.
 */
public class DiningOptionCache {

  /** Used to notify subjects when the cache is updated. */
  public static final class Update {
  }

  private final BadEventSink eventSink;
  private final Provider<Cogs> cogsProvider;
  private final List<DiningOption> diningOptions;
  private final PublishRelay<List<DiningOption>> onDiningOptionsChanged =
      PublishRelay.<List<DiningOption>>create();

  @Inject public DiningOptionCache(Provider<Cogs> cogsProvider, BadEventSink eventSink) {
    this.cogsProvider = cogsProvider;
    this.eventSink = eventSink;
    // This list is mutated in place, so views returned by getDiningOptions see later loads.
    this.diningOptions = new ArrayList<>();
  }

  public void loadAndPost() {
    loadAndPost(null);
  }

  public void loadAndPost(final Runnable onDone) {
    // The list is replaced and announced inside the Cogs callback; onDone runs only after that,
    // and only when it is not null.
    cogsProvider.get().execute(Catalog.Local::readAllDiningOptions, result -> {
      List<DiningOption> diningOptions = DiningOption.diningOptionsFrom(result.get());
      updateAndAnnounceChanges(diningOptions);

      if (onDone != null) {
        onDone.run();
      }
    });
  }

  public List<DiningOption> getDiningOptions() {
    // This is a read-only live view, not a snapshot. It reflects later updates.
    return Collections.unmodifiableList(diningOptions);
  }

  /**
   * Returns an Observable that emits the new list of Dining Options whenever the cache changes.
   *
   * Nothing is emitted when a load brings no changes, so check {@link #getDiningOptions()}
   * on subscribe for the current list.
   */
  public Observable<List<DiningOption>> onDiningOptions() {
    return onDiningOptionsChanged.hide(); // Do not leak write access.
  }

  /**
   * You wouldn't usually do this yourself, let {@link DiningOptionCache} manage the
   * list of Dining Options.
   */
  public void setDiningOptions(List<DiningOption> newDiningOptions) {
    Preconditions.nonNull(newDiningOptions, "ListOfDiningOptions");
    diningOptions.clear();
    diningOptions.addAll(newDiningOptions);
  }

  public DiningOption getDefaultDiningOption() {
    // The first option in catalog order is the default. It returns null when there are none.
    return diningOptions.isEmpty() ? null : diningOptions.get(0);
  }

  public DiningOption chooseNextDiningOption(DiningOption current) {
    Preconditions.nonNull(current, "CurrentDiningOption");
    if (diningOptions.isEmpty()) return null;
    // An option that isn't in the list gives -1, so it wraps to index 0. The last option also
    // wraps to the first.
    int currentIndex = diningOptions.indexOf(current);
    int nextIndex = (currentIndex + 1) % diningOptions.size();
    return diningOptions.get(nextIndex);
  }


  /**
   * If the given list differs from the one we have, update ours, post an {@link Update}
   * onto the bus, notify any {@link #onDiningOptions()} subscribers that changes have been made.
   */
  private void updateAndAnnounceChanges(List<DiningOption> incoming) {
    // Equal lists are not posted and not re-emitted, which avoids redundant bus events and
    // subscriber work.
    if (!diningOptions.equals(incoming)) {
      setDiningOptions(incoming);
      eventSink.post(new DiningOptionCache.Update());
      // Notify subscribers that changes have been made
      onDiningOptionsChanged.accept(incoming);
    }
  }
}
