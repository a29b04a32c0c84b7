/*
 * Collects the nested styles a combobox combines: a search field, field container, select field,
 * popover, tags and option rows.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * Only dropdownChevronTints is nullable; every other field must be supplied.
 */
data class MarketComboboxStyle(
  val searchFieldStyle: MarketSearchFieldStyle,
  val fieldContainerStyle: MarketFieldContainerStyle,
  val selectFieldStyle: MarketTextFieldStyle,
  val dropdownChevronTints: MarketStateColors?,
  val popoverStyle: ModalsPopoverStyle,
  val tagStyle: MarketTagStyle,
  val optionStyle: MarketRowStyle,
  val tagHorizontalSpacing: DimenModel
)
