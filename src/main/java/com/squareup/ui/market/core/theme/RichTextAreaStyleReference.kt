/*
 * Produces the rich text area style from a stylesheet, delegating invoke to the mapping function.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapRichTextAreaStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaStyle

internal object RichTextAreaStyleReference : (MarketStylesheet) -> MarketRichTextAreaStyle by
::mapRichTextAreaStyle
