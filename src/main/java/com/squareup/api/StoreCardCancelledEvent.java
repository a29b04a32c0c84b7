/*
 * Analytics event for a cancelled store-card API call, logged under the API_STORE_CARD_FAILURE
 * action; it carries the API sequence UUID, which Gson serializes as api_sequence_uuid.
 */
package com.squareup.api;

import com.squareup.analytics.RegisterActionName;
import com.squareup.util.Clock;

import shadow.com.google.gson.annotations.SerializedName;

public class StoreCardCancelledEvent extends RegisterApiEvent {
  @SerializedName("api_sequence_uuid") private final String sequenceUuid;

  public StoreCardCancelledEvent(Clock clock, String apiSequenceUuid, String clientId, long timeToCallMs) {
    super(clock, RegisterActionName.API_STORE_CARD_FAILURE, clientId, timeToCallMs);
    this.sequenceUuid = apiSequenceUuid;
  }
}
