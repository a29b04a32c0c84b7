/*
 * Turns search-box text and search clicks into one stream of SearchTerm values: each text emission
 * passes through with true, and each click resends the latest text with false.
 */
package com.squareup.ui.crm.cards.lookup;

import com.squareup.crm.RolodexContactLoader;

import io.reactivex.Observable;

import kotlin.Unit;

public class CustomerLookupHelper {

  public static Observable<RolodexContactLoader.SearchTerm> contactLoaderSearchTerm(
      Observable<String> searchTerm, Observable<Unit> searchClicks) {
    // Clicks that arrive before searchTerm has emitted anything are dropped by withLatestFrom.
    return Observable.merge(
        searchTerm.map(s -> new RolodexContactLoader.SearchTerm(s, true)),
        searchClicks
            .withLatestFrom(searchTerm, (unit, string) -> string)
            .map(s -> new RolodexContactLoader.SearchTerm(s, false)));
  }

  private CustomerLookupHelper() {
  }
}
