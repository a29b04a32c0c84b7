/*
 * Coordinates the screens that act on one bill from bill history. It holds the bill being shown,
 * the tender chosen within it, the card title and the payment token, and it moves the Flow
 * backstack between the bill history card and the receipt, gift-receipt, refund and warning
 * screens. A caller starts it through one of the showFirstScreen methods, which set that shared
 * state before the card appears. The card then reads the bill through the runner methods, using
 * either the bill passed in or one fetched by payment token and cached, and the close methods
 * clear the state again. Mortar saves and restores the parent key, title and token, and a scope
 * subscription keeps the bill current after refunds.
 */
package com.squareup.ui.crm.flow;

import android.os.Bundle;

import com.squareup.activity.AbstractActivityCardPresenter;
import com.squareup.billhistory.Bills;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.buyer.language.BuyerLanguageSelectionBootstrapScreen;
import com.squareup.container.Flows;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.permissions.Permission;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.print.OrderPrintingDispatcher;
import com.squareup.print.payload.ReceiptPayload;
import com.squareup.protos.client.bills.GetBillFamiliesRequest;
import com.squareup.protos.client.bills.GetBillFamiliesResponse;
import com.squareup.protos.common.Money;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.register.widgets.WarningDialogScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.bills.BillListServiceHelper;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.ui.activity.InIssueRefundScope;
import com.squareup.ui.activity.IssueReceiptScreen;
import com.squareup.ui.activity.IssueRefundScopeRunner;
import com.squareup.ui.activity.SelectGiftReceiptTenderScreen;
import com.squareup.ui.activity.SelectReceiptTenderScreen;
import com.squareup.ui.crm.cards.BillHistoryScreen;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.widgets.warning.Warning;
import com.squareup.widgets.warning.WarningStrings;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Scope;

import kotlin.Unit;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Direction;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

/**
 * Flow for actions on a bill in bill history: reprints, receipts, refunds, etc.
 */
