/*
 * Loads the tenders that still need a tip entered, keeps them sorted by a chosen field and filters
 * them by receipt number for display. load() subscribes to the tender lister. A success is
 * filtered, wrapped in TenderEditState objects, sorted and stored; a failure clears the lists and
 * records an error title and message. searchResults holds indexes into the sorted tenders list, so
 * it is rebuilt after every sort or query change, and the getters read either the full list or
 * those indexes depending on whether the query is blank. Each change that passes the equality
 * guards notifies the single listener.
 */
package com.squareup.ui.activity;

import static com.squareup.util.Objects.equal;
import static com.squareup.util.Strings.isBlank;
import static com.squareup.util.rx2.Rx2BlockingSupport.getValueOrThrow;

import com.squareup.billhistory.model.TenderHistory;
import com.squareup.money.MoneyMath;
import com.squareup.papersignature.TenderTipLister;
import com.squareup.permissions.Employees;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Encapsulates the business of loading and searching tenders without a buyer supplied tip.
 */
public class TendersAwaitingTipLoader implements Scoped {
  /** These are Analytics label text fragments. */
  public enum SortField {
    TIME("Time"), AMOUNT("Amount"), EMPLOYEE("Employee");

    public final String nameForAnalytics;

    SortField(String nameForAnalytics) {
      this.nameForAnalytics = nameForAnalytics;
    }
  }

  public interface Listener {
    void onLoaderStateChanged();
  }

  /**
   * LOADING makes repeated load() calls return early; ERROR is reached only through
   * onTenderLoadFailed.
   */
  public enum LoadState {
    NOT_LOADED,
    LOADING,
    LOADED,
    ERROR,
  }

  /**
   * Holds the load subscriptions; onEnterScope ties its disposal to the scope's exit.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  private final TenderTipLister tenderLister;
  private final Res res;
  private final Employees employees;

  private final TenderSortComparator tenderComparator;
  /**
   * Indexes into tenders, not copies, so they hold only until the next sort and sortTenders
   * rebuilds them. Example: sorted tenders [A, B, C] with a query matching A and C gives [0, 2].
   */
  private final List<Integer> searchResults;

  /**
   * Replaced on each successful load and sorted in place by sortTenders.
   */
  private List<TenderEditState> tenders;
  private LoadState loadState;
  /**
   * Written only on failure; a later successful load leaves the old title and message in place.
   */
  private String errorTitle;
  private String errorMessage;

  private SortField sortField;
  private String searchQuery;

  private Listener listener;

  @Inject public TendersAwaitingTipLoader(TenderTipLister tenderLister, Res res, Employees employees) {
    this.tenderLister = tenderLister;
    this.res = res;
    this.employees = employees;

    tenders = new ArrayList<>();
    searchResults = new ArrayList<>();

    tenderComparator = new TenderSortComparator();
    sortField = SortField.TIME;
    loadState = LoadState.NOT_LOADED;
  }

  @Override public void onEnterScope(MortarScope scope) {
    MortarScopes.disposeOnExit(scope, disposables);
  }

