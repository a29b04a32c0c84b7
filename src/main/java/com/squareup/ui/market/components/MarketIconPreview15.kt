/*
 * Renders the back-button MarketIcon at a fixed 44 by 44 dp, with the tints and painter held in
 * separate top-level values.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.graphics.MarketStateColors

@Composable
internal fun MarketIconPreview15() = RenderForPreview {
  MarketIcon(
    iconTints = MarketStateColors(MarketIconPreview15Colors),
    contentDescription = "Back",
    modifier = Modifier.size(44.dp, 44.dp),
    painter = MarketIconPreview15Icon,
  )
}
