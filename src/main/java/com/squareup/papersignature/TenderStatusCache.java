package com.squareup.papersignature;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.money.MoneyBuilder;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.util.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

/**
 * Stores the bill ID and tip amount of tenders, keyed by tender ID,
 * and persists them in a preference so they are remembered between restarts.
 */
public class TenderStatusCache {

  public interface OnTenderTipsChangedListener {
    /**
     * Tip data has been changed on the given tenders.
     */
    void onTenderTipsChanged(Collection<TenderHistory> changedTenders);
  }

  private final Preference<Map<String, CacheEntry>> preference;
  private final CurrencyCode currencyCode;

  // We rely on iteration order of this map, so we use LinkedHashMap.
  private final Map<String, CacheEntry> cacheEntriesByTenderId;

  private Set<OnTenderTipsChangedListener> listeners;

  @Inject public TenderStatusCache(Preference<Map<String, CacheEntry>> preference, CurrencyCode currencyCode) {
    this.preference = preference;
    this.currencyCode = currencyCode;
    // The stored map is copied into a LinkedHashMap to keep insertion order, which
    // getUnprocessedTenderIds and getUnprocessedTenderAndBillIds promise to callers.
    cacheEntriesByTenderId = new LinkedHashMap<>(preference.get());
    listeners = new LinkedHashSet<>();
  }

  public void addOnTenderTipsChangedListener(OnTenderTipsChangedListener listener) {
    listeners.add(listener);
  }

  public void removeOnTenderTipsChangedListener(OnTenderTipsChangedListener listener) {
    listeners.remove(listener);
  }

  /**
   * Through this method, our tender status information is updated.
   */
  void addTipsFromTenders(Collection<TenderHistory> tenders) {
    // An empty batch neither writes the preference nor notifies listeners.
    if (tenders.isEmpty()) {
      return;
    }
    for (TenderHistory tender: tenders) {
      if (tender == null) {
        // Entries processed before a null tender stay in memory but are not saved, since the
        // exception skips the save below.
        throw new IllegalArgumentException("One or more tenders is null.");
      }
      CacheEntry entry = CacheEntry.fromTenderHistory(tender);
      // A tender already present is overwritten and keeps its original position in iteration
      // order.
      cacheEntriesByTenderId.put(tender.id, entry);
    }
    saveToSharedPreferences();
    fireOnTenderTipsChanged(tenders);
  }

  public boolean isEmpty() {
    return cacheEntriesByTenderId.isEmpty();
  }

  /**
   * Checks if we have information about the tender
   */
  public boolean contains(String tenderId) {
    return cacheEntriesByTenderId.containsKey(tenderId);
  }

  /**
   * Returns the tip amount of the tender, or null if it has none.
   */
  public Money getTipAmount(String tenderId) {
    // Throws IllegalArgumentException for an unknown tender, so callers check contains first.
    Long amount = getCacheEntry(tenderId).tipAmount;
    return amount != null ? MoneyBuilder.of(amount, currencyCode) : null;
  }

  /**
   * Returns a map of unprocessed tender IDs to bill IDs, in the order in which
   * the tenders were added to this object.
   */
  Map<String, String> getUnprocessedTenderAndBillIds() {
    Map<String, String> tenderIdsToBillIds = new LinkedHashMap<>(cacheEntriesByTenderId.size());
    for (Map.Entry<String, CacheEntry> entry: cacheEntriesByTenderId.entrySet()) {
        // Every unprocessed entry must carry a bill ID; an entry stored with a null bill ID makes
        // this call fail.
        tenderIdsToBillIds.put(entry.getKey(), Preconditions.nonNull(entry.getValue().billId));
    }
    return Collections.unmodifiableMap(tenderIdsToBillIds);
  }

  /**
   * Returns a list of unprocessed tender IDs, in the order in which the tenders
   * were added to this object.
   */
  List<String> getUnprocessedTenderIds() {
    return new ArrayList<>(cacheEntriesByTenderId.keySet());
  }

  /**
   * Removes all data about the tenders with the given tender IDs.
   */
  void markTendersAsProcessed(List<String> processedTenderIds) {
    for (String tenderId: processedTenderIds) {
      // An unknown ID may already have been removed by an overlapping request, so it is skipped.
      cacheEntriesByTenderId.remove(tenderId);
    }
    saveToSharedPreferences();
  }

  /**
   * Throws IllegalArgumentException if tender ID is not found.
   */
  private CacheEntry getCacheEntry(String tenderId) {
    Preconditions.nonNull(tenderId, "tenderId");
    CacheEntry entry = cacheEntriesByTenderId.get(tenderId);
    if (entry == null) {
      throw new IllegalArgumentException("Tender ID not found in cache: " + tenderId);
    }
    return entry;
  }

  /**
   * Saves the entire map to shared preferences.
   */
  private void saveToSharedPreferences() {
    // The whole map is written each time, so the stored copy matches memory after every successful
    // change.
    preference.set(cacheEntriesByTenderId);
  }

  private void fireOnTenderTipsChanged(Collection<TenderHistory> changedTenders) {
    for (OnTenderTipsChangedListener listener: listeners) {
      // Wrapped so listeners cannot change the caller's collection.
      changedTenders = Collections.unmodifiableCollection(changedTenders);
      listener.onTenderTipsChanged(changedTenders);
    }
  }

  /**
   * Immutable value object for storage in shared preferences.
   */
  public static class CacheEntry {

    /** Server ID of the tender's bill, or null. */
    public final String billId;

    /** Tip amount, null when there is no amount */
    public final Long tipAmount;

    static CacheEntry fromTenderHistory(TenderHistory tender) {
      // Either value may be null when the tender has no bill ID or no tip.
      String billId = tender.billId == null ? null : tender.billId.server_id;
      Long tipAmount = (tender.tip() != null) ? tender.tip().amount : null;
      return new CacheEntry(billId, tipAmount);
    }

    CacheEntry(String billId, Long tipAmount) {
      this.billId = billId;
      this.tipAmount = tipAmount;
    }

    @Override public String toString() {
      return "CacheEntry{" +
          "billId='" + billId + '\'' +
          ", tipAmount=" + tipAmount +
          '}';
    }

    @Override public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      CacheEntry that = (CacheEntry) o;
      return Objects.equals(billId, that.billId)
          && Objects.equals(tipAmount, that.tipAmount);
    }

    @Override public int hashCode() {
      int result = billId != null ? billId.hashCode() : 0;
      result = 31 * result + (tipAmount != null ? tipAmount.hashCode() : 0);
      return result;
    }
  }
}
