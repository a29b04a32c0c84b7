package com.squareup.ui.market.modal

/** A measured width and height, in pixels. */
internal data class MeasuredSize(
  val width: Int,
  val height: Int,
)
