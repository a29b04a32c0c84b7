/*
 * Derives the legend and legend-tooltip styles from a stylesheet by patching its existing row
 * styles. mapLegendStyle takes the default-size row styles, swaps the titles to the paragraph20
 * and semibold20 label styles, and adds a colour box and row spacing. mapLegendTooltipStyle does
 * the same from the stylesheet's inverse theme at small row size, with a tighter row margin and a
 * smaller dot. Sizes and padding in both come from the given stylesheet's spacings, and neither
 * function changes the stylesheet.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketLegendColorBoxStyle
import com.squareup.ui.market.core.theme.styles.MarketLegendStyle
import com.squareup.ui.market.core.theme.styles.MarketLegendTooltipStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

fun mapLegendStyle(stylesheet: MarketStylesheet): MarketLegendStyle {
  return with(stylesheet) {
    // Each title typography is paired with the colour of the same label type, so a plain title
    // stays paragraph20 in both font and colour, and a bold title stays semibold20.
    val rowElementsStyle = rowElementsStyle.get(RowStyleInputs(RowDefaults.size))
      .copy(
        titleTypo = typographies.paragraph20,
        titleColor = textStyles.get(MarketLabelType.PARAGRAPH_20).textColor,
        boldTitleTypo = typographies.semibold20,
        boldTitleColor = textStyles.get(MarketLabelType.SEMIBOLD_20).textColor
      )
    // The patched elements are passed as copy's first positional argument, so the row keeps its
    // other settings.
    val rowStyle = rowStyle.get(RowStyleInputs(RowDefaults.size))
      .copy(rowElementsStyle)
    // Same size as rowStyle but requested with switchStyle = null; both variants share the same
    // patched title elements.
    val rowStyleWithTooltipIcon = stylesheet.rowStyle.get(RowStyleInputs(RowDefaults.size, switchStyle = null))
      .copy(rowElementsStyle)
    // Square box, spacing300 on each side, with spacing50 rounded corners and a spacing25 margin.
    val colorBoxStyle = MarketLegendColorBoxStyle(
      size = MarketSize(dimension1 = spacings.spacing300, dimension2 = spacings.spacing300),
      shape = RectangleStyle(shape = MarketRoundedCornerShape(spacings.spacing50)),
      margin = FourDimenModel.of(spacings.spacing25)
    )

    // The divider uses a default RectangleStyle with a zero margin, and rows are separated by
    // spacing150.
    MarketLegendStyle(
      rowDivider = RectangleStyle(),
      rowDividerMargin = FourDimenModel.of(0.mdp),
      rowSpacing = spacings.spacing150,
      rowColorBox = colorBoxStyle,
      rowStyle = rowStyle,
      rowStyleWithTooltipIcon = rowStyleWithTooltipIcon
    )
  }
}

// region Legend Tooltip Mapping

fun mapLegendTooltipStyle(stylesheet: MarketStylesheet): MarketLegendTooltipStyle {
  // Row text and colors come from the inverse theme; spacings from the given stylesheet.
  val inverse = stylesheet.inverse
  val spacings = stylesheet.spacings

  // SMALL rows are used here, not RowDefaults.size as in mapLegendStyle; the titles get the same
  // paragraph20/semibold20 patch, but taken from the inverse theme.
  val rowElementsStyle = inverse.rowElementsStyle.get(
    RowStyleInputs(
      size = Row.Size.SMALL
    )
  )
    .copy(
      titleTypo = inverse.typographies.paragraph20,
      titleColor = inverse.textStyles.get(MarketLabelType.PARAGRAPH_20).textColor,
      boldTitleTypo = inverse.typographies.semibold20,
      boldTitleColor = inverse.textStyles.get(MarketLabelType.SEMIBOLD_20).textColor
    )

  // This replaces only the block margin with a vertical spacing50 and keeps every other
  // rowBlockStyle field.
  val rowStyle = inverse.rowStyle.get(RowStyleInputs(size = Row.Size.SMALL, switchStyle = null))
  val mappedRowStyle = rowStyle.copy(
    rowElementsStyle,
    rowBlockStyle = rowStyle.rowBlockStyle.copy(margin = FourDimenModel.of(vertical = spacings.spacing50))
  )

  // The dot is smaller than the legend's colour box (spacing200 against spacing300) and has no
  // margin.
  val dotStyle = MarketLegendColorBoxStyle(
    size = MarketSize(dimension1 = spacings.spacing200, dimension2 = spacings.spacing200),
    shape = RectangleStyle(shape = MarketRoundedCornerShape(spacings.spacing50)),
    margin = FourDimenModel.of(0.mdp)
  )

  // Title and description styles come from the inverse text styles, so they match the inverse row
  // text; the padding is spacing200 horizontally and spacing150 vertically.
  return MarketLegendTooltipStyle(
    tooltipPadding = FourDimenModel.of(horizontal = spacings.spacing200, vertical = spacings.spacing150),
    rowStyle = mappedRowStyle,
    titleTypographyStyle = inverse.textStyles.get(MarketLabelType.SEMIBOLD_20),
    descriptionTypographyStyle = inverse.textStyles.get(MarketLabelType.PARAGRAPH_20),
    dotStyle = dotStyle
  )
}

// endregion
