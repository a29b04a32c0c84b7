package com.squareup.orderentry.pages;

/**
 * Whether the order entry pages are loaded ahead of being shown, even when no page would be kept.
 */
public interface ShouldPreLoadOrderEntryPages {
  boolean value();
}
