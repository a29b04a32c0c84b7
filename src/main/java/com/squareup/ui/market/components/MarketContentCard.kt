/*
 * Wraps caller content in a box that carries a border and inner padding taken from a
 * MarketContentCardStyle, which defaults to the content card style of the current stylesheet. The
 * border color is resolved through a visual indication state built from a remembered interaction
 * source.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.core.MarketContentCardId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketContentCardStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.theme.marketStylesheet

@Composable public fun MarketContentCard(
  modifier: Modifier = Modifier,
  style: MarketContentCardStyle = MarketContext.marketStylesheet().contentCardStyle(),
  content: @Composable () -> Unit
) {
  // Remembered so the same source, and the indication state built on it, survives recomposition.
  val interactionSource = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(interactionSource)

  // The caller's modifier comes first, so it wraps outside the border; the border is applied
  // before the padding, so the padding insets the content inside the border.
  val contentModifier = modifier
    .border(
      width = style.background.borderWidth.toComposeDp(),
      color = style.background.borderColor.currentComposeColor(indicationState),
      shape = style.background.shape.toComposeShape()
    )
    .padding(style.padding.toComposePaddingValues())
    .marketId(MarketContentCardId)

  Box(modifier = contentModifier) { content() }
}

/**
 * Exposes the stylesheet's contentCardStyle property as a function, which MarketContentCard uses
 * for its default style.
 */
public fun MarketStylesheet.contentCardStyle(): MarketContentCardStyle = contentCardStyle

/**
 * Renders an empty card inside a preview color-mode box.
 */
@Composable internal fun MarketContentCardPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketContentCard {}
  }
}
