package com.squareup.cashdrawermanager

import com.squareup.cashdrawer.CashDrawerTracker
import javax.inject.Inject

class RealCashDrawerManager
@Inject internal constructor(private val cashDrawerTracker: CashDrawerTracker) :
    CashDrawerManager {
  override fun openAllCashDrawers() {
    cashDrawerTracker.openAllCashDrawers()
  }

  // Asks the tracker on each read, so a drawer connected or lost later is reflected.
  override val isCashDrawerConnected: Boolean
    get() = cashDrawerTracker.mayHaveAvailableCashDrawers()
}
