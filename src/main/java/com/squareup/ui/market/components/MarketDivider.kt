/*
 * Draws a full-width horizontal bar whose height, vertical padding, color and corner radius all
 * come from a MarketDividerStyle. That style is looked up in the stylesheet's dividerStyles by a
 * size and thickness pair. With no style passed, the divider uses the extra-small, thick entry,
 * because those are the lookup's default arguments. The preview functions render each size at
 * thick thickness, one thin variant, and one divider inset by a caller-supplied horizontal
 * padding.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketDividerId
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModes
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A divider line that separates content.
 */
@Composable
fun MarketDivider(
  modifier: Modifier = Modifier,
  style: MarketDividerStyle = MarketContext.marketStylesheet().dividerStyle(),
) {
  // The caller's modifier comes first, so its constraints narrow the width that fillMaxWidth
  // fills. Padding is applied before height and background, so the vertical padding sits outside
  // the painted bar. For example, a height of 1 with padding 8 takes 17 in total, but only 1 is
  // colored. The rounded shape clips the background to the bar's own bounds, not the padded area.
  Box(
    modifier = modifier
      .padding(vertical = style.verticalPadding.toComposeDp())
      .fillMaxWidth()
      .height(style.height.toComposeDp())
      .background(
        color = style.color.toComposeColor(),
        shape = RoundedCornerShape(style.cornerRadius.toComposeDp()),
      )
      .marketId(MarketDividerId),
  )
}

/**
 * Returns the divider style stored in the receiver [MarketStylesheet] for the given [size] and [thickness].
 */
fun MarketStylesheet.dividerStyle(
  size: Divider.Size = Divider.Size.EXTRA_SMALL,
  thickness: Divider.Thickness = Divider.Thickness.THICK,
): MarketDividerStyle {
  // Both inputs are wrapped into one DividerStyleInputs key. This means every size and thickness
  // combination maps to its own stored style, and a bare dividerStyle() call resolves to the
  // extra-small, thick entry.
  return dividerStyles[DividerStyleInputs(size, thickness)]
}

@Preview
@Composable
fun MarketDividerDefaultPreview() {
  // Renders across every preview theme and color mode. The trailing 24 dp spacer gives the thin
  // bar room below it, so it is not flush with the preview's edge.
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes, content = {
  MarketDivider()
  Spacer(Modifier.height(24.dp))
})
}

@Preview
@Composable
fun MarketDividerExtraSmallPreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes, content = {
  MarketDivider(style = MarketContext.marketStylesheet().dividerStyle(
    size = Divider.Size.EXTRA_SMALL,
    thickness = Divider.Thickness.THICK,
  ))
  Spacer(Modifier.height(24.dp))
})
}

@Preview
@Composable
fun MarketDividerSmallPreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes, content = {
  MarketDivider(style = MarketContext.marketStylesheet().dividerStyle(
    size = Divider.Size.SMALL,
    thickness = Divider.Thickness.THICK,
  ))
  Spacer(Modifier.height(24.dp))
})
}

@Preview
@Composable
fun MarketDividerMediumPreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes, content = {
  MarketDivider(style = MarketContext.marketStylesheet().dividerStyle(
    size = Divider.Size.MEDIUM,
    thickness = Divider.Thickness.THICK,
  ))
  Spacer(Modifier.height(24.dp))
})
}

@Preview
@Composable
fun MarketDividerLargePreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes, content = {
  MarketDivider(style = MarketContext.marketStylesheet().dividerStyle(
    size = Divider.Size.LARGE,
    thickness = Divider.Thickness.THICK,
  ))
  Spacer(Modifier.height(24.dp))
})
}

@Preview
@Composable
fun MarketDividerThinPreview() {
  // Keeps the extra-small size of the default preview so that only the thickness differs between
  // the two.
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes, content = {
  MarketDivider(style = MarketContext.marketStylesheet().dividerStyle(
    size = Divider.Size.EXTRA_SMALL,
    thickness = Divider.Thickness.THIN,
  ))
  Spacer(Modifier.height(24.dp))
})
}

@Preview
@Composable
fun MarketDividerCustomStylePreview() {
  // This preview omits previewColorModes and passes horizontal padding through the modifier.
  // Because that padding runs before fillMaxWidth, the bar is inset 24 dp from each side.
  MarketPreviewWrapper(previewMarketThemes(), content = {
    MarketDivider(
      modifier = Modifier.padding(horizontal = 24.dp),
      style = MarketContext.marketStylesheet().dividerStyle(
        size = Divider.Size.LARGE,
        thickness = Divider.Thickness.THIN,
      ),
    )
  })
}
