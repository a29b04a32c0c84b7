package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes

// Each function wraps one market button preview in the shared market theme preview wrapper.

@Preview
@Composable
fun MarketButtonTertiaryRankPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Tertiary Button",
      rank = MarketButtonStyle.Rank.Tertiary,
      onClick = {},
    )
  }
}

@Preview
@Composable
fun MarketButtonNormalVariantPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Normal Variant",
      onClick = {},
      variant = MarketButtonStyle.Variant.Normal,
    )
  }
}

@Preview
@Composable
fun MarketButtonDestructiveVariantPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Destructive Variant",
      onClick = {},
      variant = MarketButtonStyle.Variant.Destructive,
    )
  }
}

/**
 * The ratio names read as 100 dp against the width cap: 100/200 gives 1:2, and 100/50 gives 2:1.
 */
@Preview
@Composable
fun MarketButton1to2RatioPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Primary Button",
      rank = MarketButtonStyle.Rank.Primary,
      onClick = {},
      modifier = Modifier.widthIn(max = 200.dp)
    )
  }
}

@Preview
@Composable
fun MarketButton1to1RatioPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Primary Button",
      rank = MarketButtonStyle.Rank.Primary,
      onClick = {},
      modifier = Modifier.widthIn(max = 100.dp)
    )
  }
}

@Preview
@Composable
fun MarketButton1Point5to1RatioPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Primary Button",
      rank = MarketButtonStyle.Rank.Primary,
      onClick = {},
      modifier = Modifier.widthIn(max = 66.dp)
    )
  }
}

@Preview
@Composable
fun MarketButton2to1RatioPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Primary Button",
      rank = MarketButtonStyle.Rank.Primary,
      onClick = {},
      modifier = Modifier.widthIn(max = 50.dp)
    )
  }
}

@Preview
@Composable
fun MarketButtonLargeMinWidthPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Primary Button",
      rank = MarketButtonStyle.Rank.Primary,
      size = MarketButtonStyle.Size.Large,
      modifier = Modifier,
      onClick = {},
    )
  }
}

@Preview
@Composable
fun MarketButtonLargeMinHeightPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Primary Button",
      rank = MarketButtonStyle.Rank.Primary,
      size = MarketButtonStyle.Size.Large,
      modifier = Modifier.fillMaxWidth(),
      onClick = {},
    )
  }
}

@Preview
@Composable
fun MarketButtonLargeMinWidthAndLargeMinHeightPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Primary Button",
      rank = MarketButtonStyle.Rank.Primary,
      size = MarketButtonStyle.Size.Large,
      modifier = Modifier,
      onClick = {},
    )
  }
}

@Preview
@Composable
fun MarketButtonMaxWidthSmallerThanContentWidthPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Primary Button With too much text",
      rank = MarketButtonStyle.Rank.Primary,
      onClick = {},
      modifier = Modifier.width(100.dp),
    )
  }
}

/**
 * Column measures its children with unbounded height, so a height cap here comes from the modifier
 * alone.
 */
@Preview
@Composable
fun MarketButtonMaxHeightShorterThanContentHeightWithoutLineWrapPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column {
      MarketButton(
        text = "Primary Button Heeyooooo!",
        rank = MarketButtonStyle.Rank.Primary,
        onClick = {},
        modifier = Modifier.requiredHeight(40.dp),
      )
    }
  }
}
