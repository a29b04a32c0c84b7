package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextLinkPopoverStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextStyles
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Maps [MarketStylesheet] to [MarketRichTextAreaStyle], reusing the stylesheet's text-area field
 * style and toolbar style.
 */
internal fun mapRichTextAreaStyle(
  stylesheet: MarketStylesheet
): MarketRichTextAreaStyle {
  // Read once so both the copy and its shape corners come from the same toolbar style.
  val toolbarStyle = stylesheet.richTextAreaToolbarStyle
  // The bullet indent is the 12 of the rich text state config (bulletIndentSp), not taken from a token.
  return MarketRichTextAreaStyle(
    textAreaStyle = stylesheet.fieldStyles.textAreaStyle,
    richTextStyle = MarketRichTextStyles(
      linkTextColor = stylesheet.colors.emphasisText,
      bulletIndent = 12.msp
    ),
    // The toolbar background keeps only the bottom corners of its shape.
    toolbarStyle = toolbarStyle.copy(
      background = toolbarStyle.background.copy(
        shape = MarketRoundedCornerShape(
          bottomEnd = toolbarStyle.background.shape.bottomEnd,
          bottomStart = toolbarStyle.background.shape.bottomStart
        )
      )
    ),
    popoverStyle = MarketRichTextLinkPopoverStyle(
      verticalSpacing = stylesheet
        .dimenTokens
        .richTextLinkEditPopoverSpacingVertical
        .mdp
    )
  )
}
