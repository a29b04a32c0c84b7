/*
 * Tracked metric for the customer engagement team recording swipe details, reader type and whether
 * relaxed validation was in effect.
 */
package com.squareup.metron.events.giftcards

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType
import com.squareup.owners.Team

data class InvalidGiftCardSwiped(
  val swipeUnmaskedDigits: String?,
  val swipeBrand: String?,
  val swipeName: String?,
  val isRelaxedValidation: Boolean,
  val readerType: String?
) : Metric(
    team = Team.CUSTOMER_ENGAGEMENT,
    type = MetricType.TRACK
  )
