/*
 * Lists every order entry page in a fixed order. Each key carries a glyph, a name string id, and
 * flags for whether it is a favorites grid or shown inside the library. Static helpers map library
 * filters to tab keys and back, and they choose the starting page from the device type and account
 * settings.
 */
package com.squareup.orderentry.pages;

import com.squareup.catalogapi.CatalogIntegrationController;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.librarylist.LibraryListState;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Identifies the various pages available in order entry.
 */
public enum OrderEntryPageKey {
  /* Order matters: panel and tab indices are derived from the ordinals. */
  FAV1(GlyphTypeface.Glyph.NAVIGATION_1),
  /**
   * The seven favorites keys use the one-argument constructor. They have no name string, are not
   * in the library, and are marked as favorites grids.
   */
  FAV2(GlyphTypeface.Glyph.NAVIGATION_2),
  FAV3(GlyphTypeface.Glyph.NAVIGATION_3),
  FAV4(GlyphTypeface.Glyph.NAVIGATION_4),
  FAV5(GlyphTypeface.Glyph.NAVIGATION_5),
  FAV6(GlyphTypeface.Glyph.NAVIGATION_6),
  FAV7(GlyphTypeface.Glyph.NAVIGATION_7),
  /**
   * LIBRARY has ordinal 7 and KEYPAD has ordinal 8. The four library tabs follow at ordinals 9
   * through 12.
   */
  LIBRARY(R.string.navigation_open_tab_library, true, GlyphTypeface.Glyph.NAVIGATION_LIBRARY),
  KEYPAD(R.string.navigation_open_tab_keypad, false, GlyphTypeface.Glyph.NAVIGATION_KEYPAD),

  /**
   * These tabs have no glyph and are marked as in the library.
   */
  ALL_ITEMS(R.string.navigation_open_tab_all_items, true, null),
  CATEGORIES(R.string.navigation_open_tab_categories, true, null),
  DISCOUNTS(R.string.navigation_open_tab_discounts, true, null),
  GIFT_CARDS(R.string.navigation_open_tab_gift_cards, true, null);

  private static final boolean IN_LIBRARY = true;

  /** All the different pages available in order entry, in order. */
  public static final List<OrderEntryPageKey> ALL =
      Collections.unmodifiableList(Arrays.asList(OrderEntryPageKey.values()));

  /**
   * Both category filters fall to CATEGORIES. Any filter not listed raises an AssertionError.
   */
  static OrderEntryPageKey libraryFilterToTab(LibraryListState.Filter libraryFilter) {
    switch (libraryFilter) {
      case ALL_CATEGORIES:
      case SINGLE_CATEGORY:
        return CATEGORIES;
      case ALL_ITEMS:
        return ALL_ITEMS;
      case ALL_DISCOUNTS:
        return DISCOUNTS;
      case ALL_GIFT_CARDS:
        return GIFT_CARDS;
      default:
        throw new AssertionError("Unexpected library filter " + libraryFilter);
    }
  }

  /**
   * CATEGORIES maps back to ALL_CATEGORIES, so a SINGLE_CATEGORY filter comes back as
   * ALL_CATEGORIES after a round trip. Keys such as KEYPAD raise an AssertionError.
   */
  static LibraryListState.Filter tabToLibraryFilter(OrderEntryPageKey page) {
    switch (page) {
      case ALL_ITEMS:
        return LibraryListState.Filter.ALL_ITEMS;
      case CATEGORIES:
        return LibraryListState.Filter.ALL_CATEGORIES;
      case DISCOUNTS:
        return LibraryListState.Filter.ALL_DISCOUNTS;
      case GIFT_CARDS:
        return LibraryListState.Filter.ALL_GIFT_CARDS;
      default:
        throw new AssertionError("Unexpected tab " + page);
    }
  }

  /**
   * Wherein "Default" is defined by the account settings and
   * which device we happen to be running on.
   */
  static OrderEntryPageKey defaultIndex(AccountStatusSettings settings, boolean isTabletScreen) {
    // For example, a phone with neither setting true starts on KEYPAD, and any tablet starts on
    // LIBRARY.
    boolean startWithLibrary = isTabletScreen
        || settings.shouldShowLibraryFirstPhone()
        || settings.hasPosBestAvailableProductIntent();

    return startWithLibrary ? LIBRARY : KEYPAD;
  }

  public final boolean isInLibrary;
  public final boolean isFavoritesGrid;
  private final int nameId;
  public final GlyphTypeface.Glyph glyph;

  OrderEntryPageKey(GlyphTypeface.Glyph glyph) {
    this.isInLibrary = false;
    this.isFavoritesGrid = true;
    // The value -1 marks that no name string exists, and getNameId returns it unchanged for
    // favorites keys.
    this.nameId = -1;
    this.glyph = glyph;
  }

  OrderEntryPageKey(int nameId, boolean isInLibrary, GlyphTypeface.Glyph glyph) {
    this.nameId = nameId;
    this.isInLibrary = isInLibrary;
    this.isFavoritesGrid = false;
    this.glyph = glyph;
  }

  public int getNameId(CatalogIntegrationController catalogIntegrationController) {
    // Only the all-items name is swapped, and only when the controller allows it. Every other key
    // returns its stored id.
    if (nameId == R.string.navigation_open_tab_all_items &&
        catalogIntegrationController.shouldShowPartiallyRolledOutFeature()) {
      return R.string.navigation_open_tab_all_items_and_services;
    }
    return nameId;
  }
}
