/*
 * Builds a flat list of rows and a parallel list of header texts from the history's loaded bills,
 * then answers the list view's per-position questions from them. rebuildRows runs on load, on each
 * history change and when full-history permission is granted. It decides the instant deposit row,
 * truncates bills when permission is missing, sets the load-more state and gives each row a header
 * index. A change of current bill only redraws. Instant deposit state arrives as runner snapshots,
 * which the view passes back into the row and button methods.
 */
package com.squareup.ui.activity;

import android.os.Bundle;
import android.text.format.DateFormat;

import com.squareup.activity.CurrentBill;
import com.squareup.activity.ExpiryCalculator;
import com.squareup.activity.LegacyTransactionsHistory;
import com.squareup.activity.LoaderState;
import com.squareup.analytics.RegisterTapName;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.instantdeposit.InstantDepositAnalytics;
import com.squareup.instantdeposit.InstantDepositRunner;
import com.squareup.instantdeposit.InstantDepositRunner.Snapshot;
import com.squareup.money.MoneyMath;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.Permission;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.protos.common.Money;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.DayAndDateFormatter;
import com.squareup.text.Formatter;
import com.squareup.ui.LoadMoreState;
import com.squareup.ui.instantdeposits.InstantDepositsResultScreen;
import com.squareup.ui.instantdeposits.InstrumentChangedBootstrapScreen;
import com.squareup.util.Device;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.Times;
import com.squareup.util.Views;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

/**
 * The transactions history list in its legacy form (without enhanced transaction search): the
 * loaded bills of {@link LegacyTransactionsHistory} in rows under day headers (pending bills under
 * one offline header), the instant deposit row, and a last row that loads more or asks for the
 * full history permission.
 */
