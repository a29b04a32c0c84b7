/*
 * Exposes the action card mapping as a singleton function value, usable wherever a
 * stylesheet-to-style lambda is expected.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapActionCard
import com.squareup.ui.market.core.theme.styles.MarketActionCardStyle

internal object ActionCardStyleMapper : (MarketStylesheet) -> MarketActionCardStyle {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketActionCardStyle {
    return mapActionCard(stylesheet)
  }
}
