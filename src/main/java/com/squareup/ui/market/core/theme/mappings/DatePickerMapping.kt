/*
 * Turns a stylesheet's date picker color, dimen and typography tokens, plus the icon button, text
 * and divider styles it has already built, into one date picker style. Label styles and rectangle
 * styles are made first. They are then paired into grid item styles for each date state:
 * unselected, single selected, range endpoint, range middle, today, and today inside a range. The
 * return call passes these by position, along with header, navigation button, grid sizing and
 * footer values.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.IconButtonDefaults
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.DatePickerGridItemStyle
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

internal fun mapDatePickerStyle(style: MarketStylesheet): MarketDatePickerStyle {
  // Looked up with the default icon button size, rank and variant; only its minHeight is used, as
  // one of the sizing values in the return call.
  val defaultButtonStyle = style.iconButtonStyles[IconButtonStyleInputs(IconButtonDefaults.size, IconButtonDefaults.rank, IconButtonDefaults.variant)]
  // Unselected date text colors, shared by the plain unselected label and the semibold label used
  // for today, so both dim and press the same way.
  val unselectedTextColors = MarketStateColors(
      normal = MarketColor(style.colorTokens.datePickerDateTextUnselectedSelectionNormalStateColor),
      disabled = MarketColor(style.colorTokens.datePickerDateTextUnselectedSelectionDisabledStateColor),
      pressed = MarketColor(style.colorTokens.datePickerDateTextUnselectedSelectionPressedStateColor),
  )
  val defaultTextStyle = MarketLabelStyle(
      textStyle = style.typographies.tabularParagraph30,
      textColor = unselectedTextColors
  )
  // Same colors as the unselected label but semibold; the today item and the today-in-range item
  // use it, so an unselected today stands out by weight alone.
  val weekdayLabel = MarketLabelStyle(
      textStyle = style.typographies.tabularSemibold30,
      textColor = unselectedTextColors
  )
  val singleSelectionTextColors = MarketStateColors(
      normal = MarketColor(style.colorTokens.datePickerDateTextSingleSelectionNormalStateColor),
      pressed = MarketColor(style.colorTokens.datePickerDateTextSingleSelectionPressedStateColor),
      disabled = MarketColor(style.colorTokens.datePickerDateTextSingleSelectionDisabledStateColor),
  )
  // Both selected labels share the selected text colors and differ only in weight: this semibold
  // one goes to range endpoints, while the paragraph-weight one below goes to a single selected
  // date.
  val singleSelectionItemTextStyle = MarketLabelStyle(
      textStyle = style.typographies.tabularSemibold30,
      textColor = singleSelectionTextColors
  )
  val rangeSelectionItemTextStyle = MarketLabelStyle(
      textStyle = style.typographies.tabularParagraph30,
      textColor = singleSelectionTextColors
  )

  // Filled rectangle shared by single selected dates and range endpoints, using the inverse
  // surface when normal, so an endpoint looks like a single selection apart from its label weight.
  val selectedItemRectangleStyle = RectangleStyle(
      color = MarketStateColors(
          normal = style.colors.surfaceInverse,
          pressed = style.colors.emphasis30,
          disabled = style.colors.fill30
      ),
      borderRadius = style.dimenTokens.datePickerDateBorderRadius.mdp
  )
  // Today keeps a border even when unselected; its width token is truncated by toInt before
  // becoming a dimen, so for example 1.5 becomes 1. No disabled fill is set, only a disabled
  // border color.
  val todayItemStyle = DatePickerGridItemStyle(
      rectangleStyle = RectangleStyle(
          color = MarketStateColors(
              normal = style.colors.surface10,
              pressed = style.colors.emphasis30
          ),
          borderColor = MarketStateColors(
              normal = MarketColor(style.colorTokens.datePickerTodayBorderColorColor),
              disabled = MarketColor(style.colorTokens.datePickerTodayLabelDisabledStateColorColor)
          ),
          borderWidth = style.dimenTokens.datePickerTodayBorderWidth.toInt().mdp,
          borderRadius = style.dimenTokens.datePickerDateBorderRadius.mdp
      ),
      labelStyle = weekdayLabel
  )
  // The range middle fill sets no border radius, unlike the selected and unselected rectangles, so
  // it keeps whatever RectangleStyle gives by default; the two middle item styles share it and
  // differ only in label.
  val rangeSelectionMiddleRectangleStyle = RectangleStyle(
      color = MarketStateColors(
          normal = MarketColor(style.colorTokens.datePickerDateBackgroundRangeMiddleSelectionNormalStateColor),
          pressed = MarketColor(style.colorTokens.datePickerDateBackgroundRangeMiddleSelectionPressedStateColor),
          disabled = MarketColor(style.colorTokens.datePickerDateBackgroundRangeMiddleSelectionDisabledStateColor),
      ),
  )
  val rangeSelectionMiddleItemStyle = DatePickerGridItemStyle(
      rectangleStyle = rangeSelectionMiddleRectangleStyle,
      labelStyle = defaultTextStyle
  )
  val rangeSelectionMiddleItemTodayStyle = DatePickerGridItemStyle(
      rectangleStyle = rangeSelectionMiddleRectangleStyle,
      labelStyle = weekdayLabel
  )
  val rangeSelectionStartEndItemStyle = DatePickerGridItemStyle(
      rectangleStyle = selectedItemRectangleStyle,
      labelStyle = singleSelectionItemTextStyle
  )
  val selectedItemStyle = DatePickerGridItemStyle(
      rectangleStyle = selectedItemRectangleStyle,
      labelStyle = rangeSelectionItemTextStyle
  )
  // Unselected dates are transparent until pressed, but keep the shared date corner radius so the
  // press highlight has the same shape as a selected date.
  val singleSelectionGridItemStyle = DatePickerGridItemStyle(
      rectangleStyle = RectangleStyle(
          color = MarketStateColors(
              normal = MarketColor.TRANSPARENT,
              pressed = MarketColor(style.colorTokens.datePickerDateBackgroundUnselectedSelectionPressedStateColor),
          ),
          borderRadius = style.dimenTokens.datePickerDateBorderRadius.mdp
      ),
      labelStyle = defaultTextStyle
  )
  // Arguments are passed by position, so their order must follow the MarketDatePickerStyle
  // constructor. Neighbours of the same type, such as the two 40 dp fixed dimens, the two
  // spacing100 paddings and the grid item styles, could be swapped without a compile error.
  // MarketSize(0.mdp, spacing200) gives zero for its first dimension and spacing200 for its
  // second.
  return MarketDatePickerStyle(
      style.textStyles[MarketLabelType.HEADING_30],
      style.dimenTokens.headerTopPaddingSize.mdp,
      style.iconButtonStyles[
          IconButtonStyleInputs(
              IconButton.Size.SMALL,
              IconButton.Rank.SECONDARY,
              IconButton.Variant.NORMAL
          )
      ],
      style.spacings.spacing150,
      FourDimenModel.of(
          style.dimenTokens.datePickerGridItemHorizontalPadding.mdp,
          style.dimenTokens.datePickerGridItemVerticalPadding.mdp
      ),
      style.dimenTokens.datePickerGridItemHeight.mdp,
      style.dimenTokens.datePickerGridItemWidth.mdp,
      FixedDimen(40, FixedDimen.Unit.DP),
      FixedDimen(40, FixedDimen.Unit.DP),
      style.dimenTokens.datePickerMinimumWidth.mdp,
      singleSelectionGridItemStyle,
      selectedItemStyle,
      rangeSelectionStartEndItemStyle,
      todayItemStyle,
      rangeSelectionMiddleItemStyle,
      rangeSelectionMiddleItemTodayStyle,
      style.colors.surface5,
      MarketLabelStyle(
          textStyle = style.typographies.paragraph30,
          textColor = MarketStateColors(style.colors.text20),
          textAlignment = MarketTextAlignment.Center
      ),
      MarketLabelStyle(
          textStyle = style.typographies.semibold30,
          textColor = MarketStateColors(
              normal = style.colors.text10
          )
      ),
      FourDimenModel.of(style.spacings.spacing100),
      FourDimenModel.of(style.spacings.spacing100),
      style.dimenTokens.datePickerMonthMinimumWidth.mdp,
      defaultButtonStyle.minHeight,
      style.spacings.spacing100,
      style.colors.fill10,
      style.iconButtonStyles[
          IconButtonStyleInputs(
              IconButtonDefaults.size,
              IconButton.Rank.TERTIARY,
              IconButtonDefaults.variant
          )
      ],
      style.dividerStyles[
          DividerStyleInputs(
              Divider.Size.EXTRA_SMALL,
              Divider.Thickness.THIN
          )
      ],
      MarketSize(0.mdp, style.spacings.spacing200),
      style.spacings.spacing200
  )
}
