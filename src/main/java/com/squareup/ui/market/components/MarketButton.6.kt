package com.squareup.ui.market.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewMarketThemes

@Preview(name = "Normal text")
@Composable
internal fun NormalTextWithTextAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Text accessory with the Label style on a label that fits comfortably, so this is the
    // baseline that the LabelMini previews are compared against.
    MarketButton(
      label = "Normal text",
      onClick = {},
      selected = true,
      size = Size.Small,
      expanded = true,
      rank = Rank.Primary,
      textAccessory = { modifier ->
        MarketText(
          text = "Some text accessory",
          style = MarketText.Style.Label,
          modifier = modifier.padding(4.mdp),
        )
      }
    )
  }
}

@Preview(name = "Short text with big aspect ratio")
@Composable
internal fun ShortTextBigAspectRatioWithTextAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // A one-word label inside an expanded button leaves far more width than the text needs, which
    // shows where the accessory lands when the button is much wider than its content.
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Small,
      expanded = true,
      rank = Rank.Primary,
      textAccessory = { modifier ->
        MarketText(
          text = "Some text accessory",
          style = MarketText.Style.LabelMini,
          modifier = modifier.padding(4.mdp)
        )
      }
    )
  }
}

@Preview(name = "Long text")
@Composable
internal fun LongTextWithTextAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // A label long enough to compete with the accessory for width inside a Small button, which
    // shows how the two share the row.
    MarketButton(
      label = "A very long text just for testing",
      onClick = {},
      selected = true,
      size = Size.Small,
      expanded = true,
      rank = Rank.Primary,
      textAccessory = { modifier ->
        MarketText(
          text = "Some text accessory",
          style = MarketText.Style.LabelMini,
          modifier = modifier.padding(4.mdp),
        )
      }
    )
  }
}

@Preview(name = "Accessory in LTR layout direction")
@Composable
internal fun MarketButtonLeftToRightPreview() {
  // The layout direction is passed explicitly here so the accessory position does not depend on
  // the default locale of the preview host.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewMarketThemes()
  ) {
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Small,
      expanded = true,
      rank = Rank.Primary,
      textAccessory = { modifier ->
        MarketText(
          text = "Some text accessory",
          style = MarketText.Style.LabelMini,
          modifier = modifier.padding(4.mdp),
        )
      }
    )
  }
}

@Preview(name = "Accessory in RTL layout direction")
@Composable
internal fun MarketButtonRightToLeftPreview() {
  // Same button as the LTR preview; only the layout direction differs, so the accessory placement
  // can be compared mirrored.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes()
  ) {
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Small,
      expanded = true,
      rank = Rank.Primary,
      textAccessory = { modifier ->
        MarketText(
          text = "Some text accessory",
          style = MarketText.Style.LabelMini,
          modifier = modifier.padding(4.mdp),
        )
      }
    )
  }
}

@Preview(name = "Loading")
@Composable
internal fun MarketButtonLoadingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // isUiReady = false puts the button into its loading state, and expanded = false keeps it at
    // content width.
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Small,
      expanded = false,
      isUiReady = false,
      rank = Rank.Primary,
    )
  }
}

@Preview(name = "Not Loading")
@Composable
internal fun MarketButtonNotLoadingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Leaves isUiReady and expanded at their defaults, so this shows the ordinary state next to
    // the loading preview.
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Small,
      rank = Rank.Primary,
    )
  }
}

@Preview(name = "Small")
@Composable
internal fun MarketButtonSmallSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The size previews keep label, rank and selection fixed so that only Size changes between
    // them.
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Small,
      rank = Rank.Primary,
    )
  }
}

@Preview(name = "Medium")
@Composable
internal fun MarketButtonMediumSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Medium,
      rank = Rank.Primary,
    )
  }
}

@Preview(name = "Large")
@Composable
internal fun MarketButtonLargeSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Large,
      rank = Rank.Primary,
    )
  }
}

@Preview(name = "Primary")
@Composable
internal fun MarketButtonPrimaryRankPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The rank previews use Size.Large for both so that only Rank differs between Primary and
    // Secondary.
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Large,
      rank = Rank.Primary,
    )
  }
}

@Preview(name = "Secondary")
@Composable
internal fun MarketButtonSecondaryRankPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Large,
      rank = Rank.Secondary,
    )
  }
}
