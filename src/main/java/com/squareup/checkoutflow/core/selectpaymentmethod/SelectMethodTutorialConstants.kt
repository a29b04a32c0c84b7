/*
 * Holds compile-time string constants for tutorial events about the select method screen. Because
 * they are const val, callers inline the text, so changing a value only takes effect once those
 * callers are recompiled.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

/**
 * Tutorial event names for the select method screen.
 */
object SelectMethodTutorialConstants {
  const val LEAVING = "Leaving SelectMethodScreen"
  const val LEAVING_IN_RANGE = "Leaving SelectMethodScreen, card amount in range"
  const val ON_NONCARD_SELECTED = "SelectMethodScreen selected a non-card option"
  const val SHOWN = "Shown SelectMethodScreen"
  const val SHOWN_BELOW_MINIMUM = "Shown SelectMethodScreen, below min card amount"
  const val SHOWN_ABOVE_MAXIMUM = "Shown SelectMethodScreen, above max card amount"
}
