package com.squareup.metron.events.cartplatform

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

/**
 * An error reported when the difference between two OrderDetails objects could not be
 * communicated.
 *
 * @param eventId An optional id of the event this error belongs to.
 * @param originalOrderDetails The OrderDetails before the change.
 * @param newOrderDetails The newer version of the OrderDetails.
 * @param errorMsgs A list of the error messages encountered.
 * @param exception The exception being reported.
 */
data class OrderDetailsDiffError(
  val eventId: String? = null,
  val originalOrderDetails: Any? = null,
  val newOrderDetails: Any? = null,
  val errorMsgs: List<String> = listOf(),
  val exception: Throwable
) : ErrorEvent.Error(Team.CART_PLATFORM_ANDROID, exception)
