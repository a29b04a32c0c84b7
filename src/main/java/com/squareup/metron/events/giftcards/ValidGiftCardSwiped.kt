package com.squareup.metron.events.giftcards

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType
import com.squareup.owners.Team

/**
 * Event logged when a valid gift card is swiped.
 */
data class ValidGiftCardSwiped(
  val swipeUnmaskedDigits: String?,
  val swipeBrand: String?,
  val swipeName: String?,
  val isRelaxedValidation: Boolean,
  val readerType: String?
) : Metric(
    team = Team.CUSTOMER_ENGAGEMENT,
    type = MetricType.TRACK
  )
