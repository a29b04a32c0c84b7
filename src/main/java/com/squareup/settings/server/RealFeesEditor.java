/*
 * Keeps in-memory copies of the catalog's taxes, tax rules and fixed percentage discounts, and
 * writes or deletes taxes through the catalog. read() loads all three lists on a catalog worker,
 * then its callback replaces the caches and posts a FeesUpdate. writeTax and deleteTax change the
 * tax cache at once and do the catalog work in the background. Cache getters check for the Android
 * main thread, and the catalog callbacks reach them through announce, so those callbacks must
 * arrive there. pendingDeleteTaxId ties a delete in flight to any read that finishes during it.
 */
package com.squareup.settings.server;

import com.squareup.badbus.BadEventSink;
import com.squareup.cogs.Cogs;
import com.squareup.cogs.CogsTasks;
import com.squareup.payment.OrderEntryEvents;
import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.CatalogCallback;
import com.squareup.shared.catalog.CatalogResult;
import com.squareup.shared.catalog.CatalogTask;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.catalog.models.CatalogTax;
import com.squareup.shared.catalog.models.CatalogTaxRule;
import com.squareup.shared.catalog.sync.SyncTasks;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.timber.log.Timber;

/**
 * Provides access to the fees present in the connected Square account.
 */
public final class RealFeesEditor implements FeesEditor {

  /**
   * Upper bound on taxes plus tax-item joins in one local write. writeTax splits larger sets
   * across several writes.
   */
  static final int MAX_OBJECT_COUNT_PER_WRITE_BATCH = 1000;

  /**
   * Result of one background load, carried from the catalog worker to the callback.
   */
  private static class Fees {
    final List<CatalogTax> taxes;
    final List<CatalogTaxRule> taxRules;
    final List<CatalogDiscount> fixedPercentDiscounts;

    Fees(List<CatalogTax> taxes,
        List<CatalogTaxRule> taxRules,
        List<CatalogDiscount> fixedPercentDiscounts) {
      this.taxes = taxes;
      this.taxRules = taxRules;
      this.fixedPercentDiscounts = fixedPercentDiscounts;
    }

    boolean hasTaxRules() {
      return !taxRules.isEmpty();
    }
  }

  private final Provider<Cogs> cogsProvider;
  private final BadEventSink eventSink;

  /** Use LinkedHashMap to preserve the order in which tax objects come down. */
  private final Map<String, CatalogTax> taxCache = new LinkedHashMap<>();
  /**
   * Order-keeping maps for rules and discounts too, keyed by catalog id.
   */
  private final Map<String, CatalogTaxRule> taxRuleCache = new LinkedHashMap<>();
  private final Map<String, CatalogDiscount> discountCache = new LinkedHashMap<>();

  private final AccountStatusSettings accountStatusSettings;

  /**
   * Only ever set to true here; each FeesUpdate carries its current value.
   */
  private boolean inForeground;
  /**
   * Id of a tax whose delete is in flight. writeTaxCache skips it so that a read finishing before
   * the delete cannot put the tax back.
   */
  private String pendingDeleteTaxId;

  @Inject RealFeesEditor(Provider<Cogs> cogsProvider, BadEventSink eventSink,
      AccountStatusSettings accountStatusSettings) {
    this.cogsProvider = cogsProvider;
    this.eventSink = eventSink;
    this.accountStatusSettings = accountStatusSettings;
  }

  @Override public void setInForeground() {
    inForeground = true;
  }

  /**
   * Returns a copy in cache order, wrapped unmodifiable, so later cache changes do not show
   * through.
   */
  @Override public List<CatalogTax> getTaxes() {
    enforceMainThread();
    return Collections.unmodifiableList(new ArrayList<CatalogTax>(taxCache.values()));
  }

  @Override public List<CatalogTaxRule> getTaxRules() {
    enforceMainThread();
    return Collections.unmodifiableList(new ArrayList<CatalogTaxRule>(taxRuleCache.values()));
  }

