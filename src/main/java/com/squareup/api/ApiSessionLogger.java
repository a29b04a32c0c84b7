package com.squareup.api;

import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v2.EventstreamV2;

import javax.inject.Inject;

/** A simple wrapper to handle all the different ways we log the API sequence uuid. */
public class ApiSessionLogger {
  // ES2 logs the sequence uuid under its own key.
  private static final String ES2_LOG_SEQUENCE_KEY = "mobile_app_api_sequence_uuid";
  private final EventStream eventStream;
  private final EventstreamV2 eventstreamV2;

  @Inject ApiSessionLogger(EventStream eventStream, EventstreamV2 eventstreamV2) {
    this.eventStream = eventStream;
    this.eventstreamV2 = eventstreamV2;
  }

  /**
   * The uuid is set on both event streams so events from either one can be tied to the same API
   * session.
   */
  public void setApiLogProperty(String sequenceUuid) {
    eventStream.state().setCommonProperty("api_sequence_uuid", sequenceUuid);
    eventstreamV2.state().setCommonProperty(ES2_LOG_SEQUENCE_KEY, sequenceUuid);
  }

  public void clearApiLogProperty() {
    eventStream.state().clearCommonProperty("api_sequence_uuid");
    eventstreamV2.state().clearCommonProperty(ES2_LOG_SEQUENCE_KEY);
  }
}
