/*
 * Produces the rich text area toolbar style from a stylesheet; calling this singleton runs the
 * mapping function.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapRichTextAreaToolbarStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaToolbarStyle

internal object RichTextAreaToolbarStyleReference :
  (MarketStylesheet) -> MarketRichTextAreaToolbarStyle by ::mapRichTextAreaToolbarStyle
