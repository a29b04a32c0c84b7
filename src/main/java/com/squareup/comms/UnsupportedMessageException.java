package com.squareup.comms;

/**
 * Thrown by a message handler (AbstractBran, AbstractHodor) for a message it does not handle;
 * X2Comms reports such a message as not delivered.
 */
public class UnsupportedMessageException extends RuntimeException {
  public UnsupportedMessageException(String message) {
    super(message);
  }
}
