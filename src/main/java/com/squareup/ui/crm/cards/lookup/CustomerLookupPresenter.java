package com.squareup.ui.crm.cards.lookup;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

import javax.inject.Inject;

import shadow.mortar.ViewPresenter;

/**
 * Keeps the search box text; it survives view detach because it lives here, not in the view.
 */
class CustomerLookupPresenter extends ViewPresenter<CustomerLookupView> {

  // Relay holds the current user input of the search box.
  // It is initialized with an empty string, so that listeners of the
  // searchTerm() method awake immediately.
  private final BehaviorRelay<String> searchTerm = BehaviorRelay.createDefault("");

  @Inject CustomerLookupPresenter() {
  }

  void setSearchTerm(String term) {
    searchTerm.accept(term);
  }

  Observable<String> searchTerm() {
    // Repeated equal terms, such as re-entering the same text, are filtered so downstream searches
    // do not rerun.
    return searchTerm.distinctUntilChanged();
  }
}
