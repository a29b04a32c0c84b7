/*
 * Defines analytics events sent to the event stream as actions. The checkout status event takes
 * its name from the action enum and carries tender type and API strings, and the bill routing
 * event carries routing factors.
 */
package com.squareup.checkoutflow.analytics

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

sealed class CheckoutflowAnalytics {

  enum class CheckoutActionEvent(val eventName: String) {
    CheckoutStarted("Started Payment"),
    CheckoutCanceled("Canceled Payment"),
    CheckoutFinished("Finished Payment")
  }

  enum class AnalyticsTenderType(val tenderTypeToLog: String) {
    CardNotPresent("Card - CNP")
  }


  /**
   * The logged string is private and is exposed only through apiForLogging.
   */
  enum class ChosenApi(private val api: String) {
    Bills("Bills"),
    Orders("Orders");
    fun apiForLogging(): String = api
  }

  // Analytics event to track a checkout event
  class CheckoutStatus(
    event: CheckoutActionEvent,
    tenderType: AnalyticsTenderType,
    chosenApi: ChosenApi
  ) : EventStreamEvent(EventStream.Name.ACTION, event.eventName) {
    /**
     * These fields are never read in Kotlin here. The suppressions silence the unused and naming
     * warnings for the snake-case names.
     */
    @Suppress("PropertyName", "unused")
    private val tender_type: String = tenderType.tenderTypeToLog

    @Suppress("PropertyName", "unused")
    private val chosen_api: String = chosenApi.apiForLogging()
  }

  class BillRoutingDecision(routingFactors: String) : EventStreamEvent(
      EventStream.Name.ACTION, "Bills Selected"
  ) {
    @Suppress("PropertyName", "unused")
    private val routing_factors: String = routingFactors
  }
}
