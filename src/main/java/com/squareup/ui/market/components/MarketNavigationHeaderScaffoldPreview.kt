/*
 * Renders the navigation header scaffold as a preview. Its leading, middle and trailing slots are
 * filled with text tags styled from the header style of the Market stylesheet. "Cancel" uses the
 * plain button style, the title uses a headline style, and "Save" uses the emphasized button
 * style.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.layout.findById
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@CombinedThemePreviews
@Composable
internal fun NavigationHeaderScaffoldPreview() {
  // The wrapper receives the list from previewMarketThemes, so the header is drawn once for each
  // preview theme, and the header style lookups below run inside it.
  MarketPreviewWrapper(previewMarketThemes()) {
    // The title's headline style is copied with maxLines = 1 and TextOverflow.Ellipsis, so
    // "Variation Name" or any longer title stays on one line and ends in an ellipsis when it
    // doesn't fit the middle slot.
    MarketNavigationHeaderScaffold(
      leadingContent = {
        MarketTextTag(
          content = AnnotatedString("Cancel"),
          style = MarketContext.marketStylesheet().headerStyle().buttonStyles.button
        )
      },
      middleContent = {
        MarketTextTag(
          content = AnnotatedString("Variation Name"),
          style = MarketContext.marketStylesheet().headerStyle().titleStyles
            .headlinePrimary
            .copy(
              textOverflow = TextOverflow.Ellipsis,
              maxLines = 1
            )
        )
      },
      trailingContent = {
        MarketTextTag(
          content = AnnotatedString("Save"),
          style = MarketContext.marketStylesheet().headerStyle().buttonStyles.buttonEmphasis
        )
      }
    )
  }
}
