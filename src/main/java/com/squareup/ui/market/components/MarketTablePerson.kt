package com.squareup.ui.market.components

/**
 * One person of the market table's sample rows: the columns show the name, e-mail and phone number,
 * with the company, street name and state as their subtitles and trailing details.
 */
internal data class MarketTablePerson(
  val name: String,
  val email: String,
  val phoneNumber: String,
  val company: String,
  val streetName: String,
  val state: String
)
