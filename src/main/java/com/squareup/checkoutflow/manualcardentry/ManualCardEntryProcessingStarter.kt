/*
 * Starts payment for a keyed card, with optional auto gratuity and a nullable card.
 */
package com.squareup.checkoutflow.manualcardentry

import com.squareup.protos.common.Money
import shadow.com.squareup.Card

interface ManualCardEntryProcessingStarter {
  fun startPayment(
    amountDue: Money,
    autoGratuityAmount: Money?,
    card: Card?
  )
}
