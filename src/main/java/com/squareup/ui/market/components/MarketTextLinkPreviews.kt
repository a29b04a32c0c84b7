package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.components.core.MarketTextLinkId
import com.squareup.ui.market.core.components.defaults.TextLinkDefaults
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.theme.marketStylesheet

/**
 * This is shared sample text for the previews that don't test wrapping or overflow.
 */
private const val previewText = "Text link"

/**
 * Previews without showBackground rely on previewColorModeBox to draw the surface.
 */
@Preview
@Composable
fun MarketTextLinkEnabledPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTextLink(text = previewText, onClick = {}, enabled = true)
  }
}

@Preview
@Composable
fun MarketTextLinkDisabledPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTextLink(text = previewText, onClick = {}, enabled = false)
  }
}

@Preview(showBackground = true)
@Composable
fun MarketTextLinkDefaultStylePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTextLink(text = previewText, onClick = {})
  }
}

/**
 * This builds a style directly instead of fetching it from the stylesheet, so every field (colors,
 * type, four distinct paddings, min height, end alignment) can be checked visibly against the
 * defaults.
 */
@Preview(showBackground = true)
@Composable
fun MarketTextLinkCustomStylePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTextLink(
        text = previewText,
        onClick = {},
        style = MarketTextLinkStyle(
            textColors = DarkPuissantOrBrand(),
            textStyle = MarketContext.marketStylesheet().typography.instrument.numberInputLight,
            padding = DimensionPx(
                start = 5.sq,
                top = 6.sq,
                end = 7.sq,
                bottom = 8.sq
            ),
            minHeight = 9.sq,
            textAlignment = TextAlign.End
        )
    )
  }
}

@Preview(showBackground = true)
@Composable
fun MarketTextLinkLightModePreview() {
  MarketPreviewWrapper(previewColorModeBox(ColorMode.LIGHT)) {
    MarketTextLink(text = previewText, onClick = {})
  }
}

@Preview(showBackground = true)
@Composable
fun MarketTextLinkDarkModePreview() {
  MarketPreviewWrapper(previewColorModeBox(ColorMode.DARK)) {
    MarketTextLink(text = previewText, onClick = {})
  }
}

@Preview(showBackground = true)
@Composable
fun MarketTextLinkSmallSizePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTextLink(
        text = previewText,
        onClick = {},
        style = MarketContext.marketStylesheet().textLinkStyle(size = TextLink.Size.Small)
    )
  }
}

@Preview(showBackground = true)
@Composable
fun MarketTextLinkMediumSizePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTextLink(
        text = previewText,
        onClick = {},
        style = MarketContext.marketStylesheet().textLinkStyle(size = TextLink.Size.Medium)
    )
  }
}

@Preview(showBackground = true)
@Composable
fun MarketTextLinkNormalVariantPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTextLink(
        text = previewText,
        onClick = {},
        style = MarketContext.marketStylesheet().textLinkStyle(variant = TextLink.Variant.Normal)
    )
  }
}

@Preview(showBackground = true)
@Composable
fun MarketTextLinkDestructiveVariantPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTextLink(
        text = previewText,
        onClick = {},
        style = MarketContext.marketStylesheet().textLinkStyle(variant = TextLink.Variant.DestructiveNormal)
    )
  }
}

/**
 * Inside a 12 by 16 box the width is far too small for the text, which shows how the link wraps or
 * truncates under a tight width limit.
 */
@Preview(showBackground = true)
@Composable
fun MarketTextLinkSmallMaxWidthPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Box(modifier = Modifier.size(12.sq.toComposeDp(), 16.sq.toComposeDp())) {
      MarketTextLink(
          text = previewText,
          onClick = {},
          style = MarketContext.marketStylesheet().textLinkStyle(size = TextLink.Size.Small)
      )
    }
  }
}

/**
 * This swaps the dimensions of the previous preview, 16 by 12, so the height is what constrains
 * the link.
 */
@Preview(showBackground = true)
@Composable
fun MarketTextLinkSmallMaxHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Box(modifier = Modifier.size(16.sq.toComposeDp(), 12.sq.toComposeDp())) {
      MarketTextLink(
          text = previewText,
          onClick = {},
          style = MarketContext.marketStylesheet().textLinkStyle(size = TextLink.Size.Small)
      )
    }
  }
}

/**
 * This uses the Large size so the link's intrinsic size can be compared with Small and Medium.
 */
@Preview(showBackground = true)
@Composable
fun MarketTextLinkLargeMinWidthPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTextLink(
        text = previewText,
        onClick = {},
        style = MarketContext.marketStylesheet().textLinkStyle(size = TextLink.Size.Large)
    )
  }
}

@Preview(showBackground = true)
@Composable
fun MarketTextLinkLargeMinHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTextLink(
        text = previewText,
        onClick = {},
        style = MarketContext.marketStylesheet().textLinkStyle(size = TextLink.Size.Large)
    )
  }
}

/**
 * All three max-lines previews share a 72 by 32 box and the same text, so only maxLines differs
 * between them. Int.MAX_VALUE matches the component's default of no line limit.
 */
