package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.components.properties.Popover
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * MarketSelectFieldStyle holds all the properties required to customize displaying a select field.
 *
 * @param fieldStyle - base properties used in field (@see [MarketFieldStyle]).
 * @param leftIconStyle - base properties for left icon in the field (@see [LeftIconStyle])
 * @param expandIconStyle - base properties for expand icon in the field (@see [ExpandIconStyle])
 * @param dropdownStyle - base properties for layout of dropdowns (@see [DropdownStyle])
 * @param maxLines - max visible lines in the field, by default is [Int.MAX_VALUE].
 */
data class MarketSelectFieldStyle(
  override val fieldStyle: MarketFieldStyle,
  val leftIconStyle: LeftIconStyle,
  val expandIconStyle: ExpandIconStyle,
  val dropdownStyle: DropdownStyle,
  val maxLines: Int = Int.MAX_VALUE
) : MarketFieldBaseStyle {

  /**
   * Left icon style. It contains all properties needed for icon display during rendering.
   *
   * @param marginBefore - from where icon should have a margin.
   */
  data class LeftIconStyle(
    val marginBefore: DimenModel
  )

  /**
   * Expand icon style. It contains all properties needed for icon display during rendering.
   *
   * @param marginBefore - from where icon should have a margin.
   * @param colors - base [MarketStateColors] for icon tint color.
   */
  data class ExpandIconStyle(
    val marginBefore: DimenModel,
    val colors: MarketStateColors
  )

  /**
   * Dropdowns style. It contains all needed properties for the selection dropdown.
   *
   * @param headerLabelStyle - base properties for label in the dropdown header.
   * @param headerPadding - paddings for dropdown header.
   * @param headerHorizontalSpacing - spacing between header elements.
   * @param searchPadding - paddings for dropdown search.
   * @param popoverType - type of popover used for the dropdown (@see [Popover.Type]).
   */
  data class DropdownStyle(
    val headerLabelStyle: MarketLabelStyle,
    val headerPadding: FourDimenModel,
    val headerHorizontalSpacing: DimenModel,
    val searchPadding: FourDimenModel,
    val popoverType: Popover.Type
  )
}
