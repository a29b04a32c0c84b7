package com.squareup.shared.catalog.utils;

import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.models.CatalogObjectType;
import com.squareup.shared.catalog.synthetictables.LibraryCursor;
import com.squareup.shared.catalog.synthetictables.LibraryEntry;
import com.squareup.shared.i18n.Localizer;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * This library cursor implementation makes DiscountBundle objects accessible to the library cursor
 * client.
 */
public class DiscountRulesLibraryCursor extends LibraryCursor {
  private Map<String, DiscountBundle> discountBundlesByDiscountIds;

  public DiscountRulesLibraryCursor(
      LibraryCursor baseCursor,
      Map<String, DiscountBundle> discountBundlesByDiscountIds) {
    super(baseCursor);
    this.discountBundlesByDiscountIds = discountBundlesByDiscountIds;
  }

  public DiscountBundle getDiscountBundle() {
    // Only a cursor positioned on a DISCOUNT entry has a bundle.
    if (this.getLibraryEntry().getType() != CatalogObjectType.DISCOUNT) {
      throw new IllegalStateException(
          "LibraryEntry is not of type == DISCOUNT, LibraryEntry dump: "
              + getLibraryEntry());
    }

    DiscountBundle discountBundle =
        discountBundlesByDiscountIds.get(getLibraryEntry().getObjectId());
    if (discountBundle == null) {
      throw new IllegalStateException("discount bundle not found for"
          + " LibraryEntry with ID: "
          + this.getLibraryEntry().getObjectId() + ".\n"
          + " discountBundles dump: " + discountBundlesByDiscountIds.toString());
    }

    return discountBundle;
  }

  public static class Factory {
    /**
     * @param localCatalog the local catalog to be used to create {@link DiscountBundle}.
     * @param discountEntriesCursor the cursor to be wrapped with DiscountRulesLibraryCursor.
     * @param timeZone the time zone used to create {@link DiscountBundle}.
     * @param discountBundleFactory the factory of DiscountBundle.
     * @param localizer the localizer used to create {@link DiscountBundle}.
     */
    public DiscountRulesLibraryCursor fromDiscountsCursor(
        Catalog.Local localCatalog,
        LibraryCursor discountEntriesCursor,
        TimeZone timeZone,
        DiscountBundle.Factory discountBundleFactory,
        Localizer localizer) {
      Map<String, DiscountBundle> discountBundlesByIds = new HashMap<>();
      // With an empty cursor, the wrapper is returned with no bundles.
      if (!discountEntriesCursor.moveToFirst()) {
        return new DiscountRulesLibraryCursor(discountEntriesCursor, discountBundlesByIds);
      }
      // Every bundle is built up front, one synchronous inflate per entry, so any entry that is
      // not a discount fails the whole factory call.
      do {
        LibraryEntry entry = discountEntriesCursor.getLibraryEntry();
        if (entry.getType() != CatalogObjectType.DISCOUNT) {
          throw new IllegalStateException("cursor must contain only entires of type == DISCOUNT");
        }
        discountBundlesByIds.put(
            entry.getObjectId(),
            discountBundleFactory.forDiscountSynchronous(
                entry.getObjectId(),
                timeZone,
                localCatalog,
                localizer));
      } while (discountEntriesCursor.moveToNext());

      return new DiscountRulesLibraryCursor(discountEntriesCursor, discountBundlesByIds);
    }
  }
}
