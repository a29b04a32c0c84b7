package com.squareup.ui.market.core.theme.styles

/**
 * Style for a date grid item of [MarketDatePicker].
 *
 */
public data class DatePickerGridItemStyle(
  val rectangleStyle: RectangleStyle,
  val labelStyle: MarketLabelStyle,
)
