/*
 * Holds whether a card is inserted and whether that dip counts as stale.
 */
package com.squareup.cardreaders

data class StaleDipState(
  val cardDipped: Boolean,
  val staleDip: Boolean
)
