package com.squareup.cashdrawermanager

import com.squareup.cashdrawer.CashDrawerTracker
import com.squareup.cashdrawer.NoOpCashDrawerTracker
import org.junit.Assert.assertTrue
import org.junit.Test

/** The manager answers for the drawers the tracker knows now, not when the manager was built. */
class RealCashDrawerManagerTest {
  private var drawerConnected = false

  private val tracker = object : CashDrawerTracker by NoOpCashDrawerTracker() {
    override fun mayHaveAvailableCashDrawers() = drawerConnected
  }

  @Test fun drawerConnectedAfterInjectionIsReported() {
    val manager = RealCashDrawerManager(tracker)

    drawerConnected = true

    assertTrue(manager.isCashDrawerConnected)
  }
}
