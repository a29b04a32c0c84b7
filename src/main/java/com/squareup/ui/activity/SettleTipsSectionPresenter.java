/*
 * Keeps an ordered map of the current bill's tenders that still take a tip, builds one
 * SettleTipRow per entry into the section view, and records each row's tip edits in that map.
 * Confirming a row may first require the settle-all-tips permission, then locks the UI on that row
 * and sends its one tender to the settler. Success removes the map entry and the row; failure goes
 * to the bill history runner, whose retry result re-enters doSettle for the same row. While the
 * lock is set, rows are not rebuilt and a second settle is refused.
 */
package com.squareup.ui.activity;

import android.view.LayoutInflater;

import com.squareup.activity.CurrentBill;
import com.squareup.activity.ExpiryCalculator;
import com.squareup.activity.LegacyTransactionsHistory;
import com.squareup.activity.SelectedLoader;
import com.squareup.activity.SelectedTransaction;
import com.squareup.activity.TransactionHistory;
import com.squareup.analytics.Analytics;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.caller.ProgressPopup;
import com.squareup.money.MoneyBuilder;
import com.squareup.papersignature.TenderTipSettler;
import com.squareup.papersignature.analytics.SettledTipsFromTransactionViewEvent;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.Permission;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.EmployeeManagementSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.transactionhistory.historical.HistoricalTransactionSummary;
import com.squareup.transactionhistory.historical.HistoricalTransactionSummaryKt;
import com.squareup.util.Optional;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.com.squareup.mortar.PopupPresenter;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

/**
 * A {@link SettleTipsSection} displays tenders awaiting a tip. This class mediates between the
 * {@link CurrentBill} and the {@link SettleTipsSection} view that displays those tenders.
 * Settling a tip goes through {@link TenderTipSettler}; failures are handed to
 * {@link BillHistoryRunner}, whose popup result lets the user retry or cancel.
 * If it succeeds, the settled tender's row is removed from SettleTipsSection.
 */
public class SettleTipsSectionPresenter extends ViewPresenter<SettleTipsSection> {
  /**
   * Analytics event names, chosen by whether the quick tip option was used for the tender being
   * settled.
   */
  static final String SETTLED_EVENT_QUICK_TIP_OPTION_USED = "Quick Tip Option Used";
  static final String SETTLED_EVENT_QUICK_TIP_OPTION_NOT_USED = "Quick Tip Option Not Used";

  private final CompositeDisposable disposables = new CompositeDisposable();
  private final BillHistoryRunner billHistoryRunner;
  private final ExpiryCalculator expiryCalculator;
  private final TransactionHistory transactionHistory;
  private final LegacyTransactionsHistory legacyTransactionsHistory;
  private final Formatter<Money> moneyFormatter;
  private final Analytics analytics;
  private final CurrentBill currentBill;
  private final CurrencyCode currency;
  private final EmployeeManagementSettings employeeManagementSettings;
  private final EmployeeManagement employeeManagement;
  private final Features features;
  private final Flow flow;
  private final PermissionGatekeeper permissionGatekeeper;
  private final Res res;
  private final SelectedTransaction selectedTransaction;
  private final SettleTipConnectivityUtils settleTipConnectivityUtils;
  private final TenderTipSettler tenderSettler;

  // Tenders awaiting a tip, ordered to match the bill.
  private final Map<String, TenderEditState> tendersAwaitingTip = new LinkedHashMap<>();

  /**
   * Shows the progress popup while a settle request runs; its result type is Void, so there is
   * nothing to act on when it closes.
   */
  final PopupPresenter<ProgressPopup.Progress, Void> settleProgressPopupPresenter =
      new PopupPresenter<ProgressPopup.Progress, Void>() {
        @Override protected void onPopupResult(Void result) {
        }
      };

  /**
   * Last bill passed to setBill, compared by identity so that passing the same object again does
   * not reset tendersAwaitingTip.
   */
  private BillHistory bill;

  // The row triggering the active, in-flight request.
  private SettleTipRow rowInFlight;

  /**
   * The list the selected transaction came from, kept current by a subscription in onEnterScope;
   * it is read only to tag the analytics event as coming from search.
   */
  private SelectedLoader currentLoader = SelectedLoader.ALL_HISTORY;

