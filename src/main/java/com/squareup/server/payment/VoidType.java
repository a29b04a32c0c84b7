package com.squareup.server.payment;

/** Why a payment is voided; sent as the void_type form field of a void request. */
public enum VoidType {
  VOID_HUMAN_INITIATED,
  VOID_OTHER,
  VOID_CLIENT_INITIATED_TIMEOUT,
  VOID_CLIENT_INITIATED_APP_TERMINATION
}
