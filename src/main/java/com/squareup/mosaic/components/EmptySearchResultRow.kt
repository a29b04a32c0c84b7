/*
 * Builds a single Market row that shows a no-results message, horizontally inset, reusing the
 * medium row style with only the title's look changed.
 */
package com.squareup.mosaic.components

import com.squareup.ui.blueprint.inset
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.ui.mosaic.labelStyle
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.market.ui.mosaic.row.marketRow
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.UiModelContext

internal fun <P : Any> UiModelContext<P>.emptySearchResultRow(
  message: TextModel<CharSequence>,
  horizontalInset: DimenModel = 16.mdp
) {
  val stylesheet = marketStylesheet()
  // Only the text style of the paragraph 30 label style is kept; it becomes the row title's
  // typography.
  val labelTextStyle = labelStyle(MarketLabelType.PARAGRAPH_30).textStyle

  blueprint(extendVertically = true) {
    inset {
      this.horizontalInset = horizontalInset
      marketRow {
        title = message
        // Both lookups use the same medium-size inputs, so the copy keeps every medium-row setting
        // except the title text style and a single state color built from text20.
        style = stylesheet.rowStyle.get(RowStyleInputs(Row.Size.MEDIUM))
          .copy(
            elementsStyle = stylesheet.rowStyle.get(RowStyleInputs(Row.Size.MEDIUM)).elementsStyle.copy(
              titleTextStyle = labelTextStyle,
              titleTextColor = MarketStateColors(stylesheet.colors.text20)
            )
          )
      }
    }
  }
}