public class BillHistoryFlow
    implements Bundler, BillHistoryScreen.Runner, AbstractActivityCardPresenter.Runner {
  private final Flow flow;
  private final Res res;

  private final BillListServiceHelper billService;
  private final VoidCompSettings voidCompSettings;
  private final Formatter<Money> moneyFormatter;
  private final OrderPrintingDispatcher orderPrintingDispatcher;
  private final HudToaster hudToaster;
  private final PermissionGatekeeper permissionGatekeeper;
  private final RefundBillHistoryWrapper refundBillHistoryWrapper;
  private final Features features;
  /**
   * Sent with each bill-family request that billHistoryOrServerError makes.
   */
  private final String userToken;

  // Required to show a BillHistoryScreen.
  private RegisterTreeKey parentKey;

  // The title of the payment, shown in the header of the bill history card.
  private String title;
  // The token that can be sent to the server to fetch a BillHistory object.
  private String paymentToken;

  // Sometimes, bill data is already local at the point of showing the BillHistoryCard. If it is, it
  // will be kept in this field. (If not, BillHistoryFlow will use paymentToken to fetch it.)
  private BillHistory bill;
  // The tender within bill to be operated on. If it is null and there is more than one tender, a
  // tender selection screen will be shown.
  private TenderHistory tender;

  @Inject BillHistoryFlow(
      Flow flow,
      Res res,
      BillListServiceHelper billService,
      VoidCompSettings voidCompSettings,
      Formatter<Money> moneyFormatter,
      OrderPrintingDispatcher orderPrintingDispatcher,
      HudToaster hudToaster,
      RefundBillHistoryWrapper refundBillHistoryWrapper,
      PermissionGatekeeper permissionGatekeeper,
      Features features, String userToken) {
    this.flow = flow;
    this.res = res;
    this.billService = billService;
    this.voidCompSettings = voidCompSettings;
    this.moneyFormatter = moneyFormatter;
    this.orderPrintingDispatcher = orderPrintingDispatcher;
    this.hudToaster = hudToaster;
    this.refundBillHistoryWrapper = refundBillHistoryWrapper;
    this.permissionGatekeeper = permissionGatekeeper;
    this.features = features;
    this.userToken = userToken;
  }

  // == Mortar lifecycle == //

  @Override
  public String getMortarBundleKey() {
    return getClass().getName();
  }

  /**
   * The subscription is disposed when the scope exits, so refund results emitted after that no
   * longer overwrite bill here.
   */
  @Override
  public void onEnterScope(MortarScope scope) {
    // Whenever we have a result from the issue refund flow, update the local copies of bill
    // history data.
    MortarScopes.disposeOnExit(scope,
        refundBillHistoryWrapper.getObservable()
            .subscribe(bill -> this.bill = bill));
  }

  @Override
  public void onExitScope() {
  }

  /**
   * Only the parent key, title and payment token come back from a bundle; bill and tender are not
   * restored, so billHistoryOrServerError fetches the bill again by token.
   */
  @Override
  public void onLoad(Bundle savedInstanceState) {
    // A null bundle means there is no saved state, so the fields keep their current values.
    if (savedInstanceState == null) {
      return;
    }

    parentKey = savedInstanceState.getParcelable("parentKey");
    title = savedInstanceState.getString("title");
    paymentToken = savedInstanceState.getString("paymentToken");
  }

  @Override
  public void onSave(Bundle outState) {
    // Keys must match the ones read back in onLoad.
    outState.putParcelable("parentKey", parentKey);
    outState.putString("title", title);
    outState.putString("paymentToken", paymentToken);
  }

  // == BillHistoryScreen.Runner implementation == //

  @Override public BillHistory getBill() {
    return bill;
  }

  @Override public TenderHistory getTender() {
    return tender;
  }

  /**
   * Both change streams complete without emitting, so the card never receives bill-id or history
   * change events from this runner.
   */
  @Override public Observable<Unit> onBillIdChanged() {
    return Observable.empty();
  }

  @Override public Observable<Unit> onTransactionsHistoryChanged() {
    return Observable.empty();
  }

  /**
   * Narrows the bill id to the currently chosen tender before asking it for the receipt payment
   * id, so a tender must already be chosen.
   */
  @Override public String getPaymentIdForReceipt() {
    return bill.id.forTender(getTender()).getPaymentIdForReceipt();
  }

  /**
   * Shows the printing toast first, then looks the tender up by id in the current bill and prints
   * it as a gift receipt.
   */
  @Override public void printGiftReceiptForSelectedTender(String tenderId) {
    hudToaster.toastShortHud(GlyphTypeface.Glyph.HUD_PRINTER_CONNECTED,
        res.getString(R.string.printing_hud), null);
    TenderHistory tender = getBill().getTender(tenderId);
    orderPrintingDispatcher.printReceipt(getBill(), tender, ReceiptPayload.RenderType.GIFT_RECEIPT);
  }

  @Override public void showIssueReceiptScreen(String tenderId) {
    // Remembering the tender here lets the receipt screen's later runner calls work on it; the
    // receipt screen then replaces the top of the backstack.
    tender = bill.getTender(tenderId);

    IssueReceiptScreen issueReceiptScreen = new IssueReceiptScreen(parentKey, false);
    Flows.replaceTop(flow, issueReceiptScreen, Direction.FORWARD);

    issueReceiptScreen.isFirstScreen = true;
  }

  @Override public void closeIssueReceiptScreen() {
    // Clearing the tender before leaving means the next receipt or refund starts with no tender
    // chosen.
    tender = null;
    Flows.goBackFrom(flow, IssueReceiptScreen.class);
  }

  @Override
  public void showStartRefundScreen(String tenderId) {
    tender = bill.getTender(tenderId);

    throw new UnsupportedOperationException();
  }

  @Override
  public void closeIssueRefundScreen(BillHistory bill) {
    // Keeps the bill returned by the refund so the card shows the updated amounts, then clears the
    // tender and leaves the refund scope.
    this.bill = bill;
    tender = null;
    closeIssueRefundScreen();
  }

  @Override
  public void closeIssueRefundScreen() {
    tender = null;
    Flows.goBackFrom(flow, InIssueRefundScope.class);
  }

  @Override
  public void goBackBecauseBillIdChanged() {
    throw new UnsupportedOperationException();
  }

  @Override public void goBack() {
    flow.goBack();
  }

  @Override public void showSelectBuyerLanguageScreen() {
    flow.set(BuyerLanguageSelectionBootstrapScreen.INSTANCE);
  }

  @Override public String getTitleForBillHistoryCard() {
    return title;
  }

  /**
   * Uses the local bill when there is one. Otherwise it queries bill families by payment token and
   * maps the reply through toBillHistoryOrServerError, which also caches a fetched bill, so the
   * next call emits it at once without a request.
   */
  @Override public Observable<BillHistoryOrServerError> billHistoryOrServerError() {
    GetBillFamiliesRequest.Query query = new GetBillFamiliesRequest.Query.Builder()
        .payment_token(paymentToken).build();

    Observable<BillHistoryOrServerError> billHistoryOrServerError;
    if (bill != null) {
      billHistoryOrServerError = Observable.just(BillHistoryOrServerError.withBillHistory(bill));
    } else {
      billHistoryOrServerError = billService.getBillFamilies(userToken, query, 1, null, false)
          .map(this::toBillHistoryOrServerError).toObservable();
    }

    return billHistoryOrServerError;
  }

  @Override public void closeBillHistoryCard() {
    // All per-bill state is cleared before leaving the card, so a later showFirstScreen starts
    // from nothing.
    title = null;
    paymentToken = null;
    bill = null;
    tender = null;
    Flows.goBackFrom(flow, BillHistoryScreen.class);
  }

  /**
   * For a single-tender bill this picks its only tender. For a split bill the tender is left as it
   * is, which is null after a fresh start; callers take null to mean the user must choose a
   * tender.
   */
  private void selectFirstTenderIfSingleTender() {
    if (!bill.isSplitTender()) {
      tender = bill.getTenders().get(0);
    }
  }

  @Override public void showFirstIssueRefundScreen() {
    // The refund flow starts only after the ISSUE_REFUNDS permission is granted, through
    // OnIssueRefundAccessGranted.
    permissionGatekeeper.runWhenAccessGranted(Permission.ISSUE_REFUNDS,
        new OnIssueRefundAccessGranted());
  }

  /**
   * Example: a bill paid with a single tender goes straight to IssueReceiptScreen, while a bill
   * split across two cards with no tender chosen first shows SelectReceiptTenderScreen.
   */
  @Override public void showFirstIssueReceiptScreen() {
    selectFirstTenderIfSingleTender();
    flow.set(
        tender == null ? new SelectReceiptTenderScreen(parentKey)
            : new IssueReceiptScreen(parentKey, true));
  }

  /**
   * When a payment token is known, it is passed as the tender id; showFirstScreen with a
   * single-tender bill stores that tender's id in paymentToken. Without a token, a split bill with
   * no chosen tender opens the selection screen, and a single-tender bill prints its one tender.
   */
  @Override public void startPrintGiftReceiptFlow() {
    selectFirstTenderIfSingleTender();
    if (paymentToken != null) {
      // A payment token is known: skip the gift receipt tender selection screen and print
      // straight away.
      printGiftReceiptForSelectedTender(paymentToken);

    } else if (tender == null) { // Split tender
      flow.set(new SelectGiftReceiptTenderScreen(parentKey));

    } else {
      printGiftReceiptForSelectedTender(tender.id);
    }
  }

  @Override public void reprintTicket() {
    hudToaster.toastShortHud(GlyphTypeface.Glyph.HUD_PRINTER_CONNECTED,
        res.getString(R.string.printing_hud), null);
    orderPrintingDispatcher.reprintTicket(getBill());
  }

  @Override public void closeBillHistoryCardAndShowWarning(Warning warning) {
    // Closing comes first so the warning dialog is set only after the card and its state are gone.
    closeBillHistoryCard();
    flow.set(new WarningDialogScreen(warning));
  }

  // == Flow initialization == //

  /**
   * Shows a Bill History without first fetching the bill, for cases where the bill is already
   * on hand.
   */
  public void showFirstScreen(RegisterTreeKey parentKey, boolean isCardView, BillHistory bill) {
    // All state must be set before flow.set, because the card reads the bill and title through the
    // runner methods as soon as it is shown.
    this.parentKey = parentKey;
    this.bill = bill;
    tender = null;
    title = Bills.formatTitleOf(bill, res, moneyFormatter).toString();
    setFirstTenderAsPaymentForSingleTender();

    flow.set(new BillHistoryScreen(parentKey, isCardView));
  }

  /**
   * For a single-tender bill, stores that tender's id as paymentToken; for a split bill,
   * paymentToken keeps whatever value it already had.
   */
  private void setFirstTenderAsPaymentForSingleTender() {
    if (!bill.isSplitTender()) {
      List<TenderHistory> tenders = bill.getTenders();
      paymentToken = tenders.get(0).id;
    }
  }

  /**
   * Shows a Bill History without a BillHistory parameter, for situations where the bill in question
   * is unknown yet. This requires a title string, and a payment token.
   *
   * @param title The title of the bill that is to be shown. This should be the label of the
   * payment method used to settle it, e.g. "Cash", "Visa •••• •••• •••• 1234".
   * @param paymentToken A globally unique identifier of the payment in question.
   */
  public void showFirstScreen(
      RegisterTreeKey parentKey, boolean isCardView, String title, String paymentToken) {
    this.parentKey = parentKey;
    // The bill is cleared so that billHistoryOrServerError fetches by the new token instead of
    // emitting an earlier bill.
    this.bill = null;
    tender = null;
    this.title = title;
    this.paymentToken = Preconditions.nonBlank(paymentToken, "paymentToken");

    flow.set(new BillHistoryScreen(parentKey, isCardView));
  }

  /**
   * Runs once the permission is granted and starts the refund flow for the current bill with the
   * token from getAuthorizedEmployeeToken().
   */
  private class OnIssueRefundAccessGranted extends PermissionGatekeeper.When {
    @Override public void success() {
      IssueRefundScopeRunner.startIssueRefundFlow(bill, getAuthorizedEmployeeToken(), parentKey,
          flow, true);
    }
  }

  /**
   * Maps one bill-family reply. A success holding at least one family turns the first family into
   * a BillHistory, caches it in bill and wraps it. An empty success or any failure becomes an
   * error with a title and a message.
   */
  private BillHistoryOrServerError toBillHistoryOrServerError(
      SuccessOrFailure<GetBillFamiliesResponse> response) {
    BillHistoryOrServerError billHistoryOrServerError;
    if (response instanceof SuccessOrFailure.HandleSuccess) {
      SuccessOrFailure.HandleSuccess<GetBillFamiliesResponse> handle =
          (SuccessOrFailure.HandleSuccess<GetBillFamiliesResponse>) response;
      // An empty family list gives the generic server error rather than an empty bill.
      if (!handle.getResponse().bill_family.isEmpty()) {
        bill = Bills.toBill(
            handle.getResponse().bill_family.get(0),
            res,
            voidCompSettings.isVoidCompAllowed(),
            features.isEnabled(Features.Feature.DISCOUNT_APPLY_MULTIPLE_COUPONS));
        billHistoryOrServerError = BillHistoryOrServerError.withBillHistory(bill);
      } else {
        billHistoryOrServerError = BillHistoryOrServerError.withError(
            res.getString(R.string.server_error_title),
            res.getString(R.string.server_error_message));
      }
    } else {
      SuccessOrFailure.ShowFailure<GetBillFamiliesResponse> failure =
          (SuccessOrFailure.ShowFailure<GetBillFamiliesResponse>) response;
      GetBillFamiliesResponse details = response.getOkayResponse();

      // The server's localized status title and description come first. Failing that, a network
      // error gets the network strings, and anything else gets the generic server strings.
      if (details != null
          && details.status != null
          && details.status.localized_title != null) {
        billHistoryOrServerError = BillHistoryOrServerError.withError(
            details.status.localized_title, details.status.localized_description);
      } else if (failure.getReceived() instanceof ReceivedResponse.Error.NetworkError) {
        billHistoryOrServerError = BillHistoryOrServerError.withError(
            res.getString(R.string.network_error_title),
            res.getString(R.string.network_error_message));
      } else {
        billHistoryOrServerError = BillHistoryOrServerError.withError(
            res.getString(R.string.server_error_title),
            res.getString(R.string.server_error_message));
      }
    }
    return billHistoryOrServerError;
  }

  /**
   * Holds either a bill or an error. The constructor is private, withError always sets serverError
   * and withBillHistory leaves it null, so hasError is true only for results built by withError.
   */
  public static class BillHistoryOrServerError {
    public final BillHistory billHistory;
    public final ServerErrorDetails serverError;

    private BillHistoryOrServerError(BillHistory billHistory, ServerErrorDetails serverError) {
      this.billHistory = billHistory;
      this.serverError = serverError;
    }

    public static BillHistoryOrServerError withBillHistory(BillHistory billHistory) {
      return new BillHistoryOrServerError(billHistory, null);
    }

    public static BillHistoryOrServerError withError(String title, String message) {
      return new BillHistoryOrServerError(null, new ServerErrorDetails(title, message));
    }

    public static class ServerErrorDetails {
      public final String title;
      public final String message;

      public ServerErrorDetails(String title, String message) {
        this.title = title;
        this.message = message;
      }

      public WarningStrings toWarningStrings() {
        return new WarningStrings(title, message);
      }
    }

    public boolean hasBillHistory() {
      return billHistory != null;
    }

    public boolean hasError() {
      return serverError != null;
    }
  }

  @Scope public @interface SharedScope {}
}