  @Inject SettleTipsSectionPresenter(
      Features features,
      Analytics analytics,
      Res res,
      Formatter<Money> moneyFormatter,
      TenderTipSettler tenderSettler,
      ExpiryCalculator expiryCalculator,
      TransactionHistory transactionHistory,
      LegacyTransactionsHistory legacyTransactionsHistory,
      SettleTipConnectivityUtils settleTipConnectivityUtils,
      SelectedTransaction selectedTransaction,
      CurrentBill currentBill,
      CurrencyCode currency,
      PermissionGatekeeper permissionGatekeeper,
      EmployeeManagementSettings employeeManagementSettings,
      EmployeeManagement employeeManagement,
      Flow flow,
      BillHistoryRunner billHistoryRunner) {
    this.features = features;
    this.analytics = analytics;
    this.res = res;
    this.moneyFormatter = moneyFormatter;
    this.tenderSettler = tenderSettler;
    this.expiryCalculator = expiryCalculator;
    this.transactionHistory = transactionHistory;
    this.legacyTransactionsHistory = legacyTransactionsHistory;
    this.settleTipConnectivityUtils = settleTipConnectivityUtils;
    this.selectedTransaction = selectedTransaction;
    this.currentBill = currentBill;
    this.currency = currency;
    this.permissionGatekeeper = permissionGatekeeper;
    this.employeeManagementSettings = employeeManagementSettings;
    this.employeeManagement = employeeManagement;
    this.flow = flow;
    this.billHistoryRunner = billHistoryRunner;
  }

  @Override protected void onEnterScope(MortarScope scope) {
    // Two sources clear the lock: with enhanced search, a newly selected transaction; otherwise,
    // any change to the current bill. In both cases view transitions are also removed.
    if (features.isEnabled(Features.Feature.ENHANCED_TRANSACTION_SEARCH)) {
      // distinctUntilChanged uses emitWhenNewTransactionSelected as its equality test, so updates
      // to the same transaction do not unlock the UI.
      MortarScopes.disposeOnExit(scope, selectedTransaction.summary()
          .distinctUntilChanged(this::emitWhenNewTransactionSelected)
          .subscribe(txn -> {
            unlockUi();
            if (hasView()) {
              getView().removeTransitions();
            }
          }));
      MortarScopes.disposeOnExit(scope, transactionHistory.currentLoader()
          .subscribe(currentLoader -> this.currentLoader = currentLoader));
    } else {
      MortarScopes.disposeOnExit(scope, currentBill.onChanged().subscribe(unused -> {
        unlockUi();
        if (hasView()) {
          getView().removeTransitions();
        }
      }));
    }

    // A true result retries the locked row; false or null only unlocks, so the user can settle
    // again later.
    MortarScopes.disposeOnExit(scope,
        billHistoryRunner.settleTipFailurePopupResult().subscribe(retry -> {
          if (Boolean.TRUE.equals(retry)) {
            // The lock can be cleared in between, for example by a new selection or by dropping
            // the view, and then there is no row to retry.
            if (!isUiLocked()) {
              throw new IllegalStateException(
                  "Attempting to retry without a row currently in flight.");
            }
            doSettle();
          } else {
            unlockUi();
          }
        }));

    // Pending settle requests are disposed when the scope exits, so their callbacks no longer run.
    MortarScopes.disposeOnExit(scope, disposables);
  }

  @Override public void dropView(SettleTipsSection view) {
    // Only dropping the view this presenter currently holds clears the lock; dropping an older
    // view leaves an in-flight settle alone.
    if (view == getView()) {
      unlockUi();
    }
    super.dropView(view);
  }

  public void setBill(BillHistory bill) {
    // A different bill object rebuilds the tender map, keeping the edits of tender ids that still
    // appear; the same object only refreshes the view.
    if (this.bill != bill) {
      this.bill = bill;
      showTipOptionsForTenders(bill.getTenders());
    }
    // updateView skips rebuilding while a settle is in flight, so the row being settled is not
    // replaced mid-request.
    updateView();
  }

  private int getTitleColor(TenderHistory tender) {
    // Tenders whose tip is expiring soon get a red title; all others use the dark gray selector.
    return expiryCalculator.isTipExpiringSoon(tender)
        ? R.color.marin_red
        : R.color.marin_text_selector_dark_gray;
  }

  /**
   * Fills the phrase's amount slot with the tender's amount as formatted by moneyFormatter, and
   * throws IllegalArgumentException for an id not awaiting a tip.
   */
  String getSettleButtonConfirmText(String tenderId) {
    TenderHistory tender = requireTenderState(tenderId).tenderHistory;
    return res.phrase(R.string.receipt_detail_settle_tip_confirm)
        .put("amount", moneyFormatter.format(tender.amount))
        .format()
        .toString();
  }

