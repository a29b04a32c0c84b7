/*
 * Refund lifecycle states, matched to proto status strings by their exact enum names.
 */
package com.squareup.server.terminal.refunds

enum class RefundState {
  PENDING,
  IN_PROGRESS,
  CANCELED,
  COMPLETED
}
