package com.squareup.payment.tender;

import com.squareup.protos.client.bills.Tender;

/** Starts the {@link Tender} proto builder that each new tender fills in. */
public interface TenderProtoFactory {
  Tender.Builder startTender();
}
