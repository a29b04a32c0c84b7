/*
 * Analytics event for an API reader-settings request, carrying the sequence UUID, the cold-start
 * flag and the startup duration.
 */
package com.squareup.api;

import com.squareup.analytics.RegisterActionName;
import com.squareup.util.Clock;

import shadow.com.google.gson.annotations.SerializedName;

public class ReaderSettingsEvent extends RegisterApiEvent {

  @SerializedName("api_sequence_uuid")
  public final String sequenceUuid;
  public final boolean cold_start;
  public final long startup_duration_millis;
  /**
   * The same start time is also passed to the superclass; here it is kept as its own field named
   * request_start_Time.
   */
  public final long request_start_Time;

  public ReaderSettingsEvent(Clock clock, String sequenceUuid, String clientId, boolean cold_start,
      long startup_duration_millis, long request_start_Time) {
    super(clock, RegisterActionName.API_NEW_READER_SETTINGS, clientId, request_start_Time);
    this.sequenceUuid = sequenceUuid;
    this.cold_start = cold_start;
    this.startup_duration_millis = startup_duration_millis;
    this.request_start_Time = request_start_Time;
  }
}
