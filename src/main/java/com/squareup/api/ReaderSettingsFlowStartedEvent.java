/*
 * Analytics event marking that a reader-settings flow began for a client, recording only what its
 * superclass records.
 */
package com.squareup.api;

import com.squareup.analytics.RegisterActionName;
import com.squareup.util.Clock;

public class ReaderSettingsFlowStartedEvent extends RegisterApiEvent {
  public ReaderSettingsFlowStartedEvent(Clock clock, String clientId, long requestStartTime) {
    super(clock, RegisterActionName.API_READER_SETTINGS_STARTED, clientId, requestStartTime);
  }
}
