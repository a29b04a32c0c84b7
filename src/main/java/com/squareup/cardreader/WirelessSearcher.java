package com.squareup.cardreader;

import io.reactivex.Observable;

/**
 * Searches for wireless card readers nearby, one search at a time: each reader found is emitted
 * as a {@link WirelessConnection} until the search is stopped.
 */
public interface WirelessSearcher {
  Observable<WirelessConnection> startSearch();

  void stopSearch();

  boolean isSearching();
}
