/*
 * Records an analytics event for a successful Reader SDK login, with the same session and sequence
 * fields as the request event and sequenceUuid serialized as "api_sequence_uuid".
 */
package com.squareup.sdk.reader.authorization;

import com.squareup.analytics.RegisterActionName;
import com.squareup.api.RegisterApiEvent;
import com.squareup.util.Clock;

import shadow.com.google.gson.annotations.SerializedName;

public class ReaderSdkLoginSuccessEvent extends RegisterApiEvent {

  public ReaderSdkLoginSuccessEvent(
      Clock clock,
      String sequenceUuid,
      String sessionId,
      long microTimeNow) {
    super(clock, RegisterActionName.READER_SDK_LOGIN_SUCCESS, sessionId, microTimeNow);
    this.sequenceUuid = sequenceUuid;
  }

  @SerializedName("api_sequence_uuid") public final String sequenceUuid;
}
