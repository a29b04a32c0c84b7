package com.squareup.settings.server;

import com.squareup.payment.OrderEntryEvents;
import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.catalog.models.CatalogObject;
import com.squareup.shared.catalog.models.CatalogTax;
import com.squareup.shared.catalog.models.CatalogTaxRule;

import java.util.List;

/**
 * Reads and writes the catalog taxes, tax rules and discounts shown as fees.
 */
public interface FeesEditor {

  void read(Runnable callback);

  /** Returns the locally-cached discounts. */
  List<CatalogDiscount> getDiscounts();

  /** Returns the loaded taxes. */
  List<CatalogTax> getTaxes();

  /** Returns the locally-cached tax rules. */
  List<CatalogTaxRule> getTaxRules();

  /** Deletes the tax and runs the callback. */
  void deleteTax(CatalogTax tax, Runnable callback);

  /** Writes the tax, using the updater to find the item relationships to change. */
  void writeTax(CatalogTax tax, TaxItemUpdater updater);

  /**
   * Used by writeTax with the local catalog and the objects added to and removed from the tax. It
   * returns the relationship-change event.
   */
  interface TaxItemUpdater {
    OrderEntryEvents.TaxItemRelationshipsChanged findRelationsToUpdate(Catalog.Local local,
        List<CatalogObject<?>> added, List<CatalogObject<?>> removed);
  }

  void setInForeground();
}
