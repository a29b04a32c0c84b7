/*
 * Holds a brand chooser that returns Unknown for any input text.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.components.card.MarketBrand

private val brandChooser: (CharSequence) -> MarketBrand = { MarketBrand.Unknown }
