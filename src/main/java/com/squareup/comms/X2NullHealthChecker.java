package com.squareup.comms;

import com.squareup.comms.protos.common.HealthCheckRequest;
import com.squareup.comms.protos.common.HealthCheckResponse;
import com.squareup.wire.Message;

/**
 * Checks nothing itself and reports healthy at once, but still answers the remote side's health
 * checks, so that a peer which does check keeps this side healthy.
 */
public final class X2NullHealthChecker extends HealthChecker.NullHealthChecker {
  @Override public boolean tryConsumeMessage(MessagePoster poster, Message message) {
    if (message instanceof HealthCheckRequest) {
      poster.post(new HealthCheckResponse());
      return true;
    }
    return message instanceof HealthCheckResponse;
  }
}
