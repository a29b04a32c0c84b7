/*
 * Analytics event for a failed reader-settings flow, recording its sequence UUID and the error
 * that ended it.
 */
package com.squareup.api;

import com.squareup.analytics.RegisterActionName;
import com.squareup.util.Clock;

import shadow.com.google.gson.annotations.SerializedName;

public class ReaderSettingsFlowFailureEvent extends RegisterApiEvent {
  public final String reason;

  @SerializedName("api_sequence_uuid")
  public final String sequenceUuid;

  public ReaderSettingsFlowFailureEvent(Clock clock, String sequenceUuid, String clientId,
      ApiErrorResult reason, long requestStartTime) {
    super(clock, RegisterActionName.API_READER_SETTINGS_FAILURE, clientId, requestStartTime);
    // Stores the enum constant's name; for example, SETTINGS_NO_NETWORK is logged as
    // "SETTINGS_NO_NETWORK".
    this.reason = reason.name();
    this.sequenceUuid = sequenceUuid;
  }
}
