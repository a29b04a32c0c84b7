package com.squareup.orderentry;

/** Keeps track of the mode user chose to enter an item or variation. */
public enum OrderEntryMode {
  /**
   * Last category and/or item that has been selected / scrolled in to view.
   */
  LAST_SELECTED,
  /**
   * Shows favorites page.
   */
  FAVORITES,
  /**
   * Shows keypad screen.
   */
  KEYPAD,
  /**
   * Opens the items applet in favorites edit mode.
   */
  EDIT_FAVORITES_FROM_ITEMS_APPLET,
}
