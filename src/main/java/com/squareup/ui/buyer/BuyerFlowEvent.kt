/*
 * Two singleton events that report whether the buyer flow started or not.
 */
package com.squareup.ui.buyer

sealed class BuyerFlowEvent {
  object BuyerFlowStarted : BuyerFlowEvent()
  object BuyerFlowNotStarted : BuyerFlowEvent()
}
