/*
 * Analytics event for a successful store-card API call, logged under API_STORE_CARD_SUCCESS; it
 * carries the API sequence UUID, which Gson serializes as api_sequence_uuid.
 */
package com.squareup.api;

import com.squareup.analytics.RegisterActionName;
import com.squareup.util.Clock;

import shadow.com.google.gson.annotations.SerializedName;

public class StoreCardSuccessEvent extends RegisterApiEvent {
  @SerializedName("api_sequence_uuid") private final String sequenceUuid;

  public StoreCardSuccessEvent(Clock clock, String apiSequenceUuid, String clientId,
      long timeToCallMs) {
    super(clock, RegisterActionName.API_STORE_CARD_SUCCESS, clientId, timeToCallMs);
    this.sequenceUuid = apiSequenceUuid;
  }
}
