package com.squareup.cashdrawermanager

import com.squareup.cashdrawer.CashDrawerTracker
import javax.inject.Inject

class RealCashDrawerManager
@Inject internal constructor(private val cashDrawerTracker: CashDrawerTracker) :
    CashDrawerManager {
  override fun openAllCashDrawers() {
    cashDrawerTracker.openAllCashDrawers()
  }

  // Read once at construction; a drawer connected or lost later does not change this value.
  override val isCashDrawerConnected: Boolean = cashDrawerTracker.mayHaveAvailableCashDrawers()
}
