/*
 * Drives the bulk tip-settle screen as a flat list whose rows are computed on demand from the
 * tenders loader. Position 0 is the sort row and position 1 a header, followed by one row per
 * tender, plus a view-all row only while a search query is set. On scope entry it subscribes to
 * the runner's dataset and in-flight streams so each event redraws the view, and onLoad starts the
 * first load if none has run. Tip edits are written into the loader's edit states and added to or
 * removed from the runner, whose settleable count drives the primary button.
 */
package com.squareup.ui.activity;

import android.os.Bundle;

import com.squareup.billhistory.model.TenderHistory;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.permissions.Employees;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Formatter;
import com.squareup.ui.activity.TendersAwaitingTipLoader.SortField;
import com.squareup.util.Res;

import java.text.DateFormat;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

/**
 * Presents the bulk settle list: a sort row, a header, one row per tender awaiting a tip and, while
 * searching, a row that leaves the search. Tip edits are kept in the loader's
 * {@link TenderEditState}s and tendered to the {@link BulkSettleRunner} to settle.
 */
public class BulkSettlePresenter extends ViewPresenter<BulkSettleView> {
  /** The kinds of rows in the list; their ordinals are the adapter's view types. */
  public enum RowType {
    SORT,
    YOUR_TIPS_HEADER,
    ALL_TIPS_HEADER,
    TENDER,
    /**
     * Appears only after the last tender, and only while a search query is set, matching the extra
     * row counted in getRowCount.
     */
    VIEW_ALL,
  }

  /** Rows above the first tender: the sort row and the header. */
  private static final int ROWS_ABOVE_TENDERS = 2;

  /**
   * Holds the tenders chosen to settle and the settle action, and emits the change streams this
   * presenter redraws on.
   */
  private final BulkSettleRunner runner;
  /**
   * Supplies the load state, search and sort settings and the filtered tender edits; tender rows
   * index its list after the two rows above them.
   */
  private final TendersAwaitingTipLoader tendersLoader;
  private final Res res;
  private final Formatter<Money> moneyFormatter;
  private final Employees employees;
  /**
   * Currency applied to typed tip amounts, which arrive as bare longs.
   */
  private final CurrencyCode currency;

  @Inject BulkSettlePresenter(BulkSettleRunner runner, TendersAwaitingTipLoader tendersLoader,
      Res res, Formatter<Money> moneyFormatter, Employees employees, CurrencyCode currency) {
    this.runner = runner;
    this.tendersLoader = tendersLoader;
    this.res = res;
    this.moneyFormatter = moneyFormatter;
    this.employees = employees;
    this.currency = currency;
  }

