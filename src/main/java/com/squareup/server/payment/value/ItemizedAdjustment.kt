package com.squareup.server.payment.value

import com.squareup.protos.common.Money

/** The money that one adjustment, named by its id, took from one itemization. */
data class ItemizedAdjustment(
  val id: String,
  val applied: Money
)
