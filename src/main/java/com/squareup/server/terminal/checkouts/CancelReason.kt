/*
 * Enumerates why a terminal checkout was canceled: a timeout or a buyer action.
 */
package com.squareup.server.terminal.checkouts

enum class CancelReason {
  TIMED_OUT, BUYER_CANCELED
}
