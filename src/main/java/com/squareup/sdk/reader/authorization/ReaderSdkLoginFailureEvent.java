/*
 * Records an analytics event for a failed Reader SDK login, with the failure's enum constant name
 * as reason, e.g. "EXPIRED_CODE", plus the session id, microTimeNow and a sequence UUID serialized
 * as "api_sequence_uuid".
 */
package com.squareup.sdk.reader.authorization;

import com.squareup.analytics.RegisterActionName;
import com.squareup.api.RegisterApiEvent;
import com.squareup.util.Clock;

import shadow.com.google.gson.annotations.SerializedName;

public class ReaderSdkLoginFailureEvent extends RegisterApiEvent {

  public ReaderSdkLoginFailureEvent(
      Clock clock,
      String sequenceUuid,
      String sessionId,
      AuthorizeErrorResult result,
      long microTimeNow) {
    super(clock, RegisterActionName.READER_SDK_LOGIN_FAILURE, sessionId, microTimeNow);
    this.reason = result.name();
    this.sequenceUuid = sequenceUuid;
  }

  public final String reason;
  @SerializedName("api_sequence_uuid") public final String sequenceUuid;
}
