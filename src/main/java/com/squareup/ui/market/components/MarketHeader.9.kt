package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Header.TitleLayoutMode.COMPACT
import com.squareup.ui.market.core.components.properties.Header.TitleLayoutMode.LARGE

// Preview composables that each call a shared header or button preview with one
// title, layout mode and paragraph combination.
@Composable
fun MarketHeaderLargeShortTitleLongParagraphButtonsPreview() =
  CommonButtonPreview(
    title = "Short",
    mode = LARGE,
    paragraph = "Long text that probably won't fit within one line very well if at all."
  )

/**
 * Each header preview is followed by a button preview with identical title, mode and paragraph;
 * changing one of a pair without the other breaks that side-by-side comparison.
 */
@Composable
fun MarketHeaderCompactLongTitleShortParagraphPreview() =
  CommonHeaderPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    mode = COMPACT,
    paragraph = "Short"
  )

@Composable
fun MarketHeaderCompactLongTitleShortParagraphButtonsPreview() =
  CommonButtonPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    mode = COMPACT,
    paragraph = "Short"
  )

/**
 * Both title and paragraph are long here, so compact mode has to wrap two overflowing texts at
 * once rather than one.
 */
@Composable
fun MarketHeaderCompactLongTitlePreview() =
  CommonHeaderPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    mode = COMPACT,
    paragraph = "Long text that probably won't fit within one line very well if at all."
  )

@Composable
fun MarketHeaderCompactLongTitleButtonsPreview() =
  CommonButtonPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    mode = COMPACT,
    paragraph = "Long text that probably won't fit within one line very well if at all."
  )

/**
 * A null paragraph covers the layout with no paragraph at all, which differs from an empty or
 * short one; the button variant below keeps the same null so the two can be compared.
 */
@Composable
fun MarketHeaderLargeLongTitleNoParagraphPreview() =
  CommonHeaderPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    mode = LARGE,
    paragraph = null
  )

@Composable
fun MarketHeaderLargeLongTitleNoParagraphButtonPreview() =
  CommonButtonPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    mode = LARGE,
    paragraph = null
  )

/**
 * Large mode with a long title and a one-word paragraph.
 */
@Composable
fun MarketHeaderLargeLongTitleShortParagraphPreview() =
  CommonHeaderPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    mode = LARGE,
    paragraph = "Short"
  )

@Composable
fun MarketHeaderLargeLongTitleShortParagraphButtonPreview() =
  CommonButtonPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    mode = LARGE,
    paragraph = "Short"
  )

/**
 * The same long sentence is reused for title and paragraph so any wrapping difference comes from
 * the slot and mode, not the text length.
 */
@Composable
fun MarketHeaderLargeLongTitleLongParagraphPreview() =
  CommonHeaderPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    mode = LARGE,
    paragraph = "Long text that probably won't fit within one line very well if at all."
  )

@Composable
fun MarketHeaderLargeLongTitleLongParagraphButtonPreview() =
  CommonButtonPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    mode = LARGE,
    paragraph = "Long text that probably won't fit within one line very well if at all."
  )
