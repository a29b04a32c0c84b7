package com.squareup.protos.client.store_and_forward.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.crypto.merchantsecret.MerchantAuthCode;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.store_and_forward.payments.Payment;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/**
 * A bill stored offline is written to the queue as bytes and forwarded later in a QueueRequest:
 * its id, its key tokens and its merchant auth code (a message of the other Wire runtime) must come
 * back as they went in.
 */
public class QueueRequestTest {
  @Test
  public void storedBillAndPaymentComeBackWithTheirAuthCodes() throws Exception {
    MerchantAuthCode authCode =
        new MerchantAuthCode(7, 1700000000000L, okio.ByteString.encodeUtf8("mac"), okio.ByteString.EMPTY);
    StoreAndForwardBill bill = new StoreAndForwardBill.Builder()
        .bill_id(new IdPair(null, "bill-client-1"))
        .payment_instrument_encryption_key_token("instrument-key")
        .bill_payload_encryption_key_token("payload-key")
        .auth_code(authCode)
        .build();
    Payment payment = new Payment.Builder()
        .unique_key("payment-1")
        .card_last_four("1111")
        .build();

    StoreAndForwardBill storedBill =
        StoreAndForwardBill.ADAPTER.decode(StoreAndForwardBill.ADAPTER.encode(bill));
    assertEquals(bill, storedBill);
    assertEquals(authCode, storedBill.auth_code);
    assertEquals("bill-client-1", storedBill.bill_id.client_id);

    QueueRequest request = new QueueRequest.Builder()
        .payment(Collections.singletonList(payment))
        .bill(Collections.singletonList(bill))
        .build();
    QueueRequest forwarded = QueueRequest.ADAPTER.decode(QueueRequest.ADAPTER.encode(request));
    assertEquals(Collections.singletonList(payment), forwarded.payment);
    assertEquals(Arrays.asList(bill), forwarded.bill);
    assertNull(forwarded.payment.get(0).auth_code);
  }
}
