package com.squareup.cashdrawer

/**
 * A connected cash drawer, as a [CashDrawerTracker] reports it.
 */
interface CashDrawer {
  /** The drawer's name, as its model shows it. */
  fun getName(): String

  /** Why a drawer went away, as its tracker tells its listeners. The no-op tracker tells none. */
  enum class DisconnectReason
}
