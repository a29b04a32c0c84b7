package com.squareup.invoices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.protos.client.invoice.InvoiceDisplayDetails.DisplayState;
import org.junit.Test;

/**
 * The server's invoice states as the customer's invoice list shows them: which ones still wait for
 * a payment, and the server's CANCELLED spelled as the app's CANCELED.
 */
public class InvoiceDisplayStateTest {
  @Test
  public void statesAwaitingPaymentAreUnpaid() {
    assertEquals(InvoiceDisplayState.OVERDUE, InvoiceDisplayState.forInvoiceDisplayState(DisplayState.OVERDUE));
    assertTrue(InvoiceDisplayState.forInvoiceDisplayState(DisplayState.OVERDUE).isUnpaid());
    assertTrue(InvoiceDisplayState.forInvoiceDisplayState(DisplayState.UNPAID).isUnpaid());
    assertTrue(InvoiceDisplayState.forInvoiceDisplayState(DisplayState.PAYMENT_PENDING).isUnpaid());
  }

  @Test
  public void settledStatesAreNotUnpaid() {
    assertFalse(InvoiceDisplayState.forInvoiceDisplayState(DisplayState.PAID).isUnpaid());
    assertFalse(InvoiceDisplayState.forInvoiceDisplayState(DisplayState.REFUNDED).isUnpaid());
    assertEquals(InvoiceDisplayState.CANCELED, InvoiceDisplayState.forInvoiceDisplayState(DisplayState.CANCELLED));
    assertFalse(InvoiceDisplayState.CANCELED.isUnpaid());
  }
}
