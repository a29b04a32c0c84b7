/*
 * Implements PayCashScreenIdentifier by passing the check to PayCashScreen.isPayCashScreen.
 */
package com.squareup.ui.tender

import com.squareup.checkoutflow.cash.PayCashScreen
import com.squareup.container.ContainerTreeKey
import com.squareup.tenderpayment.PayCashScreenIdentifier

/**
 * Holds no state, so one shared instance serves all callers.
 */
object RealPayCashScreenIdentifier : PayCashScreenIdentifier {

  override fun isPayCashScreen(screen: ContainerTreeKey): Boolean {
    return PayCashScreen.isPayCashScreen(screen)
  }
}
