package com.squareup.billhistory;

import static com.squareup.billhistory.Bills.accumulateTenderState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.billhistory.model.BillHistoryId;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Bill;
import com.squareup.protos.client.bills.Tender.State;
import org.junit.Test;

/**
 * The bill history rules that need no order: which tender state a bill shows, when two history ids
 * name the same bill, and that only a bill with a refund merges into a family as its refund.
 */
public class BillsTest {

  @Test public void mostRelevantTenderStateWins() {
    assertEquals(State.LOST, accumulateTenderState(State.LOST, State.AWAITING_CUSTOMER_TIP));
    assertEquals(State.LOST, accumulateTenderState(State.AWAITING_CUSTOMER_TIP, State.LOST));
    assertEquals(State.AWAITING_CUSTOMER_TIP,
        accumulateTenderState(State.AWAITING_MERCHANT_TIP, State.AWAITING_CUSTOMER_TIP));
    assertEquals(State.AWAITING_MERCHANT_TIP,
        accumulateTenderState(State.AWAITING_MERCHANT_TIP, State.SETTLED));
    // Settled replaces only an unknown state; an unknown tender state or none changes nothing.
    assertEquals(State.AWAITING_MERCHANT_TIP,
        accumulateTenderState(State.SETTLED, State.AWAITING_MERCHANT_TIP));
    assertEquals(State.SETTLED, accumulateTenderState(State.SETTLED, State.UNKNOWN_STATE));
    assertEquals(State.SETTLED, accumulateTenderState(null, State.SETTLED));
  }

  @Test public void idsMatchByServerIdThenClientIdOfTheSameType() {
    IdPair ids = new IdPair("server", "client");
    assertTrue(Bills.idsMatch(BillHistoryId.forBill(ids),
        BillHistoryId.forBill(new IdPair("server", "other"))));
    assertTrue(Bills.idsMatch(BillHistoryId.forBill(ids),
        BillHistoryId.forBill(new IdPair(null, "client"))));
    assertFalse(Bills.idsMatch(BillHistoryId.forBill(ids), BillHistoryId.forPayment(ids)));
    assertFalse(Bills.idsMatch(BillHistoryId.forBill(ids),
        BillHistoryId.forBill(new IdPair("other", "another"))));
  }

  @Test public void refundBillWithoutRefundIsRefused() {
    Bill sale = new Bill.Builder().bill_id_pair(new IdPair("sale", null)).build();
    try {
      Bills.toRefundBill(null, sale, null);
      fail();
    } catch (IllegalStateException expected) {
      assertEquals("Must have refund.", expected.getMessage());
    }
  }
}
