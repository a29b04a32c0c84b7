/*
 * Builds refund and sale bills as protos and reads them through the two RelatedBillHistory
 * factories, fromRefund and fromBill. The refund test starts from a failed refund and derives a
 * successful one from it, so only the state and the reason differ between the two sets of checks.
 * The exchange test varies which cart sections hold an itemization.
 */
package com.squareup.server.payment;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Bill;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.protos.client.bills.Refund;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import java.util.Collections;
import org.junit.Test;

/**
 * The refund history of a bill, as the bill's history screen and the refund flow read it: what a
 * refund from the server says about its state, reason and refunded tender, and when a related bill
 * is an exchange.
 */
public class RelatedBillHistoryTest {

  /**
   * A bare bill with only an id pair. It is the parent bill of both refunds, and with a cart added
   * it is the bill checked for an exchange.
   */
  private static final Bill BILL = new Bill.Builder().bill_id_pair(new IdPair("bill", null)).build();

  @Test public void refundFromServerGivesItsStateReasonAndTenderAmount() {
    Money amount = new Money(500L, CurrencyCode.USD);
    // The linked tender token and the amount set here come back as the one-entry map from tender
    // to refunded money.
    Refund failed = new Refund.Builder()
        .state(Refund.State.FAILED)
        .write_only_linked_tender_server_token("tender")
        .write_only_amount(amount)
        .build();

    RelatedBillHistory history = RelatedBillHistory.fromRefund(failed, BILL);

    // No reason option from the server reads as the default one.
    assertEquals(Refund.ReasonOption.UNKNOWN_REASON, history.getReasonOption());
    assertEquals(RefundHistoryState.FAILED, history.getRefundHistoryState());
    assertTrue(history.isRefund());
    assertTrue(history.isFailedOrRejected());
    assertEquals(Collections.singletonMap("tender", amount), history.getTendersRefundMoney());

    // newBuilder starts from the failed refund, so the tender and amount stay the same and only
    // the state and the reason change.
    RelatedBillHistory succeeded = RelatedBillHistory.fromRefund(
        failed.newBuilder().state(Refund.State.SUCCESS)
            .reason_option(Refund.ReasonOption.RETURNED_GOODS).build(), BILL);
    assertEquals(Refund.ReasonOption.RETURNED_GOODS, succeeded.getReasonOption());
    assertFalse(succeeded.isFailedOrRejected());
    // A sale bill is no refund.
    assertFalse(RelatedBillHistory.fromBill(BILL).isRefund());
  }

  @Test public void billIsAnExchangeOnlyWhenItBothSellsAndReturns() {
    Itemization item = new Itemization.Builder().build();
    Cart.LineItems sold = new Cart.LineItems.Builder().itemization(singletonList(item)).build();
    Cart.ReturnLineItems returned = new Cart.ReturnLineItems.Builder()
        .return_itemization(singletonList(
            new Cart.ReturnLineItems.ReturnItemization.Builder().itemization(item).build()))
        .build();

    // Sold items together with a return make an exchange. Sold items alone, or an empty line-item
    // section with a return, do not.
    assertTrue(exchange(new Cart.Builder().line_items(sold)
        .return_line_items(singletonList(returned)).build()));
    assertFalse(exchange(new Cart.Builder().line_items(sold).build()));
    assertFalse(exchange(new Cart.Builder()
        .line_items(new Cart.LineItems.Builder().build())
        .return_line_items(singletonList(returned)).build()));
  }

  private static boolean exchange(Cart cart) {
    return RelatedBillHistory.fromBill(BILL.newBuilder().cart(cart).build()).isExchange();
  }
}
