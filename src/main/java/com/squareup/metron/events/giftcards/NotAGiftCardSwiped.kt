/*
 * Tracked metric for the customer engagement team that carries a single swipe description string.
 */
package com.squareup.metron.events.giftcards

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType
import com.squareup.owners.Team

data class NotAGiftCardSwiped(
  val swipeEvent: String
) : Metric(
    team = Team.CUSTOMER_ENGAGEMENT,
    type = MetricType.TRACK
  )
