/*
 * Groups what a date select field needs: spacing between range fields, the field's own style, and
 * the picker's style.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketDateSelectFieldStyle(
  val rangeFieldHorizontalSpacing: DimenModel,
  val rangeFieldVerticalSpacing: DimenModel,
  val selectFieldStyle: MarketFieldStyle,
  val datePickerStyle: MarketDatePickerStyle
)
