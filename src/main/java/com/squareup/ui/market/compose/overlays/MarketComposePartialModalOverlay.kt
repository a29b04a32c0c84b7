package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.overlays.PartialModalOverlayInput
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Shows content in a partial modal overlay. The style default is read from the current Market
 * stylesheet, so it follows whichever theme is in scope at composition time.
 */
@Composable
fun MarketComposePartialModalOverlay(
  softInputMode: MarketSoftInputMode,
  progress: Float,
  enableAnimation: Boolean,
  modifier: Modifier = Modifier,
  style: MarketModalOverlayStyle = MarketContext.marketStylesheet().composePartialModalOverlayStyle(),
  content: @Composable () -> Unit
) {
  // The caller's modifier is applied to the overlay, not to the content.
  MarketModalOverlay(
      softInputMode = softInputMode,
      enableAnimation = enableAnimation,
      progress = progress,
      style = style,
      modifier = modifier,
      content = { content() }
  )
}

/**
 * Looks up the partial modal style for the given input, falling back to a default input.
 */
internal fun MarketStylesheet.composePartialModalOverlayStyle(
    input: PartialModalOverlayInput = PartialModalOverlayInput()
): MarketModalOverlayStyle = composePartialModalOverlayStyle(input)