  /**
   * Example: typing 500 with the quick tip option sets wasQuickTipUsed; changing it to 600 by hand
   * keeps it true; clearing the field removes the tip and resets the flag.
   */
  void onTipAmountChanged(String tenderId, Long amount, boolean usedQuickTip) {
    TenderEditState edit = requireTenderState(tenderId);
    if (amount == null) {
      edit.tenderHistory = edit.tenderHistory.withoutTip();

      // Reset quick tip flag if text input is emptied.
      edit.wasQuickTipUsed = false;
    } else {
      Money moneyAmount = MoneyBuilder.of(amount, currency);
      edit.tenderHistory = edit.tenderHistory.withTip(moneyAmount, null);

      // Set if quick tip option was used or not. Note that this `Or` assignment means that
      //   once the quick tip option has been used, it stays marked as used until the tip is cleared.
      edit.wasQuickTipUsed |= usedQuickTip;
    }
    // The id is already a key here, so this put keeps its place in the LinkedHashMap order.
    tendersAwaitingTip.put(tenderId, edit);
  }

  void onSettleConfirmClicked(SettleTipRow row) {
    TenderHistory tender = requireTender(row.getTenderId());

    // With employee management on and paper signature filtering allowed, settling a tender that
    // belongs to another employee, or that has no employee token, needs SETTLE_ALL_TIPS, and
    // runSettle runs only once access is granted. Otherwise settling starts at once.
    if (employeeManagement.isEldmEnabled() &&
        employeeManagementSettings.isPaperSignatureFilteringAllowed() &&
        (tender.employeeToken == null ||
            !tender.employeeToken.equals(employeeManagement.getCurrentEmployeeToken()))) {
      permissionGatekeeper.runWhenAccessGranted(Permission.SETTLE_ALL_TIPS,
          new PermissionGatekeeper.When() {
            @Override public void success() {
              runSettle(row);
            }
          });
    } else {
      runSettle(row);
    }
  }

  TenderHistory requireTender(String tenderId) {
    return requireTenderState(tenderId).tenderHistory;
  }

  private void runSettle(SettleTipRow row) {
    // Only one settle may run at a time, and the locked row marks it.
    if (isUiLocked()) {
      throw new IllegalStateException("Settlement is already in flight.");
    }
    lockUi(row);
    doSettle();
  }

  private void showTipOptionsForTenders(List<TenderHistory> tenders) {
    // Rebuilds the map in bill order from tenders that should print tip entry input, reusing the
    // earlier edit state for ids already present so typed tips survive a new bill. Example:
    // earlier {A, B}, new tenders B and C that both qualify, gives {B with its old edit, C new}; A
    // is dropped.
    Preconditions.nonNull(tenders, "tenders");

    LinkedHashMap<String, TenderEditState> prev = new LinkedHashMap<>(tendersAwaitingTip);
    tendersAwaitingTip.clear();
    for (TenderHistory tender : tenders) {
      if (tender.shouldPrintTipEntryInput()) {
        TenderEditState edit = prev.get(tender.id);
        if (edit == null) {
          edit = new TenderEditState(tender);
        }
        tendersAwaitingTip.put(tender.id, edit);
      }
    }
  }

  private TenderEditState requireTenderState(String tenderId) {
    TenderEditState tender = tendersAwaitingTip.get(tenderId);
    // Unknown ids include tenders already settled and removed from the map.
    if (tender == null) throw new IllegalArgumentException("Invalid tender ID: " + tenderId);
    return tender;
  }

  private void doSettle() {
    // The lock comes from runSettle, or is still set for a retry after a failure.
    if (!isUiLocked()) {
      throw new IllegalStateException("No settlement in flight.");
    }

    // When offline, the lock is released and a single-tender no-internet warning is shown instead
    // of sending a request.
    if (settleTipConnectivityUtils.isOffline()) {
      unlockUi();
      flow.set(settleTipConnectivityUtils.getNoInternetPopupScreen(/* plural? */ false));
      return;
    }

    String title = res.getString(R.string.receipt_detail_settle_tip_popup_title);
    settleProgressPopupPresenter.show(new ProgressPopup.Progress(title));

    // The edit state is read when the request is sent, so a retry sends the locked row's latest
    // tip.
    TenderEditState tender = requireTenderState(rowInFlight.getTenderId());
    // Logged on every attempt, retries included.
    logSettleClicked(tender.wasQuickTipUsed);
    disposables.add(tenderSettler.settleTips(Collections.singletonList(tender.tenderHistory))
        .subscribe(result -> {
          result.handle(response -> {
            onSettleSuccess();
          }, failure -> {
            onSettleFailure(tender.tenderHistory);
          });
        }));
  }

