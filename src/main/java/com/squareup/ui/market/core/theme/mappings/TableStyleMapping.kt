/*
 * Builds the style for each table cell type and the divider styles for tables. Text cells and
 * header cells both start from the row style at RowDefaults.size. Each copies that style's row
 * block with padding built from spacing100 and spacing150 and zero horizontal spacing. Input and
 * select cells reuse the stylesheet's text field and select field styles, adding 12.mdp by 9.mdp
 * inner padding. Scrolling and plain tables get their dividers from one private helper.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketScrollingTableStyle
import com.squareup.ui.market.core.theme.styles.MarketTableHeaderCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableInputCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableSelectCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableStyle
import com.squareup.ui.market.core.theme.styles.MarketTableTextCellStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

internal fun MarketStylesheet.mapTableTextCellStyle(): MarketTableTextCellStyle {
  // The row style is fetched at the default row size, so text cells follow any change to that
  // default.
  val row = rowStyle[RowStyleInputs(RowDefaults.size)]
  val newRowButtonBlockStyle = row.rowBlockStyle.let {
    val horizontalRowBlockPadding = spacings.spacing100
    val verticalRowBlockPadding = spacings.spacing150
    val zeroPadding = 0.mdp
    // Only the padding and horizontal spacing are replaced; every other row block field keeps its
    // looked-up value.
    it.copy(
      padding = FourDimenModel.of(horizontalRowBlockPadding, verticalRowBlockPadding),
      horizontalSpacing = zeroPadding
    )
  }
  // One line per text slot; a cell with secondary text keeps the row block's vertical padding.
  return MarketTableTextCellStyle(
    maxLinesPrimaryText = 1,
    maxLinesSecondaryText = 1,
    maxLinesTertiaryText = 1,
    maxLinesSideText = 1,
    rowStyle = row.copy(rowBlockStyle = newRowButtonBlockStyle),
    verticalPaddingWithSecondaryText = spacings.spacing150)
}

/**
 * Repeats the text cell's row block derivation line for line. Editing one copy without the other
 * gives header and text cells different padding.
 */
internal fun MarketStylesheet.mapTableHeaderCellStyle(): MarketTableHeaderCellStyle {
  val row = rowStyle[RowStyleInputs(RowDefaults.size)]
  val newRowButtonBlockStyle = row.rowBlockStyle.let {
    val horizontalRowBlockPadding = spacings.spacing100
    val verticalRowBlockPadding = spacings.spacing150
    val zeroPadding = 0.mdp
    it.copy(
      padding = FourDimenModel.of(horizontalRowBlockPadding, verticalRowBlockPadding),
      horizontalSpacing = zeroPadding
    )
  }

  return MarketTableHeaderCellStyle(
    maxLinesPrimaryText = 1,
    maxLinesSecondaryText = 1,
    maxLinesTertiaryText = 1,
    maxLinesSideText = 1,
    maxLinesSideSecondaryText = 1,
    rowStyle = row.copy(rowBlockStyle = newRowButtonBlockStyle),
    verticalSpacingWithSecondaryText = spacings.spacing50,
    sortIconStateColors = MarketStateColors {
      // The labeled this names the stylesheet explicitly inside the builder block. The sort icon
      // gets only normal and disabled colors.
      normal(this@mapTableHeaderCellStyle.colors.text10)
      disabled(this@mapTableHeaderCellStyle.colors.text30)
    },
    sortIconSize = spacings.spacing200,
    selectionTopCornerRadius = dimenTokens.coreRadius10.toInt().mdp
  )
}

/**
 * The text field style is passed through unchanged. The 12.mdp by 9.mdp inner padding travels as
 * separate fields, unlike the select cell, which writes it into the field layout.
 */
internal fun MarketStylesheet.mapTableInputCellStyle(): MarketTableInputCellStyle {
  val bottomContainerPadding = spacings.spacing100
  val bottomContainerHorizontalContentPadding = 12.mdp
  val bottomContainerVerticalContentPadding = 9.mdp
  val textFieldStyle = mapTextFieldStyle(this)

  return MarketTableInputCellStyle(
    horizontalPadding = bottomContainerPadding,
    innerTextFieldHorizontalPadding = bottomContainerHorizontalContentPadding,
    innerTextFieldVerticalPadding = bottomContainerVerticalContentPadding,
    textFieldStyle = textFieldStyle
  )
}

internal fun MarketStylesheet.mapTableSelectCellStyle(): MarketTableSelectCellStyle {
  val bottomContainerPadding = spacings.spacing100
  val bottomContainerHorizontalContentPadding = 12.mdp
  val bottomContainerVerticalContentPadding = 9.mdp
  // Writes the 12.mdp horizontal and 9.mdp vertical padding into the select field's layout, and
  // caps the field at one line.
  val selectFieldStyle = mapSelectFieldStyle(this)
    .let {
      it.copy(
        fieldStyle = it.fieldStyle.copy(
          layout = it.fieldStyle.layout.copy(
            paddingHorizontal = bottomContainerHorizontalContentPadding,
            paddingVertical = bottomContainerVerticalContentPadding
          )
        ),
        maxLines = 1
      )
    }

  return MarketTableSelectCellStyle(
    horizontalPadding = bottomContainerPadding,
    selectFieldStyle = selectFieldStyle
  )
}

internal fun MarketStylesheet.mapScrollingTableStyle(): MarketScrollingTableStyle {
  // A single divider instance serves both the frozen-column divider and the header divider.
  val tableDividerStyle = tableDividerStyle()

  return MarketScrollingTableStyle(
    frozenDividerStyle = tableDividerStyle,
    headerDividerStyle = tableDividerStyle
  )
}

/**
 * A plain table sets only a header divider, built fresh on each call.
 */
internal fun MarketStylesheet.mapTableStyle(): MarketTableStyle {
  return MarketTableStyle(
    headerDividerStyle = tableDividerStyle()
  )
}

/**
 * Extra-small, thin divider recolored to divider10, unlike the tab bar divider, which keeps the
 * color from mapDividerStyle.
 */
private fun MarketStylesheet.tableDividerStyle() =
  mapDividerStyle(this, DividerStyleInputs(
    size = Divider.Size.EXTRA_SMALL,
    thickness = Divider.Thickness.THIN
  )).copy(
    color = colors.divider10
  )
