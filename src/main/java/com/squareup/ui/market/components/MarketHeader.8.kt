package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Header

// Previews of the market header in large and compact layouts, with and without buttons, and
// with short or long titles, paragraphs and eyebrows. They delegate to the shared preview
// helpers CommonHeaderPreview and CommonButtonPreview.

@Composable
fun MarketHeaderLargeLongTitleNoEyebrowPreview() {
  // Eyebrow is passed as null on purpose, so the title is laid out with no eyebrow above it.
  CommonHeaderPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    eyebrow = null,
    titleLayout = Header.TitleLayoutMode.LARGE,
  )
}

@Composable
fun MarketHeaderLargeLongTitleNoEyebrowButtonPreview() {
  // This mirrors the preview above with the same arguments, but through the button helper. Keep
  // each pair's arguments equal so any difference comes from the buttons alone.
  CommonButtonPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    eyebrow = null,
    titleLayout = Header.TitleLayoutMode.LARGE,
  )
}

@Composable
fun MarketHeaderLargeLongTitleShortEyebrowPreview() {
  CommonHeaderPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    eyebrow = "Short",
    titleLayout = Header.TitleLayoutMode.LARGE,
  )
}

@Composable
fun MarketHeaderLargeLongTitleShortEyebrowButtonPreview() {
  CommonButtonPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    eyebrow = "Short",
    titleLayout = Header.TitleLayoutMode.LARGE,
  )
}

@Composable
fun MarketHeaderLargeLongTitleLongEyebrowPreview() {
  // Both title and eyebrow get the same long string, so the pair must wrap together; a gap or
  // overlap between them shows up only here.
  CommonHeaderPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    eyebrow = "Long text that probably won't fit within one line very well if at all.",
    titleLayout = Header.TitleLayoutMode.LARGE,
  )
}

@Composable
fun MarketHeaderLargeLongTitleLongEyebrowButtonPreview() {
  CommonButtonPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    eyebrow = "Long text that probably won't fit within one line very well if at all.",
    titleLayout = Header.TitleLayoutMode.LARGE,
  )
}

@Composable
fun MarketHeaderCompactShortTitleShorParagraphPreview() {
  // No eyebrow is passed, so the helper's default for it applies; these paragraph previews differ
  // from the title-only ones by that default rather than by an explicit null.
  CommonHeaderPreview(
    title = "Short",
    paragraph = "Short",
    titleLayout = Header.TitleLayoutMode.COMPACT,
  )
}

@Composable
fun MarketHeaderCompactShortTitleShorParagraphButtonsPreview() {
  CommonButtonPreview(
    title = "Short",
    paragraph = "Short",
    titleLayout = Header.TitleLayoutMode.COMPACT,
  )
}

@Composable
fun MarketHeaderCompactShortTitleLongParagraphPreview() {
  // The long paragraph is meant to wrap under a one-word title in compact mode. Shortening it
  // would hide how the paragraph wraps.
  CommonHeaderPreview(
    title = "Short",
    paragraph = "Long text that probably won't fit within one line very well if at all.",
    titleLayout = Header.TitleLayoutMode.COMPACT,
  )
}

@Composable
fun MarketHeaderCompactShortTitleLongParagraphButtonsPreview() {
  CommonButtonPreview(
    title = "Short",
    paragraph = "Long text that probably won't fit within one line very well if at all.",
    titleLayout = Header.TitleLayoutMode.COMPACT,
  )
}

@Composable
fun MarketHeaderLargeShortTitleShortParagraphPreview() {
  CommonHeaderPreview(
    title = "Short",
    paragraph = "Short",
    titleLayout = Header.TitleLayoutMode.LARGE,
  )
}

@Composable
fun MarketHeaderLargeShortTitleShortParagraphButtonPreview() {
  CommonButtonPreview(
    title = "Short",
    paragraph = "Short",
    titleLayout = Header.TitleLayoutMode.LARGE,
  )
}

@Composable
fun MarketHeaderLargeShortTitleLongParagraphPreview() {
  // This is the large-mode counterpart of the compact long-paragraph preview, with the same text
  // and only the layout mode changed.
  CommonHeaderPreview(
    title = "Short",
    paragraph = "Long text that probably won't fit within one line very well if at all.",
    titleLayout = Header.TitleLayoutMode.LARGE,
  )
}
