package com.squareup.comms;

/**
 * The side of the X2 link that sends a message: BRAN (the buyer display) or HODOR (the seller).
 */
public enum MessageOrigin {
  BRAN,
  HODOR
}
