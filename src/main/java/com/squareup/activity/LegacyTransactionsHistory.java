/*
 * Presents one bill history that switches between an all-transactions loader and a search-results
 * loader. The currentLoader field picks which loader answers load, loadMore, hasMore, getBills,
 * getState and getLastError. Setting a non-empty text, card or instrument query moves it to the
 * search loader, and clearing the query moves it back. Bill and tender lookups ask the search
 * loader first and then the main one, whichever is current. Change events merge a local relay with
 * both loaders' own events, each filtered so that only the current loader's events pass.
 */
package com.squareup.activity;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.BillHistoryId;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.protos.client.bills.GetBillsRequest;
import com.squareup.util.Strings;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.Card;

public class LegacyTransactionsHistory {
  /**
   * Carries changes made here, such as a loader switch, an added refund or a replaced bill, rather
   * than changes from a loader's own loading.
   */
  private final PublishRelay<Unit> onChanged = PublishRelay.create();

  private final AllTransactionsHistoryLoader mainLoader;
  private final SearchResultsLoader searchResultsLoader;
  /**
   * Always one of the two loaders above. reset starts it at mainLoader, and hasQuery compares it
   * with searchResultsLoader by identity.
   */
  private AbstractTransactionsHistoryLoader currentLoader;

  @Inject public LegacyTransactionsHistory(AllTransactionsHistoryLoader mainLoader, SearchResultsLoader searchResultsLoader) {
    this.mainLoader = mainLoader;
    this.searchResultsLoader = searchResultsLoader;
    // Runs in the constructor so that currentLoader is set before any forwarded call can reach it.
    reset();
  }

  public Observable<Unit> onChanged() {
    // The filters run on each event as it arrives, so once setQuery switches loaders, main-loader
    // events stop passing and search-loader events start, with no need to resubscribe.
    return Observable.merge(
        onChanged, //
        mainLoader.onChanged().filter(loader -> !hasQuery()),
        searchResultsLoader.onChanged().filter(loader -> hasQuery()));
  }

  public void load() {
    currentLoader.load();
  }

  // ===================== Current-Loader forwarded methods ===================================

  public void loadMore() {
    currentLoader.loadMore();
  }

  /**
   * Resets both loaders, not only the current one, and goes back to the main view without firing
   * the local relay.
   */
  public void reset() {
    currentLoader = mainLoader;
    mainLoader.reset();
    searchResultsLoader.reset();
  }

  public boolean hasMore() {
    return currentLoader.hasMore();
  }

  // ==============================================================================================

  public BillHistory getBill(BillHistoryId billHistoryId) {
    // Prefer the searchResultsLoader's copy of the bill, falling back to the main loader.
    BillHistory searchResultsBill = searchResultsLoader.getBill(billHistoryId);
    // A bill held by both loaders resolves to the search copy; the result is null only when
    // neither loader has it.
    return searchResultsBill == null ? mainLoader.getBill(billHistoryId) : searchResultsBill;
  }

  public boolean hasBillWithId(BillHistoryId billHistoryId) {
    return getBill(billHistoryId) != null;
  }

  public List<BillHistory> getBills() {
    return currentLoader.getBills();
  }

  /**
   * The bill lookup comes before the tender-id check, so an unknown bill throws even when the id
   * carries no tender id, and only a loaded bill can yield a null tender.
   */
  public TenderHistory getTender(BillHistoryId billHistoryId) {
    BillHistory parentBill = getBill(billHistoryId);
    if (parentBill == null) {
      throw new IllegalArgumentException("No bill with id " + billHistoryId + " has been loaded.");
    }

    if (billHistoryId.getTenderId() == null) {
      return null;
    }

    return parentBill.getTender(billHistoryId.getTenderId());
  }

  public LoaderState getState() {
    return currentLoader.getState();
  }

  public LoaderError getLastError() {
    return currentLoader.getLastError();
  }

  public boolean hasQuery() {
    return currentLoader == searchResultsLoader;
  }

  public boolean hasTextQuery() {
    return hasQuery() && searchResultsLoader.hasTextQuery();
  }

  public String getQuery() {
    if (currentLoader != searchResultsLoader) return null;
    return searchResultsLoader.getQueryForDisplay();
  }

  public void setQuery(String query) {
    if (Strings.isEmpty(query)) {
      clearQuery();
    } else {
      // The query is stored before the switch, so a listener woken by setCurrentLoader already
      // sees it. If search was already current, no switch event fires here.
      searchResultsLoader.setQuery(query);
      setCurrentLoader(searchResultsLoader);
    }
  }

  public void setQueryWithInstrumentSearch(GetBillsRequest.InstrumentSearch instrumentSearch) {
    if (instrumentSearch == null) {
      clearQuery();
    } else {
      searchResultsLoader.setQueryInstrumentSearch(instrumentSearch);
      setCurrentLoader(searchResultsLoader);
    }
  }

  public void setQuery(Card card) {
    if (card == null) {
      clearQuery();
    } else {
      searchResultsLoader.setQuery(card);
      setCurrentLoader(searchResultsLoader);
    }
  }

  /**
   * Switches first and then resets the search loader, so the search state is cleared on every
   * call, even when the main loader was already current.
   */
  public void clearQuery() {
    setCurrentLoader(mainLoader);
    searchResultsLoader.reset();
  }

  /**
   * The main loader always receives the refund. The search loader receives it only while a query
   * is active, because clearQuery leaves it reset.
   */
  public void addRefundBill(BillHistory refundBill) {
    addRefundBill(mainLoader, refundBill);
    if (hasQuery()) {
      addRefundBill(searchResultsLoader, refundBill);
    }
    fireChanged();
  }

  /**
   * Applied to both loaders whatever the current one is, because getBill may return a copy from
   * either.
   */
  public void replaceIfPresent(BillHistory newBill) {
    mainLoader.replaceIfPresent(newBill);
    searchResultsLoader.replaceIfPresent(newBill);
    fireChanged();
  }

  private void addRefundBill(AbstractTransactionsHistoryLoader loader, BillHistory refundBill) {
    // add the refund to related bills
    for (BillHistory bill : loader.getBills()) {
      // Each loaded bill whose family contains the refund's source bill gets its related bills
      // replaced with the refund's full related-bills list.
      if (bill.containsBillWithId(refundBill.sourceBillId.server_id)) {
        BillHistory billWithRefundAddedToRelatedBills = new BillHistory.Builder(bill) //
            .setRelatedBills(refundBill.getAllRelatedBills()) //
            .build();
        loader.replaceIfPresent(billWithRefundAddedToRelatedBills);
      }
    }
    // The refund itself is added, or replaces an existing entry, after its related bills are
    // updated.
    loader.addOrReplace(refundBill);

  }

  private void setCurrentLoader(AbstractTransactionsHistoryLoader loader) {
    // The identity check stops a repeat call with the same loader from firing a second change
    // event.
    if (loader != currentLoader) {
      currentLoader = loader;
      fireChanged();
    }
  }

  private void fireChanged() {
    onChanged.accept(Unit.INSTANCE);
  }
}