  @Override public List<CatalogDiscount> getDiscounts() {
    enforceMainThread();
    return Collections.unmodifiableList(new ArrayList<CatalogDiscount>(discountCache.values()));
  }

  @Override public void deleteTax(final CatalogTax tax, final Runnable callback) {
    enforceMainThread();
    final String id = tax.getId();
    // Removed before the delete is scheduled, so the getters stop returning this tax at once.
    taxCache.remove(id);
    // Mask this Tax from the cache reaper that runs during our delete operation.
    pendingDeleteTaxId = id;
    final Cogs cogs = cogsProvider.get();
    cogs.execute(CogsTasks.write().delete(tax), new CatalogCallback<Void>() {
      @Override public void call(CatalogResult<Void> result) {
        // The mask is cleared first, so later reads see catalog state only. Then the code syncs,
        // announces and runs the caller's callback.
        pendingDeleteTaxId = null;
        result.get();
        cogs.sync(SyncTasks.explodeOnException(), false);
        announce();
        callback.run();
      }
    });
  }

  @Override public void writeTax(final CatalogTax tax,
      final TaxItemUpdater taxItemUpdater) {
    enforceMainThread();
    // Map.put returns the previous tax under this id. A new id gives null and equals(null) is
    // false, so a new tax counts as changed. An unchanged tax with no updater does nothing.
    final boolean taxChanged = !tax.equals(taxCache.put(tax.getId(), tax));
    final boolean taxItemChanged = taxItemUpdater != null;
    if (taxChanged || taxItemChanged) {
      cogsProvider.get().execute(new CatalogTask<OrderEntryEvents.TaxItemRelationshipsChanged>() {
        @Override
        public OrderEntryEvents.TaxItemRelationshipsChanged perform(Catalog.Local local) {
          List taxesToWrite = new ArrayList<>();
          List taxItemJoinsToWrite = new ArrayList<>();

          if (taxChanged) {
            taxesToWrite.add(tax);
          }

          OrderEntryEvents.TaxItemRelationshipsChanged result = null;

          if (taxItemChanged) {
            // The updater may add taxes and joins to the two lists, and returns the event to post
            // or null.
            result = taxItemUpdater.findRelationsToUpdate(local, taxesToWrite,
                taxItemJoinsToWrite);
          }

          int taxCount = taxesToWrite.size();
          int taxItemJoinCount = taxItemJoinsToWrite.size();
          // Taxes and joins are indexed as one run, taxes first. Example with 1 tax and 2500
          // joins: window 0 to 1000 takes the tax and joins [0,999), window 1000 to 2000 takes
          // joins [999,1999), window 2000 to 3000 takes joins [1999,2500), and then
          // objectsRemaining is 0.
          int objectsRemaining = taxCount + taxItemJoinCount;
          int fromIndex = 0;
          while (objectsRemaining > 0) {
            List taxesBatch = Collections.emptyList();
            List taxItemJoinsBatch = Collections.emptyList();

            int toIndex = fromIndex + MAX_OBJECT_COUNT_PER_WRITE_BATCH;
            if (fromIndex < taxCount) {
              taxesBatch = taxesToWrite.subList(fromIndex, Math.min(toIndex, taxCount));
            }
            // Joins are indexed after all taxes.
            int joinFromIndex = Math.max(fromIndex - taxCount, 0);
            // When the window ends inside the taxes, joinToIndex is 0 and no joins are taken.
            int joinToIndex = Math.max(toIndex - taxCount, 0);
            joinToIndex = Math.min(joinToIndex, taxItemJoinCount);
            if (joinToIndex > 0) {
              taxItemJoinsBatch = taxItemJoinsToWrite.subList(joinFromIndex, joinToIndex);
            }

            local.write(Collections.unmodifiableList(taxesBatch),
                Collections.unmodifiableList(taxItemJoinsBatch));

            // Compute The next window of data to process
            fromIndex += MAX_OBJECT_COUNT_PER_WRITE_BATCH;
            // Subtracts what was actually written, so the loop ends once every object has gone
            // out.
            objectsRemaining = objectsRemaining - taxesBatch.size() - taxItemJoinsBatch.size();
          }

          return result;
        }
      }, new CatalogCallback<OrderEntryEvents.TaxItemRelationshipsChanged>() {
        @Override
        public void call(CatalogResult<OrderEntryEvents.TaxItemRelationshipsChanged> result) {
          // The event is null when there was no updater or the updater returned null, and then
          // nothing is posted.
          OrderEntryEvents.TaxItemRelationshipsChanged taxItemRelationshipsChanged = result.get();
          if (taxItemRelationshipsChanged != null) {
            eventSink.post(taxItemRelationshipsChanged);
          }
        }
      });
    }
    // Posted right after scheduling, before the background write finishes; the cache already holds
    // the new tax.
    if (taxChanged) {
      announce();
    }
  }

