package com.squareup.transactionhistory.pending

/**
 * These are listed in monotonically increasing order that
 * represents the transition of a [PendingTransaction] entry to final compatible state.
 */
enum class StoreAndForwardState {
  /**
   * Declaration order is relied on as progression order, so new states must keep it.
   */
  UNTRACKED, STORED, FORWARDED
}
