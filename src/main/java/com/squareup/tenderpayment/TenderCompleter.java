package com.squareup.tenderpayment;

import com.squareup.payment.CompletedPayment;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.common.Money;
import com.squareup.server.account.status.OtherTenderType;

import io.reactivex.Observable;

import shadow.com.squareup.Card;

/**
 * Knows how to "complete" a tender.
 */
public interface TenderCompleter {
  /**
   * Outcomes of completing a tender, telling the caller which screen or flow comes next.
   */
  public static enum CompleteTenderResult {
    /**
     * Transaction assumes nothing more should be done at this time.
     */
    DO_NOTHING,
    /**
     * The buyer card entry screen needs to initiate NFC or reader payment.
     */
    START_BUYER_FLOW,
    /**
     * The buyer card entry screen needs to authorize a card on file payment.
     */
    START_BUYER_FLOW_AND_AUTHORIZE,
    /**
     * Either we have a remainder and the buyer needs to tender it,
     * or we have some tender left that can be split.
     */
    START_SPLIT_TENDER,
    /**
     * The user is attempting to process a payment in offline mode which exceeds the configured
     * offline processing limit.
     */
    SHOW_OFFLINE_MODE_TRANSACTION_LIMIT_REACHED_WARNING_DIALOG_SCREEN,
    /**
     * Payment has finished and no tender is left, it's time to clean up and go back to the applet.
     */
    SHOW_HOME_APPLET,
    /**
     * We want to show the third party associated with the API transaction.
     */
    SHOW_THIRD_PARTY
  }

  /**
   * Given a Card and Amount, build a Card tender and pass it to
   * {@link #completeTenderAndAuthorize(boolean)}.
   */
  public CompleteTenderResult payCardTender(Card card, Money remainder);

  /**
   * Use when taking a tip while paying (completing) a tender
   */
  public CompleteTenderResult payCardTender(Card card, Money remainder, Money tipAmount);

  /**
   * Given a card on file instrument, build a tender and pass it to
   * {@link #completeTenderAndAuthorize(boolean)} for charging.
   */
  public CompleteTenderResult chargeCardOnFile(
      Cart.FeatureDetails.InstrumentDetails instrumentDetails);

  /**
   * Given a Cash and Amount, build the associated tender and pass it
   * to {@link #completeTenderAndAuthorize(boolean)}.
   */
  public CompleteTenderResult payCashTender(Money cashTendered);

  /**
   * Given a name, and Amount, build an other tender and pass it to
   * {@link #completeTenderAndAuthorize(boolean)}.
   */
  public CompleteTenderResult payOtherTender(String displayName, OtherTenderType tenderType,
      Money tenderedAmount);

  /**
   * Use when taking a tip while paying (completing) a tender
   */
  public CompleteTenderResult payOtherTender(String displayName, OtherTenderType tenderType,
      Money tenderedAmount, Money tipAmount);

  /**
   * Completes the current tender and starts authorizing the payment.
   */
  public CompleteTenderResult completeTenderAndAuthorize(boolean cardHasErrorUndoTip);

  /**
   * Outcomes of cancelling a payment flow, telling the caller which kind of flow was ended.
   */
  enum CancelPaymentResult {
    /**
     * Used if the cancelation closes the appointment payment flow.
     */
    ENDED_APPOINTMENT_PAYMENT,
    /**
     * Used if the cancelation closes the invoice payment flow.
     */
    ENDED_INVOICE_PAYMENT,
    /**
     * Ends external API transaction flows.
     */
    ENDED_API_TRANSACTION,
    /**
     * Used if the cancelation ends other payment flows, including the normal tender flow.
     */
    ENDED,
  }

  /**
   * Called when the buyer cancels the payment during selection and entry flows.
   */
  CancelPaymentResult cancelPaymentFlow(CancelBillRequest.CancelBillType cancelBillType);

  /**
   * Emits the completed payment when the successful payment HUD is being prepared.
   */
  Observable<CompletedPayment> onPrepareChangeHud();
}