public class LegacyTransactionsHistoryListPresenter extends ViewPresenter<TransactionsHistoryListView>
    implements ShowFullHistoryPermissionController.OnFullHistoryPermissionGrantedListener {

  /**
   * HEADER_PADDING rows sit before each new day header and carry the preceding header's index.
   */
  public enum RowType {
    INSTANT_DEPOSIT,
    HEADER_PADDING,
    BILL,
    SHOW_ALL,
    LOAD_MORE,
  }

  /**
   * Each badge carries the drawable selector shown beside a bill.
   */
  public enum Badge {
    EXPIRING(R.drawable.selector_payment_badge_expiring),
    ERROR(R.drawable.selector_payment_badge_failure),
    REFUND(R.drawable.selector_payment_badge_refund),
    PENDING(R.drawable.selector_payment_badge_pending);

    public final int resId;

    Badge(int resId) {
      this.resId = resId;
    }
  }

  /** A row's header index, or one of these. */
  private static final int GROUP_WITH_LAST_HEADER = -1;
  /**
   * GROUP_WITH_LAST_HEADER resolves at read time to the final header, so rows appended after all
   * bills join whichever header came last. NO_HEADER stays negative and marks the header as
   * omitted.
   */
  private static final int NO_HEADER = -2;

  /**
   * For bill rows it holds the bill; for other rows the bill is null. headerId is a header index
   * or one of the two markers above.
   */
  private static final class Row {
    final RowType type;
    final BillHistory bill;
    final int headerId;

    Row(RowType type, BillHistory bill, int headerId) {
      this.type = type;
      this.bill = bill;
      this.headerId = headerId;
    }
  }

  private final Flow flow;
  private final Device device;
  private final InstantDepositAnalytics analytics;
  private final Formatter<Money> moneyFormatter;
  private final PerUnitFormatter perUnitFormatter;
  private final Res res;
  private final CurrentBill currentBill;
  private final Provider<Locale> localeProvider;
  private final InstantDepositRunner instantDepositRunner;
  private final PermissionGatekeeper permissionGatekeeper;
  private final ShowFullHistoryPermissionController showFullHistoryPermission;
  private final LegacyTransactionsHistory legacyTransactionsHistory;
  private final ExpiryCalculator expiryCalculator;
  private final DayAndDateFormatter dayAndDateFormatter;
  private final AccountStatusSettings settings;
  private final EmployeeManagement employeeManagement;
  private final Features features;

  /**
   * Rows refer to headers by index, so both lists are cleared and refilled together in one pass.
   */
  private final List<CharSequence> headers = new ArrayList<>();
  private final List<Row> rows = new ArrayList<>();
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Recomputed on each rebuild from the bills and the history's state.
   */
  private LoadMoreState loadMoreState = LoadMoreState.NO_MORE;

  @Inject LegacyTransactionsHistoryListPresenter(Flow flow, Device device,
      InstantDepositAnalytics analytics, Formatter<Money> moneyFormatter,
      PerUnitFormatter perUnitFormatter, Res res, CurrentBill currentBill,
      Provider<Locale> localeProvider, InstantDepositRunner instantDepositRunner,
      PermissionGatekeeper permissionGatekeeper,
      ShowFullHistoryPermissionController showFullHistoryPermission,
      LegacyTransactionsHistory legacyTransactionsHistory, ExpiryCalculator expiryCalculator,
      DayAndDateFormatter dayAndDateFormatter, AccountStatusSettings settings,
      EmployeeManagement employeeManagement, Features features) {
    this.flow = flow;
    this.device = device;
    this.analytics = analytics;
    this.moneyFormatter = moneyFormatter;
    this.perUnitFormatter = perUnitFormatter;
    this.res = res;
    this.currentBill = currentBill;
    this.localeProvider = localeProvider;
    this.instantDepositRunner = instantDepositRunner;
    this.permissionGatekeeper = permissionGatekeeper;
    this.showFullHistoryPermission = showFullHistoryPermission;
    this.legacyTransactionsHistory = legacyTransactionsHistory;
    this.expiryCalculator = expiryCalculator;
    this.dayAndDateFormatter = dayAndDateFormatter;
    this.settings = settings;
    this.employeeManagement = employeeManagement;
    this.features = features;
  }

  @Override protected void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);
    // History changes rebuild the rows. Current-bill changes only redraw, because they affect the
    // selection highlight, not the rows.
    MortarScopes.disposeOnExit(scope, legacyTransactionsHistory.onChanged()
        .subscribe(unit -> rebuildRows()));
    MortarScopes.disposeOnExit(scope, currentBill.onChanged()
        .subscribe(unit -> notifyDataSetChanged()));
    // The instant deposit subscriptions added later are disposed with the scope.
    MortarScopes.disposeOnExit(scope, disposables);
    // Requests a balance summary once per scope entry; results come through the runner's snapshot
    // stream.
    queryInstantDeposits();
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    // Registered for each loaded view. dropView removes it only when the dropped view is the
    // current one, so dropping a stale view leaves the live registration in place.
    showFullHistoryPermission.addOnPermissionGrantedListener(this);
    rebuildRows();
  }

  @Override public void dropView(TransactionsHistoryListView view) {
    if (view == getView()) {
      showFullHistoryPermission.removeOnPermissionGrantedListener(this);
    }
    super.dropView(view);
  }

  /**
   * Granting lifts the bill cap, so the rows are rebuilt to show every loaded bill.
   */
  @Override public void onShowFullHistoryPermissionGranted() {
    rebuildRows();
  }

  int getRowCount() {
    return rows.size();
  }

  /** The bill of a bill row, else null. */
  BillHistory getRowBillForUiTests(int position) {
    return rows.get(position).bill;
  }

  RowType getRowType(int position) {
    return rows.get(position).type;
  }

  /**
   * Load more is clickable only after a failed load, as a retry; while loading, further pages come
   * through loadMoreIfNecessary instead.
   */
  boolean isRowClickable(int position) {
    switch (rows.get(position).type) {
      case BILL:
      case SHOW_ALL:
        return true;
      case LOAD_MORE:
        return loadMoreState == LoadMoreState.NO_CONNECTION_RETRY;
      default:
        return false;
    }
  }

  /**
   * Selecting a bill sets the current bill and redraws for the highlight. Outside sidebar layout
   * it also hides the keyboard when a view is attached, and opens the detail screen.
   */
  void onRowClicked(int position) {
    Row row = rows.get(position);
    switch (row.type) {
      case BILL:
        currentBill.set(row.bill);
        notifyDataSetChanged();
        if (!isDisplayedAsSidebar()) {
          if (hasView()) Views.hideSoftKeyboard(getView());
          flow.set(BillHistoryDetailScreen.INSTANCE);
        }
        break;
      case LOAD_MORE:
        legacyTransactionsHistory.loadMore();
        break;
      case SHOW_ALL:
        showFullHistoryPermission.requestPermission();
        break;
      default:
        break;
    }
  }

  /**
   * Trailing rows resolve to the last header, e.g. with headers [today, yesterday] a show all row
   * returns 1. With no headers this gives -1, which isHeaderOmitted treats as no header, as it
   * does NO_HEADER.
   */
  int getHeaderIndexForRow(int position) {
    int headerId = rows.get(position).headerId;
    return headerId == GROUP_WITH_LAST_HEADER ? headers.size() - 1 : headerId;
  }

  boolean isHeaderOmitted(int position) {
    return getHeaderIndexForRow(position) < 0;
  }

  CharSequence getHeaderText(int position) {
    return headers.get(getHeaderIndexForRow(position));
  }

  /**
   * Selection is highlighted only in sidebar layout and only on rows that hold a bill.
   */
  boolean isRowSelected(int position) {
    BillHistory bill = rows.get(position).bill;
    return isDisplayedAsSidebar() && bill != null && currentBill.isEqualTo(bill);
  }

  /**
   * Callers must pass a bill row, since other rows hold no bill. No-sale is checked before voided,
   * so a voided no-sale still reads as no sale.
   */
  String getBillRowTitle(int position) {
    BillHistory bill = rows.get(position).bill;
    if (bill.isNoSale()) return res.getString(R.string.no_sale);
    if (bill.isVoided) return res.getString(R.string.void_transactions_history);
    return moneyFormatter.format(bill.getTotal()).toString();
  }

  int getBillRowTitleColor(int position) {
    BillHistory bill = rows.get(position).bill;
    return bill.isNoSale() || bill.isVoided ? R.color.marin_medium_gray : R.color.marin_dark_gray;
  }

  /**
   * An expiring stored payment replaces the note. A null, empty or blank note yields null.
   */
  String getBillRowSubtitle(int position) {
    BillHistory bill = rows.get(position).bill;
    if (expiryCalculator.isStoredPaymentExpiringSoon(bill)) {
      return res.getString(R.string.payment_expiring);
    }
    String note = bill.note == null ? null : bill.note.localizedNote(res, perUnitFormatter);
    return Strings.isBlank(note) ? null : note;
  }

  /**
   * Formats with the device's 12- or 24-hour setting taken from the view's context, so a view must
   * be attached, then uppercases with the provided locale.
   */
  String getBillDateText(int position) {
    Date time = rows.get(position).bill.time;
    return DateFormat.getTimeFormat(getView().getContext()).format(time)
        .toUpperCase(localeProvider.get());
  }

  /** The bill's card image (a positive resource id), else 0. */
  int getBillVectorImageResId(int position) {
    // A bill without tenders gets neither an image nor a glyph.
    BillHistory bill = rows.get(position).bill;
    return bill.getTenders().isEmpty() ? 0 : bill.getImageResId();
  }

  GlyphTypeface.Glyph getBillIcon(int position) {
    BillHistory bill = rows.get(position).bill;
    return bill.getTenders().isEmpty() ? null : bill.getGlyph();
  }

  /** One badge at most: expiring before error, error before refund, refund before pending. */
  Badge getBillBadge(int position) {
    BillHistory bill = rows.get(position).bill;
    if (expiryCalculator.isExpiringSoon(bill)) return Badge.EXPIRING;
    if (bill.hasError()) return Badge.ERROR;
    if (bill.hasSuccessfulOrPendingRefund()) return Badge.REFUND;
    if (bill.isAwaitingMerchantTip() || bill.isStoreAndForward()
        || (bill.pending && bill.hasCardTender())) {
      return Badge.PENDING;
    }
    return null;
  }

  /**
   * Counts an expiring bill as an error too, whereas getBillBadge ranks the two separately.
   */
  boolean doesBillHaveError(int position) {
    BillHistory bill = rows.get(position).bill;
    return bill.hasError() || expiryCalculator.isExpiringSoon(bill);
  }

  LoadMoreState getLoadMoreState() {
    return loadMoreState;
  }

  /** Called as the last row comes into view: asks for the next page while more is expected. */
  void loadMoreIfNecessary() {
    // Only LOADING requests more: NO_MORE has nothing left, and NO_CONNECTION_RETRY waits for a
    // tap on the row.
    if (loadMoreState == LoadMoreState.LOADING) {
      legacyTransactionsHistory.loadMore();
    }
  }

  boolean isDisplayedAsSidebar() {
    // Sidebar layout means any screen that is neither a phone nor a portrait screen under ten
    // inches.
    return !device.getCurrentScreenSize().isPhoneOrPortraitLessThan10Inches();
  }

  Observable<Snapshot> instantDepositRunnerSnapshot() {
    return instantDepositRunner.snapshot();
  }

  void queryInstantDeposits() {
    disposables.add(instantDepositRunner.getBalanceSummary(false).subscribe());
  }

  void updateInstantDepositRowView(InstantDepositRowView view, Snapshot snapshot) {
    // States other than the three handled here leave the row as it was.
    switch (snapshot.getState()) {
      case LOADING:
        view.setRowVisible();
        view.setLoading(true);
        break;
      case CAN_MAKE_DEPOSIT:
        // Logged each time this runs with a depositable balance, not once per screen.
        analytics.headerDisplayedShowingAvailableBalance();
        view.setRowVisible();
        view.setLoading(false);
        view.setHintText(instantDepositRunner.instantDepositHint(snapshot));
        // While confirming, the button asks to confirm in blue; otherwise it offers the maximum
        // amount in white.
        if (snapshot.isConfirmingInstantTransfer()) {
          view.setButtonText(res.getText(R.string.confirm_instant_transfer));
          view.setButtonColorBlue();
        } else {
          view.setButtonText(res.phrase(R.string.instant_deposits_button_text)
              .put("amount", moneyFormatter.format(snapshot.maxDepositAmount()))
              .format());
          view.setButtonColorWhite();
        }
        break;
      case NOT_ELIGIBLE:
        view.setRowGone();
        break;
      default:
        break;
    }
  }

  void onInstantDepositButtonClicked(Snapshot snapshot) {
    // The amount comes from the snapshot given at click time, and the same value goes to analytics
    // and to the result screen. Nothing runs unless the gatekeeper grants USE_INSTANT_DEPOSIT.
    Money depositAmount = snapshot.maxDepositAmount();
    permissionGatekeeper.runWhenAccessGranted(Permission.USE_INSTANT_DEPOSIT,
        new PermissionGatekeeper.When() {
          @Override public void success() {
            // The first tap asks to confirm (or shows the changed bank account); the second sends.
            if (snapshot.isConfirmingInstantTransfer()) {
              flow.set(new InstantDepositsResultScreen(depositAmount));
              // The result screen is set before the send starts; the send's subscription is kept
              // in disposables until the scope exits.
              disposables.add(instantDepositRunner.sendInstantDeposit().subscribe());
            } else {
              analytics.tapDepositAvailableFunds(
                  RegisterTapName.INSTANT_DEPOSIT_HEADER_DEPOSIT_AVAILABLE_FUNDS, depositAmount,
                  false);
              // A changed bank account shows its bootstrap screen instead of entering the confirm
              // step.
              if (snapshot.showInstrumentChangedScreen()) {
                flow.set(new InstrumentChangedBootstrapScreen(snapshot.linkedBankAccount()));
              } else {
                instantDepositRunner.setIsConfirmingInstantTransfer();
              }
            }
          }
        });
  }

  /**
   * All four must hold: the employee permission, the account setting, the stored-balance feature
   * off, and no active search query.
   */
  private boolean showInstantDepositRow() {
    return employeeManagement.hasPermission(Permission.USE_INSTANT_DEPOSIT)
        && settings.getInstantDepositsSettings().showInstantDeposit()
        && !features.isEnabled(Features.Feature.BIZBANK_STORED_BALANCE)
        && !legacyTransactionsHistory.hasQuery();
  }

  private void rebuildRows() {
    headers.clear();
    rows.clear();
    if (showInstantDepositRow()) {
      // When shown, the instant deposit row is always first and has no header.
      rows.add(new Row(RowType.INSTANT_DEPOSIT, null, NO_HEADER));
    }

    List<BillHistory> bills = legacyTransactionsHistory.getBills();
    // Without the full history permission only the first bills show, then a show all row.
    int max = showFullHistoryPermission.getMaxBillsWithoutPermission();
    // With a maximum of 10 and 25 loaded bills, only 10 bill rows show, followed by a show all
    // row; with exactly 10 bills nothing is cut.
    boolean shouldLimit = !showFullHistoryPermission.isPermissionGranted() && bills.size() > max;
    if (shouldLimit) {
      bills = bills.subList(0, max);
    }

    // Truncation happens first, so a capped list can still be LOADING when the history has more;
    // the show all row then takes the load more row's place.
    if (bills.isEmpty()) {
      loadMoreState = LoadMoreState.NO_MORE;
    } else if (legacyTransactionsHistory.getState() == LoaderState.FAILED) {
      loadMoreState = LoadMoreState.NO_CONNECTION_RETRY;
    } else if (legacyTransactionsHistory.hasMore()) {
      loadMoreState = LoadMoreState.LOADING;
    } else {
      loadMoreState = LoadMoreState.NO_MORE;
    }

    // Pending bills share one offline header; the others get a header for each new day.
    int offlineHeader = -1;
    int offlineCount = 0;
    Money offlineAmount = null;
    Date previousDate = null;
    for (BillHistory bill : bills) {
      int headerId;
      if (bill.pending) {
        // The offline header is rewritten after each pending bill with the running count and sum,
        // so it ends with all pending totals, e.g. 5.00 and 3.00 give count 2 and 8.00.
        offlineCount++;
        offlineAmount = offlineAmount == null ? bill.getTotal()
            : MoneyMath.sum(offlineAmount, bill.getTotal());
        // The offline header gets its index from the first pending bill, so its place among the
        // day headers depends on where that bill falls.
        if (offlineHeader < 0) {
          headers.add("");
          offlineHeader = headers.size() - 1;
        }
        headers.set(offlineHeader, offlineHeaderText(offlineCount, offlineAmount));
        headerId = offlineHeader;
      } else {
        // previousDate tracks only non-pending bills, so pending bills in between neither add nor
        // reset day headers.
        if (previousDate == null || Times.onDifferentDay(previousDate, bill.time)) {
          // No padding before the very first header. Otherwise the padding carries the preceding
          // header's index, which may be the offline header.
          if (!headers.isEmpty()) {
            rows.add(new Row(RowType.HEADER_PADDING, null, headers.size() - 1));
          }
          headers.add(dayAndDateFormatter.date(bill.time).format());
          previousDate = bill.time;
        }
        headerId = headers.size() - 1;
      }
      rows.add(new Row(RowType.BILL, bill, headerId));
    }

    // Show all and load more never both appear; show all wins when bills were cut.
    if (shouldLimit) {
      rows.add(new Row(RowType.SHOW_ALL, null, GROUP_WITH_LAST_HEADER));
    } else if (loadMoreState != LoadMoreState.NO_MORE) {
      rows.add(new Row(RowType.LOAD_MORE, null, GROUP_WITH_LAST_HEADER));
    }
    notifyDataSetChanged();
  }

  private CharSequence offlineHeaderText(int count, Money amount) {
    // A single pending bill uses the singular phrase, which takes no count.
    if (count == 1) {
      return res.phrase(R.string.uppercase_offline_payments_history_header_one)
          .put("amount", moneyFormatter.format(amount))
          .format();
    }
    return res.phrase(R.string.uppercase_offline_payments_history_header)
        .put("count", count)
        .put("amount", moneyFormatter.format(amount))
        .format();
  }

  private void notifyDataSetChanged() {
    // Rebuilds can run with no view attached, for example on a history change; the rows are still
    // kept.
    if (hasView()) getView().notifyDataSetChanged();
  }
}