  @Override protected void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);
    // Both subscriptions end when the scope exits. Either may fire with no view attached, which
    // the hasView check in updateView absorbs.
    MortarScopes.disposeOnExit(scope, runner.datasetChanged().subscribe(unit -> updateView()));
    MortarScopes.disposeOnExit(scope, runner.settleInFlight().subscribe(inFlight -> updateView()));
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    // A load starts only from NOT_LOADED, so reattaching a view after a load (loading, failed or
    // done) does not start another.
    if (tendersLoader.getLoadState() == TendersAwaitingTipLoader.LoadState.NOT_LOADED) {
      tendersLoader.load();
    }
    getView().setUpButtonText(res.getString(R.string.bulk_settle_title));
    // Draws the current state at once rather than waiting for the next dataset event.
    updateView();
  }

  void setSearchQuery(String searchQuery) {
    tendersLoader.setSearchQuery(searchQuery);
  }

  void setSortField(SortField sortField) {
    tendersLoader.setSortField(sortField);
  }

  void onBackPressed() {
    runner.onBackPressed();
  }

  void onSettleClicked() {
    runner.onSettleClicked();
  }

  /**
   * Returns zero unless the list is loaded with at least one matching tender, so the loading,
   * error and empty states show no rows. For example, 5 tenders with a search query give 2 + 5 + 1
   * = 8 rows, and without a query 7.
   */
  int getRowCount() {
    if (tendersLoader.getLoadState() != TendersAwaitingTipLoader.LoadState.LOADED
        || !tendersLoader.hasTenders()) {
      return 0;
    }
    return ROWS_ABOVE_TENDERS + tendersLoader.getTenderCount()
        + (tendersLoader.hasSearchQuery() ? 1 : 0);
  }

  /**
   * Uses the same layout as getRowCount: with 5 tenders, positions 2 to 6 are tenders and 7 is the
   * view-all row. Position 1 is the search-results header while a query is set, else the all-tips
   * header.
   */
  RowType getRowType(int position) {
    if (position == 0) return RowType.SORT;
    if (position == 1) {
      return tendersLoader.hasSearchQuery() ? RowType.YOUR_TIPS_HEADER : RowType.ALL_TIPS_HEADER;
    }
    if (position - ROWS_ABOVE_TENDERS < tendersLoader.getTenderCount()) return RowType.TENDER;
    return RowType.VIEW_ALL;
  }

  void bindSortRow(SortRowViewHolder row) {
    row.setSortField(tendersLoader.getSortField());
    // Sorting by employee only means something when the tenders carry employees.
    row.setSortFieldVisible(SortField.EMPLOYEE, hasEmployeeTokens());
  }

  void bindHeaderRow(HeaderRowViewHolder row) {
    // The search header counts only the filtered tenders; the all-tips header counts every tender
    // awaiting a tip.
    if (row.rowType == RowType.YOUR_TIPS_HEADER) {
      row.setTitle(res.phrase(R.string.bulk_settle_search_results_header)
          .put("count", tendersLoader.getTenderCount())
          .format()
          .toString());
    } else {
      row.setTitle(res.phrase(R.string.bulk_settle_all_tips_header)
          .put("count", tendersLoader.getAllTendersCount())
          .format()
          .toString());
    }
    row.adjustPaddingTop();
  }

  void bindTenderRow(TenderRowViewHolder row, int position) {
    // Subtracts the two rows above to index the loader's list, so position 2 is tender 0.
    TenderEditState edit = tendersLoader.getTenderAt(position - ROWS_ABOVE_TENDERS);
    TenderHistory tender = edit.tenderHistory;
    String time = DateFormat.getTimeInstance(DateFormat.SHORT).format(tender.timestamp);

    if (tender.employeeToken == null) {
      row.setTimeWithNoEmployeeName(time);
    } else {
      row.setTimeAndEmployeeName(time, tender, employees);
    }
    row.setReceiptNumber(tender.receiptNumber);
    row.setAmount(moneyFormatter.format(tender.amountExcludingTip()).toString());
    row.updateQuickTipEditor(tender);
    // The total stays empty until a tip exists; then it shows amount plus tip, e.g. 10.00 and 2.00
    // give 12.00.
    row.updateTotal(tender.tip() == null ? null
        : moneyFormatter.format(MoneyMath.sum(tender.amountExcludingTip(), tender.tip()))
            .toString());
    row.setBoldColumn(tendersLoader.getSortField());
    row.setTextColor(R.color.marin_text_selector_dark_gray);
  }

  void bindViewAllRow(ViewAllRowViewHolder row) {
    row.setTitle(res.phrase(R.string.bulk_settle_view_all)
        .put("count", tendersLoader.getAllTendersCount())
        .format()
        .toString());
  }

  void onViewAllClicked() {
    // Clearing the query brings back all tenders, and the view-all row drops out because
    // getRowCount adds it only while a query is set.
    tendersLoader.setSearchQuery(null);
  }

  /**
   * A null amount means the tip was cleared: the tip is stripped, the quick-tip flag reset and the
   * tender removed from the settle set. Otherwise the long becomes Money in the injected currency,
   * replaces the tip, and the tender is added to the runner with its total redrawn.
   */
  void onTipAmountChanged(TenderRowViewHolder row, Long tipAmount, boolean usedQuickTip) {
    int position = row.getTenderPosition();
    // Positions above the tenders belong to the sort and header rows, so a holder reporting one is
    // ignored.
    if (position < ROWS_ABOVE_TENDERS) return;
    TenderEditState edit = tendersLoader.getTenderAt(position - ROWS_ABOVE_TENDERS);
    if (tipAmount == null) {
      edit.tenderHistory = edit.tenderHistory.withoutTip();
      edit.wasQuickTipUsed = false;
      runner.removeTender(edit);
      row.updateTotal(null);
    } else {
      Money tip = MoneyBuilder.of(tipAmount, currency);
      edit.tenderHistory = edit.tenderHistory.withTip(tip, null);
      // The OR keeps the flag set once any edit used a quick tip, until the tip is cleared.
      edit.wasQuickTipUsed |= usedQuickTip;
      runner.addTender(edit);
      row.updateTotal(moneyFormatter.format(
          MoneyMath.sum(edit.tenderHistory.amountExcludingTip(), tip)).toString());
    }
    // Only the settle count can have changed, so only the button is refreshed, not the list.
    updatePrimaryButton();
  }

  void onKeyboardActionNextClicked(int rowIndex) {
    if (canKeyboardMoveToNextRowFrom(rowIndex)) {
      getView().moveToRowByKeyboard(rowIndex + 1);
    }
  }

  /**
   * True only when the next position exists and is a tender, so keyboard navigation stops at the
   * last tender and never lands on the view-all row.
   */
  boolean canKeyboardMoveToNextRowFrom(int rowIndex) {
    int next = rowIndex + 1;
    return next < getRowCount() && getRowType(next) == RowType.TENDER;
  }

  private boolean hasEmployeeTokens() {
    for (TenderEditState edit : tendersLoader.getTenders()) {
      if (edit.tenderHistory.employeeToken != null) return true;
    }
    return false;
  }

  /**
   * When loaded, an empty full list is checked before the search result, so a search with no
   * tenders at all shows the no-tenders message rather than no results.
   */
  private void updateView() {
    if (!hasView()) return;
    BulkSettleView view = getView();

    switch (tendersLoader.getLoadState()) {
      case NOT_LOADED:
      case LOADING:
        view.showLoading();
        break;
      case ERROR:
        view.showErrorMessage(tendersLoader.getErrorTitle(), tendersLoader.getErrorMessage());
        break;
      case LOADED:
        if (tendersLoader.getAllTendersCount() == 0) {
          view.showNoTendersMessage();
        } else if (!tendersLoader.hasTenders()) {
          view.showNoSearchResultsMessage();
        } else {
          view.showTendersList();
        }
        break;
    }
    // Rows are refreshed in every state, since getRowCount drops to zero outside the
    // loaded-with-tenders case.
    view.notifyRowsChanged();
    updatePrimaryButton();
  }

  /**
   * The button is visible only when loaded with some tenders, and enabled only when the runner has
   * a settleable tender and no settle is running. The singular strings serve a count of exactly
   * one; zero uses the plural phrase.
   */
  private void updatePrimaryButton() {
    BulkSettleView view = getView();
    boolean loaded = tendersLoader.getLoadState() == TendersAwaitingTipLoader.LoadState.LOADED;
    view.setPrimaryButtonVisible(loaded && tendersLoader.getAllTendersCount() > 0);

    int count = runner.numSettleableTenders();
    view.setPrimaryButtonEnabled(count > 0 && !runner.isSettleInFlight());
    if (count == 1) {
      view.setPrimaryButtonText(res.getString(R.string.bulk_settle_settle_button_one),
          res.getString(R.string.bulk_settle_confirm_settle_one));
    } else {
      view.setPrimaryButtonText(
          res.phrase(R.string.bulk_settle_settle_button_many).put("count", count).format(),
          res.phrase(R.string.bulk_settle_confirm_settle_many).put("count", count).format());
    }
  }
}