  /**
   * The map entry and row are removed and the lock is released before the popup is dismissed.
   */
  void onSettleSuccess() {
    removeSettledTenderRow();
    settleProgressPopupPresenter.dismiss();
  }

  private void onSettleFailure(TenderHistory tender) {
    // The lock stays set after a failure, so the runner's retry result can resend the same row.
    settleProgressPopupPresenter.dismiss();
    billHistoryRunner.onSettleFailure(tender);
  }

  private void logSettleClicked(boolean quickTipUsed) {
    String eventName = quickTipUsed ? SETTLED_EVENT_QUICK_TIP_OPTION_USED
        : SETTLED_EVENT_QUICK_TIP_OPTION_NOT_USED;

    // With enhanced search, the search origin comes from the current loader; otherwise, from
    // whether the legacy history has a query.
    boolean fromSearch = features.isEnabled(Features.Feature.ENHANCED_TRANSACTION_SEARCH)
        ? currentLoader == SelectedLoader.SEARCH_RESULTS
        : legacyTransactionsHistory.hasQuery();

    analytics.logEvent(new SettledTipsFromTransactionViewEvent(eventName, fromSearch));
  }

  private void updateView() {
    if (!hasView()) return;
    if (isUiLocked()) return;

    rebuildRows();
  }

  /**
   * Recreates every row from the map, in order. The title switches to the additional-tip phrase
   * when the tender already has auto gratuity, and the settle button starts enabled only if a tip
   * is already set.
   */
  private void rebuildRows() {
    SettleTipsSection section = getView();
    section.removeAllViews();

    for (TenderEditState edit : tendersAwaitingTip.values()) {
      TenderHistory tender = edit.tenderHistory;
      SettleTipRow row = inflateRow();
      row.setTenderId(tender.id);

      int phraseId = tender.hasAutoGratuity()
          ? R.string.receipt_detail_settle_additional_tip_title
          : R.string.receipt_detail_settle_tip_title;
      String title = res.phrase(phraseId)
          .put("description", tender.getUppercaseDescription(res))
          .format()
          .toString();
      row.setTitle(title);
      row.setContentDescription(title.toLowerCase(Locale.getDefault()));
      row.setTitleTextColor(getTitleColor(tender));
      row.updateQuickTipEditor(tender);
      row.setSettleButtonEnabled(tender.tip() != null);

      section.addView(row);
    }
  }

  private void removeSettledTenderRow() {
    // After removal, lookups for this tender id throw; only this row leaves the section, with no
    // rebuild of the rest.
    tendersAwaitingTip.remove(rowInFlight.getTenderId());
    getView().removeRow(rowInFlight);
    unlockUi();
  }

  private void lockUi(SettleTipRow row) {
    rowInFlight = row;
  }

  private void unlockUi() {
    rowInFlight = null;
  }

  private boolean isUiLocked() {
    return rowInFlight != null;
  }

  /**
   * The section is passed as the parent only for layout params and the row is not attached;
   * rebuildRows adds it.
   */
  SettleTipRow inflateRow() {
    return (SettleTipRow) LayoutInflater.from(getView().getContext())
        .inflate(R.layout.receipt_detail_settle_tip_row, getView(), false);
  }

  /**
   * Returns true when both values count as the same selection. Example: empty to a transaction, or
   * a transaction to empty, is a change; two summaries with the same identities are not.
   */
  private boolean emitWhenNewTransactionSelected(
      Optional<HistoricalTransactionSummary> olderOptional,
      Optional<HistoricalTransactionSummary> newerOptional) {
    HistoricalTransactionSummary older = olderOptional.getValueOrNull();
    HistoricalTransactionSummary newer = newerOptional.getValueOrNull();

    // Returning true treats both values as the same selection, so nothing is emitted.
    if (older == null && newer == null) return true;
    if (older == null) return false;
    if (newer == null) return false;
    return HistoricalTransactionSummaryKt.sameIdentities(older, newer);
  }
}
