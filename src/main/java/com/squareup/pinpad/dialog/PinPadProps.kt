/*
 * Holds the card title and the skip and retry flags for PIN entry.
 */
package com.squareup.pinpad.dialog

data class PinPadProps(
  val cardInfoTitle: CharSequence,
  val canSkip: Boolean,
  val isFinalRetry: Boolean,
  val isRetry: Boolean
)
