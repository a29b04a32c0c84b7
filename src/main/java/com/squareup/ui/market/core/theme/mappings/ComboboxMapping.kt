/*
 * Assembles the combobox style from styles that other mappings on the stylesheet already build, so
 * the combobox picks up any change made to them.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.components.properties.SearchField
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.SearchFieldStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle
import com.squareup.ui.model.resources.mdp

internal fun MarketStylesheet.mapComboboxStyle() = run {
  // This local shadows the stylesheet's rowStyle lookup, so below, rowStyle means the small-size
  // row entry.
  val rowStyle = rowStyle[RowStyleInputs(Row.Size.SMALL)]
  // The search field uses the large size while rows use the small size. The expand icon colors are
  // borrowed from the select field style. The row copy puts paragraph20 as the first argument of
  // its elements style and keeps every other field.
  MarketComboboxStyle(
      searchFieldStyle = mapSearchFieldStyle(SearchFieldStyleInputs(SearchField.Size.LARGE)),
      containerStyle = mapFieldContainerStyle(),
      textFieldStyle = mapTextFieldStyle(),
      popoverStyle = wideViewportPopoverStyle,
      expandIconStateColors = mapSelectFieldStyle().expandIconStyle.colors,
      tagStyle = mapTagStyle(),
      rowStyle = rowStyle.copy(elementsStyle = rowStyle.elementsStyle.copy(
          typographies.paragraph20,
      )),
      tagsHorizontalSpacing = dimenTokens.comboboxTagsHorizontalSpacing.mdp
  )
}
