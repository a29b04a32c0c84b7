package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize

@Preview
@Composable
internal fun MarketRowSmallPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(size = Small, title = "Title", leadingIcon = Circle)
  }
}

@Preview
@Composable
internal fun MarketRowEnabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Size and selected are omitted here, so this preview shows MarketRow's default values for
    // them.
    MarketRow(title = "Title", leadingIcon = Circle)
  }
}

@Preview
@Composable
internal fun MarketRowSelectedEnabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(selected = true, title = "Title", leadingIcon = Circle)
  }
}

@Preview
@Composable
internal fun MarketRowUnselectedEnabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(selected = false, title = "Title", leadingIcon = Circle)
  }
}

@Preview
@Composable
internal fun MarketRowSelectedDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // This is the only preview that combines Small size with the disabled and selected states.
    MarketRow(size = Small, enabled = false, selected = true, title = "Title", leadingIcon = Circle)
  }
}

@Preview
@Composable
internal fun MarketRowUnselectedDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(enabled = false, selected = false, title = "Title", leadingIcon = Circle)
  }
}

@Preview
@Composable
internal fun MarketRowDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Every optional slot is filled here, so the disabled styling can be checked on subtitle,
    // description and both icons together.
    MarketRow(
      enabled = false,
      title = "Title",
      subtitle = "Subtitle",
      leadingIcon = Circle,
      trailingIcon = Alert,
      description = "Description",
    )
  }
}

@Preview
@Composable
internal fun MarketRowSmallSystemFontSizePreview() {
  // The font size override is passed before the themes; the wrapper receives both as arguments,
  // and this preview keeps that order.
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewMarketThemes(),
  ) {
    // A title of three ten-digit groups is long enough to wrap at larger font or display scales,
    // so the font and display size previews show where wrapping starts.
    MarketRow(title = "1234567890 1234567890 1234567890")
  }
}

@Preview
@Composable
internal fun MarketRowDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes(),
  ) {
    MarketRow(title = "1234567890 1234567890 1234567890")
  }
}

@Preview
@Composable
internal fun MarketRowLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Largest),
    previewMarketThemes(),
  ) {
    MarketRow(title = "1234567890 1234567890 1234567890")
  }
}

@Preview
@Composable
internal fun MarketRowSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewMarketThemes(),
  ) {
    MarketRow(title = "1234567890 1234567890 1234567890")
  }
}
