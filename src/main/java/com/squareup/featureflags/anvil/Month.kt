package com.squareup.featureflags.anvil

/**
 * The month of a [Date] annotation value, January to December in calendar order.
 */
public enum class Month {
  January,
  February,
  March,
  April,
  May,
  June,
  July,
  August,
  September,
  October,
  November,
  December,
}
