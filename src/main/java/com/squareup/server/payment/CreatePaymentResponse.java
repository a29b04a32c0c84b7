package com.squareup.server.payment;

import com.squareup.server.SimpleResponse;

/** Answer to a create (cash or other tender) request: the server's payment id and receipt number. */
public class CreatePaymentResponse extends SimpleResponse {
  public final String payment_id;
  public final String receipt_number;

  public CreatePaymentResponse(boolean success, String title, String message, String paymentId,
      String receiptNumber) {
    super(success, title, message);
    this.payment_id = paymentId;
    this.receipt_number = receiptNumber;
  }

  public String getPaymentId() {
    return payment_id;
  }
}
