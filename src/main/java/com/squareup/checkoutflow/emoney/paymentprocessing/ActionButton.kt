/*
 * Pairs a button's text resource and style with its click handler.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import com.squareup.noho.NohoButtonType

internal data class ActionButton(
  val textRes: Int,
  val type: NohoButtonType,
  val onClickHandler: (Unit) -> Unit
)
