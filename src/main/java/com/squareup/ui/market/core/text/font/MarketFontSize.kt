/*
 * Wraps a DimenModel so that a font size has its own distinct type.
 */
package com.squareup.ui.market.core.text.font

import com.squareup.ui.model.resources.DimenModel

data class MarketFontSize(val value: DimenModel)
