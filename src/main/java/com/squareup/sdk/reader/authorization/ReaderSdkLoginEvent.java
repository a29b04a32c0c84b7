/*
 * Records an analytics event for a Reader SDK login request, tagged with the session id, the given
 * microTimeNow and a sequence UUID that Gson serializes as "api_sequence_uuid".
 */
package com.squareup.sdk.reader.authorization;

import com.squareup.analytics.RegisterActionName;
import com.squareup.api.RegisterApiEvent;
import com.squareup.util.Clock;

import shadow.com.google.gson.annotations.SerializedName;

public class ReaderSdkLoginEvent extends RegisterApiEvent {

  public ReaderSdkLoginEvent(
      Clock clock,
      String sequenceUuid,
      String sessionId,
      long microTimeNow) {
    super(clock, RegisterActionName.READER_SDK_LOGIN_REQUEST, sessionId, microTimeNow);
    this.sequenceUuid = sequenceUuid;
  }

  @SerializedName("api_sequence_uuid") public final String sequenceUuid;
}
