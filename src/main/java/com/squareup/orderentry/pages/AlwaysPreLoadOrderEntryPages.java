package com.squareup.orderentry.pages;

import javax.inject.Inject;

/**
 * Always pre-loads the order entry pages.
 */
public class AlwaysPreLoadOrderEntryPages implements ShouldPreLoadOrderEntryPages {
  @Inject AlwaysPreLoadOrderEntryPages() {
  }

  @Override
  public boolean value() {
    // Returns true on every call.
    return true;
  }
}
