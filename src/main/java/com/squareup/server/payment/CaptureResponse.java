package com.squareup.server.payment;

import com.squareup.server.SimpleResponse;

/** Answer to a capture request: the id of the captured payment. */
public class CaptureResponse extends SimpleResponse {
  public final String payment_id;

  public CaptureResponse(boolean success, String title, String message, String paymentId) {
    super(success, title, message);
    this.payment_id = paymentId;
  }
}
