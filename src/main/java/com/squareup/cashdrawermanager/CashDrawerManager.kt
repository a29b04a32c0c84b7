package com.squareup.cashdrawermanager

/**
 * Utility to open cash drawers.
 */
interface CashDrawerManager {
  /**
   * Delegates to the tracker, which opens every connected drawer.
   */
  fun openAllCashDrawers()
  val isCashDrawerConnected: Boolean
}
