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
  // Link text is fixed at 10 msp, not taken from a token.
  return MarketRichTextAreaStyle(
    textAreaFieldStyle = stylesheet.fieldStyles.textAreaStyle,
    linkTextStyle = MarketRichTextStyles(
      linkColor = stylesheet.colors.emphasisText,
      linkTextFontSize = 10.msp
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
    linkPopoverStyle = MarketRichTextLinkPopoverStyle(
      popoverVerticalSpacing = stylesheet
        .dimenTokens
        .richTextLinkEditPopoverSpacingVertical
        .mdp
    )
  )
}
