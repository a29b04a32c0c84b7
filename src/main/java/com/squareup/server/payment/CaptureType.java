package com.squareup.server.payment;

/** Who started a capture: the seller, or the client after an authorization timed out. */
public enum CaptureType {
  CAPTURE_HUMAN_INITIATED,
  CAPTURE_CLIENT_INITIATED_TIMEOUT
}
