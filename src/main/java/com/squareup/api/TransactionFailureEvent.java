/*
 * Analytics event for a failed API transaction, logged under API_TRANSACTION_FAILURE. It records
 * the error's name as the reason, the API sequence UUID and, optionally, the screen where the
 * failure happened.
 */
package com.squareup.api;

import com.squareup.analytics.RegisterActionName;
import com.squareup.util.Clock;

import shadow.com.google.gson.annotations.SerializedName;

public class TransactionFailureEvent extends RegisterApiEvent {
  public final String reason;
  public final String screen_name;
  @SerializedName("api_sequence_uuid") public final String sequenceUuid;

  public TransactionFailureEvent(Clock clock, String apiSequenceUuid, String clientId,
      ApiErrorResult error, long timeToCallMs) {
    // Callers that have no screen get a null screen_name.
    this(clock, null, apiSequenceUuid, clientId, error, timeToCallMs);
  }

  public TransactionFailureEvent(Clock clock, String screenName, String apiSequenceUuid, String clientId,
      ApiErrorResult error, long timeToCallMs) {
    super(clock, RegisterActionName.API_TRANSACTION_FAILURE, clientId, timeToCallMs);
    // error must not be null, since its name() becomes the reason string.
    reason = error.name();
    sequenceUuid = apiSequenceUuid;
    screen_name = screenName;
  }
}