  @Override public void onExitScope() {
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void setSortField(SortField sortField) {
    // Choosing the current field again neither re-sorts nor notifies the listener.
    if (this.sortField != sortField) {
      this.sortField = sortField;
      sortTenders();
      fireStateChanged();
    }
  }

  public SortField getSortField() {
    return sortField;
  }

  public void setSearchQuery(String searchQuery) {
    // equal treats null and "" as different, so going from null to "" rebuilds an empty result and
    // still notifies, even though both leave search mode off.
    if (!equal(searchQuery, this.searchQuery)) {
      this.searchQuery = searchQuery;
      rebuildSearchResults();
      fireStateChanged();
    }
  }

  /**
   * Will be false in search mode when there <em>are</em> unsettled tenders, but none that match
   * the search query.
   */
  public boolean hasTenders() {
    return hasSearchQuery() ? !searchResults.isEmpty() : !tenders.isEmpty();
  }

  /** Size of the current list view (after query filtering, during search mode). */
  public int getTenderCount() {
    return hasSearchQuery() ? searchResults.size() : tenders.size();
  }

  /** Size of the unscreened tender list. */
  public int getAllTendersCount() {
    return tenders.size();
  }

  public TenderEditState getTenderAt(int position) {
    if (hasSearchQuery()) {
      // In search mode the position indexes the filtered list and is mapped to the full list.
      // Example: searchResults [0, 2] and position 1 give tenders.get(2).
      position = searchResults.get(position);
    }
    return tenders.get(position);
  }

  /**
   * Returns the search result tenders if in search mode, or the entire unsettled tender list
   * otherwise.
   */
  public List<TenderEditState> getTenders() {
    if (hasSearchQuery()) {
      List<TenderEditState> result = new ArrayList<>();
      for (Integer searchResult : searchResults) {
        result.add(tenders.get(searchResult));
      }
      // A new list built per call, so later query changes do not alter what the caller holds.
      return Collections.unmodifiableList(result);
    } else {
      // A read-only view of the live list, so a later in-place sort shows through it until a load
      // replaces the list.
      return Collections.unmodifiableList(tenders);
    }
  }

  public Set<String> getTenderIds() {
    // Covers every tender regardless of the search query; LinkedHashSet keeps the sorted order and
    // collapses repeated ids.
    Set<String> ids = new LinkedHashSet<>();
    for (TenderEditState tender : tenders) {
      ids.add(tender.tenderHistory.id);
    }
    return ids;
  }

  public void load() {
    // Only an in-flight load blocks a new one; from NOT_LOADED, LOADED or ERROR a fresh load
    // starts.
    if (loadState == LoadState.LOADING) {
      return;
    }

    setLoadState(LoadState.LOADING);

    // Success goes to onTendersLoaded. The failure value is not read; the loader's current error
    // fields are passed instead, so onTenderLoadFailed falls back to resource strings while the
    // stored title is blank.
    disposables.add(
        tenderLister.getTendersAwaitingTip()
            .subscribe(result -> result.handle(this::onTendersLoaded,
                failure -> onTenderLoadFailed(errorTitle, errorMessage))));
  }

  public boolean hasSearchQuery() {
    return !Strings.isBlank(searchQuery);
  }

  public LoadState getLoadState() {
    return loadState;
  }

  public String getErrorTitle() {
    return errorTitle;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * Runs the given histories through the same filtering, sorting and LOADED transition as a real
   * load.
   */
  void setTestTenders(List<TenderHistory> tenders) {
    onTendersLoaded(tenders);
  }

  private void onTendersLoaded(List<TenderHistory> tenders) {
    // A null list becomes an empty one, ending in LOADED with no tenders.
    this.tenders = wrapTenderHistories(tenders == null ? new ArrayList<>() : tenders);
    sortTenders();
    setLoadState(LoadState.LOADED);
  }

  private List<TenderEditState> wrapTenderHistories(List<TenderHistory> tenderHistories) {
    List<TenderEditState> tenderEditStates = new ArrayList<>(tenderHistories.size());
    for (TenderHistory tender : tenderHistories) {
      // Drops histories whose shouldPrintTipEntryInput is false.
      if (!tender.shouldPrintTipEntryInput()) {
        continue;
      }

      // A tip of amount 0 is replaced by withoutTip(), so a zero tip is held the same as no tip.
      if (tender.tip() != null && tender.tip().amount == 0) {
        tender = tender.withoutTip();
      }

      tenderEditStates.add(new TenderEditState(tender));
    }
    return tenderEditStates;
  }

  private void onTenderLoadFailed(String errorTitle, String errorMessage) {
    // Only a blank title triggers the fallback; a non-blank title keeps its message as given, even
    // a blank one.
    if (isBlank(errorTitle)) {
      this.errorTitle = res.getString(R.string.no_internet_connection);
      this.errorMessage = res.getString(R.string.restore_connectivity_to_settle_plural_noperiod);
    } else {
      this.errorTitle = errorTitle;
      this.errorMessage = errorMessage;
    }
    tenders.clear();
    searchResults.clear();
    setLoadState(LoadState.ERROR);
  }

  private void setLoadState(LoadState loadState) {
    // Notifies only on a real transition; load() passes through LOADING first, so a reload still
    // notifies when it reaches LOADED.
    if (loadState != this.loadState) {
      this.loadState = loadState;
      fireStateChanged();
    }
  }

  private void sortTenders() {
    // The index list is rebuilt after sorting because its entries point at positions the sort has
    // just moved.
    if (!tenders.isEmpty()) {
      Collections.sort(tenders, tenderComparator);
    }
    rebuildSearchResults();
  }

  private void rebuildSearchResults() {
    searchResults.clear();

    if (!hasSearchQuery()) {
      return;
    }

    // Collects matching indexes in sorted order, so the filtered list keeps the current sort.
    for (int i = 0; i < tenders.size(); i++) {
      if (matchesSearchQuery(tenders.get(i).tenderHistory)) {
        searchResults.add(i);
      }
    }
  }

  private boolean matchesSearchQuery(TenderHistory tenderHistory) {
    // Case-insensitive substring match on the receipt number. Example: query "ab" matches receipt
    // "XAB12".
    return tenderHistory.receiptNumber.toLowerCase(Locale.US)
        .contains(searchQuery.toLowerCase(Locale.US));
  }

  private void fireStateChanged() {
    if (listener != null) {
      listener.onLoaderStateChanged();
    }
  }

  /**
   * Reads the outer sortField on each comparison, so sortTenders applies whichever field was set
   * last.
   */
  private class TenderSortComparator implements Comparator<TenderEditState> {
    private static final String UNKNOWN = "Unknown";

    @Override public int compare(TenderEditState t1, TenderEditState t2) {
      return compare(t1.tenderHistory, t2.tenderHistory);
    }

    private int compare(TenderHistory t1, TenderHistory t2) {
      switch (sortField) {
        case TIME:
          // Arguments are swapped, so the newest timestamp comes first.
          return t2.timestamp.compareTo(t1.timestamp);

        case AMOUNT:
          // Swapped as well, so the largest amount comes first.
          return MoneyMath.COMPARATOR.compare(t2.amount, t1.amount);

        case EMPLOYEE:
          // Equal tokens, both null included, compare as equal without any employee lookup.
          if (equal(t1.employeeToken, t2.employeeToken)) {
            return 0;
          }
          String t1Employee = employeeName(t1.employeeToken);
          String t2Employee = employeeName(t2.employeeToken);

          // Order: named employees ascending ignoring case, then "Unknown" (found but nameless),
          // then null (no employee found). The == checks hold because employeeName returns the
          // UNKNOWN constant itself.
          if ((t1Employee == null && t2Employee == null) || (t1Employee == UNKNOWN
              && t2Employee == UNKNOWN)) {
            return 0;
          } else if (t1Employee == null) {
            return 1;
          } else if (t2Employee == null) {
            return -1;
          } else if (t1Employee == UNKNOWN) {
            return 1;
          } else if (t2Employee == UNKNOWN) {
            return -1;
          } else {
            return t1Employee.compareToIgnoreCase(t2Employee);
          }
        default:
          throw new AssertionError("Unknown sort field: " + sortField);
      }
    }

    private String employeeName(String employeeToken) {
      // Blocks until the lookup ends. First and last names are joined with no separator ("Ann" and
      // "Lee" give "AnnLee"); no match gives "", which becomes null.
      String name = getValueOrThrow(employees.maybeOneEmployeeByToken(employeeToken)
          .toObservable()
          .map(employee -> {
            String firstName = isBlank(employee.firstName) ? "" : employee.firstName;
            String lastName = isBlank(employee.lastName) ? "" : employee.lastName;
            String fullName = firstName + lastName;
            return isBlank(fullName) ? UNKNOWN : fullName;
          }).defaultIfEmpty(""));
      return isBlank(name) ? null : name;
    }
  }
}
