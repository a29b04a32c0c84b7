package com.squareup.ui.market.core.text

import com.squareup.ui.model.resources.DimenModel

/**
 * Configures the line height(the calculated space between each line, i.e. leading).
 * This just needed to distinguish from the same type, [MarketFontSize],[value].
 *
 * This does not increase the size or scale of the font itself.
 */
data class MarketLineHeight(val value: DimenModel)