  @Override public void read(final Runnable callback) {
    cogsProvider.get().execute(new CatalogTask<Fees>() {
      @Override public Fees perform(final Catalog.Local local) {
        return loadInBackground(local);
      }
    }, new CatalogCallback<Fees>() {
      @Override public void call(CatalogResult<Fees> result) {
        updateCacheAndAnnounce(result, callback);
      }

      // Appends the caller's callback text to this callback's description.
      @Override public String toString() {
        return super.toString() + " => " + callback.toString();
      }
    });
  }

  private Fees loadInBackground(final Catalog.Local local) {
    List<CatalogTax> taxes = local.readAllTaxes();
    // Tax rules are read only when the account uses conditional taxes. Otherwise the list is
    // empty, which clears the rule cache in updateCacheAndAnnounce.
    List<CatalogTaxRule> taxRules = accountStatusSettings.shouldUseConditionalTaxes()
        ? local.readAllTaxRules()
        : Collections.emptyList();
    List<CatalogDiscount> fixedPercentDiscounts = local.readAllFixedDiscounts();
    return new Fees(taxes, taxRules, fixedPercentDiscounts);
  }

  private void updateCacheAndAnnounce(CatalogResult<Fees> result, Runnable callback) {
    Fees fees = result.get();
    writeTaxCache(fees.taxes);
    // An empty rule list clears the rule cache, so deleted or switched-off rules are not kept.
    if (fees.hasTaxRules()) {
      writeTaxRuleCache(fees.taxRules);
    } else {
      taxRuleCache.clear();
    }
    writeDiscountCache(fees.fixedPercentDiscounts);
    announce();

    // The callback may be null, in which case nothing runs after the announce.
    if (callback != null) {
      callback.run();
    }
  }

  private void writeTaxCache(List<CatalogTax> taxes) {
    Timber.d("Writing %s entries to the tax cache.", taxes.size());
    taxCache.clear();
    for (CatalogTax tax : taxes) {
      // Skips the tax that is being deleted.
      if (!tax.getId().equals(pendingDeleteTaxId)) {
        taxCache.put(tax.getId(), tax);
      }
    }
  }

  private void writeTaxRuleCache(List<CatalogTaxRule> taxRules) {
    Timber.d("Writing %s entries to the tax rule cache.", taxRules.size());
    taxRuleCache.clear();
    // A repeated id keeps its first position in the map and takes the later value.
    for (CatalogTaxRule rule : taxRules) {
      taxRuleCache.put(rule.getId(), rule);
    }
  }

  private void writeDiscountCache(List<CatalogDiscount> discounts) {
    Timber.d("Writing %s entries to the discount cache.", discounts.size());
    discountCache.clear();
    for (CatalogDiscount discount : discounts) {
      discountCache.put(discount.getId(), discount);
    }
  }

  private void announce() {
    // The getters check for the main thread, so announce must run there too.
    eventSink.post(new FeesUpdate(getTaxes(), getTaxRules(), getDiscounts(), inForeground));
  }

  private void enforceMainThread() {
    AndroidMainThreadEnforcer.checkMainThread("Cannot perform operation off the main thread.");
  }
}
