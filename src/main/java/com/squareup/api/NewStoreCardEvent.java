/*
 * Analytics event under API_NEW_STORE_CARD, tagged with the client ID from requestParams, the
 * sequence UUID, whether the app cold-started and how long startup took.
 */
package com.squareup.api;

import android.content.Intent;

import com.squareup.analytics.RegisterActionName;
import com.squareup.util.Clock;

import shadow.com.google.gson.annotations.SerializedName;

public class NewStoreCardEvent extends RegisterApiEvent {

  /**
   * Serialized under the key api_sequence_uuid even though the field is private; the other fields
   * keep their own names as keys.
   */
  @SerializedName("api_sequence_uuid")
  private final String sequenceUuid;
  public final boolean cold_start;
  public final long startup_duration_millis;

  public NewStoreCardEvent(Clock clock,
      Intent intent,
      String uuid,
      boolean cold_start,
      long startupDuration,
      long requestStartTime,
      RequestParams requestParams) {
    super(clock, RegisterActionName.API_NEW_STORE_CARD, requestParams.clientInfo.clientId,
        requestStartTime);
    sequenceUuid = uuid;
    this.cold_start = cold_start;
    startup_duration_millis = startupDuration;
  }
}
