package com.squareup.log.accuracy;

import com.squareup.analytics.RegisterPaymentAccuracyName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.payment.Payment;
import com.squareup.protos.client.IdPair;

/**
 * A payment accuracy checkpoint: logged under the checkpoint's label, with the client and server
 * ids of the bill it concerns (null where the bill has none yet).
 */
public class PaymentAccuracyEvent extends EventStreamEvent {
  public final String _bill_client_id;
  public final String _bill_server_id;

  public PaymentAccuracyEvent(EventStream.Name name, RegisterPaymentAccuracyName paymentAccuracyName,
      Payment payment) {
    this(name, paymentAccuracyName, payment.getBillId());
  }

  public PaymentAccuracyEvent(EventStream.Name name, RegisterPaymentAccuracyName paymentAccuracyName,
      IdPair billIdPair) {
    super(name, paymentAccuracyName.value);
    _bill_client_id = billIdPair == null ? null : billIdPair.client_id;
    _bill_server_id = billIdPair == null ? null : billIdPair.server_id;
  }
}
