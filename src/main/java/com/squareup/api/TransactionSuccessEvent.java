/*
 * Analytics event for a completed API transaction, logged under API_TRANSACTION_SUCCESS. It
 * carries the completion reason, the client and server bill IDs from an IdPair, and the API
 * sequence UUID.
 */
package com.squareup.api;

import com.squareup.analytics.RegisterActionName;
import com.squareup.protos.client.IdPair;
import com.squareup.util.Clock;

import shadow.com.google.gson.annotations.SerializedName;

public class TransactionSuccessEvent extends RegisterApiEvent {
  /**
   * Stored on the event as its name string rather than as the enum.
   */
  public enum Reason {
    BUYER_FLOW_COMPLETED, TENDER_FLOW_COMPLETED
  }

  public final String reason;
  public final String client_bill_id;
  public final String server_bill_id;
  @SerializedName("api_sequence_uuid") public final String sequenceUuid;

  public TransactionSuccessEvent(Clock clock, String apiSequenceUuid, String clientId, IdPair ids,
      Reason reason, long timeToCallMs) {
    super(clock, RegisterActionName.API_TRANSACTION_SUCCESS, clientId, timeToCallMs);
    this.sequenceUuid = apiSequenceUuid;
    // Both reason and ids must be non-null, because the constructor dereferences each.
    this.reason = reason.name();
    this.client_bill_id = ids.client_id;
    this.server_bill_id = ids.server_id;
  }
}
