/*
 * Turns the stylesheet's per-label-type text styles into a single Typography value, with one field
 * per label type.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType

/**
 * Reads stylesheet.textStyles, so those styles must already be present on the stylesheet when this
 * runs. Each field keeps only the textStyle part of the label style and drops anything else the
 * label style holds.
 */
internal fun mapTypographies(stylesheet: MarketStylesheet): MarketStylesheet.Typography {
  // Each field reads the label type of the matching name. For example, heading20 reads HEADING_20
  // and tabularMedium10 reads TABULAR_MEDIUM_10. The arguments are named, so listing display20
  // before display10 or tabular 30 before 10 has no effect. A new label type needs both a
  // Typography field and a line here.
  return MarketStylesheet.Typography(
    display20 = stylesheet.textStyles[MarketLabelType.DISPLAY_20].textStyle,
    display10 = stylesheet.textStyles[MarketLabelType.DISPLAY_10].textStyle,
    heading5 = stylesheet.textStyles[MarketLabelType.HEADING_5].textStyle,
    heading10 = stylesheet.textStyles[MarketLabelType.HEADING_10].textStyle,
    heading20 = stylesheet.textStyles[MarketLabelType.HEADING_20].textStyle,
    heading30 = stylesheet.textStyles[MarketLabelType.HEADING_30].textStyle,
    paragraph10 = stylesheet.textStyles[MarketLabelType.PARAGRAPH_10].textStyle,
    paragraph20 = stylesheet.textStyles[MarketLabelType.PARAGRAPH_20].textStyle,
    paragraph30 = stylesheet.textStyles[MarketLabelType.PARAGRAPH_30].textStyle,
    medium10 = stylesheet.textStyles[MarketLabelType.MEDIUM_10].textStyle,
    medium20 = stylesheet.textStyles[MarketLabelType.MEDIUM_20].textStyle,
    medium30 = stylesheet.textStyles[MarketLabelType.MEDIUM_30].textStyle,
    semibold10 = stylesheet.textStyles[MarketLabelType.SEMIBOLD_10].textStyle,
    semibold20 = stylesheet.textStyles[MarketLabelType.SEMIBOLD_20].textStyle,
    semibold30 = stylesheet.textStyles[MarketLabelType.SEMIBOLD_30].textStyle,
    tabularDisplay20 = stylesheet.textStyles[MarketLabelType.TABULAR_DISPLAY_20].textStyle,
    tabularDisplay10 = stylesheet.textStyles[MarketLabelType.TABULAR_DISPLAY_10].textStyle,
    tabularHeading30 = stylesheet.textStyles[MarketLabelType.TABULAR_HEADING_30].textStyle,
    tabularHeading20 = stylesheet.textStyles[MarketLabelType.TABULAR_HEADING_20].textStyle,
    tabularHeading10 = stylesheet.textStyles[MarketLabelType.TABULAR_HEADING_10].textStyle,
    tabularParagraph30 = stylesheet.textStyles[MarketLabelType.TABULAR_PARAGRAPH_30].textStyle,
    tabularParagraph20 = stylesheet.textStyles[MarketLabelType.TABULAR_PARAGRAPH_20].textStyle,
    tabularParagraph10 = stylesheet.textStyles[MarketLabelType.TABULAR_PARAGRAPH_10].textStyle,
    tabularMedium30 = stylesheet.textStyles[MarketLabelType.TABULAR_MEDIUM_30].textStyle,
    tabularMedium20 = stylesheet.textStyles[MarketLabelType.TABULAR_MEDIUM_20].textStyle,
    tabularMedium10 = stylesheet.textStyles[MarketLabelType.TABULAR_MEDIUM_10].textStyle,
    tabularSemibold30 = stylesheet.textStyles[MarketLabelType.TABULAR_SEMIBOLD_30].textStyle,
    tabularSemibold20 = stylesheet.textStyles[MarketLabelType.TABULAR_SEMIBOLD_20].textStyle,
    tabularSemibold10 = stylesheet.textStyles[MarketLabelType.TABULAR_SEMIBOLD_10].textStyle,
  )
}
