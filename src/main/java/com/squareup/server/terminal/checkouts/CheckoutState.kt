/*
 * Checkout lifecycle states, matched to proto status strings by their exact enum names.
 */
package com.squareup.server.terminal.checkouts

enum class CheckoutState {
  PENDING,
  IN_PROGRESS,
  CANCEL_REQUESTED,
  CANCELED,
  COMPLETED
}
