/*
 * Compose previews of MarketBadge, each with a different component as the badge content: a filled
 * icon, an informational banner and a button. The badge text is a TextValue made with asValue().
 * Each preview builds its content inside MarketPreviewWrapper with previewMarketThemes(), so the
 * icon, banner and button are all drawn under those preview themes.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketBadgeId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.BadgeStyle
import com.squareup.ui.market.core.theme.styles.BannerActionStyle
import com.squareup.ui.market.core.theme.styles.ButtonSize
import com.squareup.ui.market.core.theme.styles.ButtonStyle
import com.squareup.ui.market.core.theme.styles.FilledIconStyle
import com.squareup.ui.market.core.theme.styles.MarketBadgeStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.asValue
import com.squareup.ui.market.theme.marketStylesheet
import kotlin.math.max

// Moved aside from MarketBadge.kt.

@Suppress("PreviewDimensionAnnotationDetector")
@Preview
@Composable
internal fun BadgedIcon() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val icon = MarketIcon.Bank()
    // Sets doubleSize to 128 by 72 dp, so the badged icon is wider than it is tall.
    val filledIconStyle = FilledIconStyle(doubleSize = DpSize(128.dp, 72.dp))

    // The badge text here is the single character "2", while the other two previews use the longer
    // "beta".
    MarketBadge(textValue = "2".asValue()) {
      MarketFilledIcon(
          icon = icon,
          style = filledIconStyle,
      )
    }
  }
}

@Suppress("PreviewDimensionAnnotationDetector")
@Preview
@Composable
internal fun BadgedBanner() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val icon = MarketIcon.Plus()
    val belowText = "beta".asValue()
    // The banner takes its title, button rank and size, and icon alignment from this style rather
    // than from separate arguments. Here that means a primary, small button with the icon aligned
    // to the start.
    val style =
      BannerActionStyle(
          title = "Does this appear?".asValue(),
          buttonStyle = ButtonStyle.PRIMARY,
          buttonSize = ButtonSize.SMALL,
          iconAlignment = Alignment.Start
      )
    // The banner content is a fixed 64 by 64 dp spacer and onClick does nothing, so this preview
    // shows only the layout and the badge.
    MarketBadge(textValue = belowText) {
      MarketInformationalBanner(
          style = style,
          icon = icon,
          content = { Spacer(Modifier.height(64.dp).width(64.dp)) },
          onClick = {}
      )
    }
  }
}

@Suppress("PreviewDimensionAnnotationDetector")
@Preview
@Composable
internal fun BadgedButton() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val text = "Click me!".asValue()

    // The badge wraps a button with no style override, and the button's click does nothing.
    MarketBadge(textValue = "beta".asValue()) {
      MarketButton(
          text = text,
          onClick = {},
      )
    }
  }
}
