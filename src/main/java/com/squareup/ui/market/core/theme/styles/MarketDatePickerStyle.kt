/*
 * Groups the style values for a date picker into one immutable data class with no logic of its
 * own. It covers the header label and its navigation buttons, the size and padding of day cells
 * and their minimums, and a separate cell style for each date state: unselected, selected,
 * current, in range, and their combinations. It also holds the month and year grid layout values.
 */
package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

@Immutable
public data class MarketDatePickerStyle(
  val headerTextStyle: MarketLabelStyle,
  val headerVerticalPadding: DimenModel,
  val buttonStyle: MarketIconButtonStyle,
  val buttonSpacing: DimenModel,
  val gridItemPadding: FourDimenModel,
  val gridItemHeight: DimenModel,
  val gridItemWidth: DimenModel,
  val minGridItemHeight: DimenModel,
  val minGridItemWidth: DimenModel,
  val minDatePickerWidth: DimenModel,
  val unselectedDateGridItemStyle: DatePickerGridItemStyle,
  val selectedDateGridItemStyle: DatePickerGridItemStyle,
  val currentDateSelectedGridItemStyle: DatePickerGridItemStyle,
  val currentDateGridItemStyle: DatePickerGridItemStyle,
  val rangeDateGridItemStyle: DatePickerGridItemStyle,
  val rangeCurrentDatePickerGridItemStyle: DatePickerGridItemStyle,
  val calendarBackgroundColor: MarketColor,
  val weekdayTextStyle: MarketLabelStyle,
  val menuItemText: MarketLabelStyle,
  val monthGridLabelPadding: FourDimenModel,
  val yearLabelPadding: FourDimenModel,
  val minMonthGridItemWidth: DimenModel,
  val headerLabelMinHeight: DimenModel,
  val headerLabelDropDownSpacing: DimenModel,
  val headerLabelDropDownIconTint: MarketColor,
  val yearNavIconButtonStyle: MarketIconButtonStyle,
  val yearMonthDividerStyle: MarketDividerStyle,
  val monthGridDividerSize: MarketSize,
  val yearMonthDividerSpacing: DimenModel
)
