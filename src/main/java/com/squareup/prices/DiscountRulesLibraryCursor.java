package com.squareup.prices;

import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.models.CatalogObjectType;
import com.squareup.shared.catalog.synthetictables.LibraryCursor;
import com.squareup.shared.catalog.synthetictables.LibraryEntry;
import com.squareup.shared.catalog.utils.DiscountBundle;
import com.squareup.shared.i18n.Localizer;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * A {@link LibraryCursor} that is able to retrieve information of type
 * {@link com.squareup.shared.catalog.models.CatalogObjectType#DISCOUNT} in addition
 * to the core {@link LibraryCursor} functionality. Also capable of collecting the
 * DiscountBundles for a cursor whose entries must be of type
 * {@link com.squareup.shared.catalog.models.CatalogObjectType#DISCOUNT}.
 */
public class DiscountRulesLibraryCursor extends LibraryCursor {

  /**
   * Map of library entry object IDs to their corresponding bundles.
   */
  public final Map<String, DiscountBundle> discountBundlesByDiscountIds;

  public DiscountRulesLibraryCursor(LibraryCursor currentCursor,
      Map<String, DiscountBundle> discountBundlesByDiscountIds) {
    super(currentCursor);
    this.discountBundlesByDiscountIds = discountBundlesByDiscountIds;
  }

  public String discountDescription() {
    DiscountBundle bundle = getDiscountBundle();
    return bundle.description();
  }

  /**
   * Fails fast when the cursor is on a non-discount row or the row has no bundle, so
   * discountDescription() never returns a value for the wrong entry.
   */
  private DiscountBundle getDiscountBundle() {
    if (getLibraryEntry().getType() != CatalogObjectType.DISCOUNT) {
      throw new IllegalStateException("LibraryEntry is not of type == DISCOUNT, LibraryEntry dump: "
          + getLibraryEntry());
    }

    DiscountBundle discountBundle = discountBundlesByDiscountIds
        .get(getLibraryEntry().getObjectId());
    // The message includes the whole bundle map to help track which IDs were loaded.
    if (discountBundle == null) {
      throw new IllegalStateException("discount bundle not found for LibraryEntry with ID: "
          + getLibraryEntry().getObjectId() + ".\n"
          + " discountBundles dump: " + discountBundlesByDiscountIds.toString());
    }
    return discountBundle;
  }

  public static class Factory {

    /**
     * @param localCatalog Catalog the DiscountBundles are read from.
     * @param cursor       A library cursor that contains only database entries of type
     *                     {@link com.squareup.shared.catalog.models.CatalogObjectType#DISCOUNT}.
     * @param discountBundleFactory A Factory to create a DiscountBundle for each entry of the
     *                              cursor.
     */
    public DiscountRulesLibraryCursor fromDiscountsCursor(Catalog.Local localCatalog,
        LibraryCursor cursor,
        TimeZone timeZone,
        DiscountBundle.Factory discountBundleFactory,
        Localizer localizer) {

      Map<String, DiscountBundle> discountBundleMap = new HashMap<>();
      // An empty cursor gives an empty bundle map; the cursor is still wrapped so callers get the
      // same type either way.
      if (!cursor.moveToFirst()) {
        return new DiscountRulesLibraryCursor(cursor, new HashMap<>());
      }

      // Reads every row eagerly, loading each bundle synchronously, so the cost grows with the
      // number of discounts.
      do {
        LibraryEntry entry = cursor.getLibraryEntry();
        if (entry.getType() != CatalogObjectType.DISCOUNT) {
          // Any non-discount row aborts the whole build, matching the precondition in the javadoc.
          throw new IllegalStateException("cursor must contain only entires of type == DISCOUNT");
        }

        // A repeated object ID overwrites the earlier bundle, so the map holds one bundle per ID.
        discountBundleMap.put(entry.getObjectId(),
            discountBundleFactory
                .forDiscountSynchronous(entry.getObjectId(), timeZone, localCatalog, localizer));

      } while (cursor.moveToNext());

      // The cursor is passed on after iterating to its end; callers must reposition it before
      // reading.
      return new DiscountRulesLibraryCursor(cursor, discountBundleMap);
    }
  }
}