@Preview(showBackground = true)
@Composable
fun MarketTextLinkMaxLines1Preview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Box(modifier = Modifier.size(72.sq.toComposeDp(), 32.sq.toComposeDp())) {
      MarketTextLink(text = MarketLabelMaxLinesText, onClick = {}, maxLines = 1)
    }
  }
}

@Preview(showBackground = true)
@Composable
fun MarketTextLinkMaxLines2Preview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Box(modifier = Modifier.size(72.sq.toComposeDp(), 32.sq.toComposeDp())) {
      MarketTextLink(text = MarketLabelMaxLinesText, onClick = {}, maxLines = 2)
    }
  }
}

@Preview(showBackground = true)
@Composable
fun MarketTextLinkMaxLinesInfinitePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Box(modifier = Modifier.size(72.sq.toComposeDp(), 32.sq.toComposeDp())) {
      MarketTextLink(text = MarketLabelMaxLinesText, onClick = {}, maxLines = Int.MAX_VALUE)
    }
  }
}

/**
 * The three overflow previews share a 288 by 32 box with the long text, so only the overflow
 * policy differs. The box is wide but short, so the text overruns its height rather than its
 * width.
 */
@Preview(showBackground = true)
@Composable
fun MarketTextLinkEllipsisOverflowPolicyPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Box(modifier = Modifier.size(288.sq.toComposeDp(), 32.sq.toComposeDp())) {
      MarketTextLink(text = previewTextLong, onClick = {}, overflow = TextOverflow.Ellipsis)
    }
  }
}

@Preview(showBackground = true)
@Composable
fun MarketTextLinkClipOverflowPolicyPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Box(modifier = Modifier.size(288.sq.toComposeDp(), 32.sq.toComposeDp())) {
      MarketTextLink(text = previewTextLong, onClick = {}, overflow = TextOverflow.Clip)
    }
  }
}

@Preview(showBackground = true)
@Composable
fun MarketTextLinkVisibleOverflowPolicyPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Box(modifier = Modifier.size(288.sq.toComposeDp(), 32.sq.toComposeDp())) {
      MarketTextLink(text = previewTextLong, onClick = {}, overflow = TextOverflow.Visible)
    }
  }
}

/**
 * The system font and display size previews use maxLines = 1 so scaling shows up as truncation
 * instead of extra lines.
 */
@Preview(showBackground = true)
@Composable
fun MarketTextLinkSmallSystemFontSizePreview() {
  MarketPreviewWrapper(
      previewSystemFontSize(SystemFontSize.Small),
      previewColorModeBox()
  ) {
    MarketTextLink(text = MarketLabelMaxLinesSystemTextStyleText, onClick = {}, maxLines = 1)
  }
}

@Preview(showBackground = true)
@Composable
fun MarketTextLinkDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
      previewSystemFontSize(SystemFontSize.Default),
      previewColorModeBox()
  ) {
    MarketTextLink(text = MarketLabelMaxLinesSystemTextStyleText, onClick = {}, maxLines = 1)
  }
}

@Preview(showBackground = true)
@Composable
fun MarketTextLinkLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
      previewSystemFontSize(SystemFontSize.Largest),
      previewColorModeBox()
  ) {
    MarketTextLink(text = MarketLabelMaxLinesSystemTextStyleText, onClick = {}, maxLines = 1)
  }
}

@Preview(showBackground = true)
@Composable
fun MarketTextLinkSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
      previewSystemDisplaySize(SystemDisplaySize.Small),
      previewColorModeBox()
  ) {
    MarketTextLink(text = MarketLabelMaxLinesSystemTextStyleText, onClick = {}, maxLines = 1)
  }
}

@Preview(showBackground = true)
@Composable
fun MarketTextLinkDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
      previewSystemDisplaySize(SystemDisplaySize.Default),
      previewColorModeBox()
  ) {
    MarketTextLink(text = MarketLabelMaxLinesSystemTextStyleText, onClick = {}, maxLines = 1)
  }
}

@Preview(showBackground = true)
@Composable
fun MarketTextLinkLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
      previewSystemDisplaySize(SystemDisplaySize.Largest),
      previewColorModeBox()
  ) {
    MarketTextLink(text = MarketLabelMaxLinesSystemTextStyleText, onClick = {}, maxLines = 1)
  }
}

/**
 * These previews compare left-to-right and right-to-left layout direction; the style's text
 * alignment and padding follow the direction.
 */
@Preview(showBackground = true)
@Composable
fun MarketTextLinkLeftToRightPreview() {
  MarketPreviewWrapper(
      previewLayoutDirection(LayoutDirection.Ltr),
      previewColorModeBox()
  ) {
    MarketTextLink(text = previewText, onClick = {})
  }
}

@Preview(showBackground = true)
@Composable
fun MarketTextLinkRightToLeftPreview() {
  MarketPreviewWrapper(
      previewLayoutDirection(LayoutDirection.Rtl),
      previewColorModeBox()
  ) {
    MarketTextLink(text = previewText, onClick = {})
  }
}

/**
 * This text is long enough to overflow the 288 by 32 box used by the overflow previews.
 */
private const val previewTextLong = "This is a very long text link. So long, in fact, it might " +
  "be subject to the link's text overflow policy even if there are multiple lines."
