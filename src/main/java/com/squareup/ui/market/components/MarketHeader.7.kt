package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.components.properties.Header

// Previews of the header and button header variants with short and long titles and eyebrows.
@Preview(showBackground = true)
@Composable
fun MarketHeaderCompactShortTitleLongEyebrowButtonsPreview() {
  // The eyebrow is the third argument; the long string here tests eyebrow wrapping, not title
  // wrapping.
  CommonButtonPreview(
    "Short",
    Header.TitleLayoutMode.COMPACT,
    "Long text that probably won't fit within one line very well if at all."
  )
}

/**
 * A null eyebrow previews the header with no eyebrow at all, as opposed to an empty one.
 */
@Preview(showBackground = true)
@Composable fun MarketHeaderLargeShortTitleNoEyebrowPreview() = CommonHeaderPreview("Short", Header.TitleLayoutMode.LARGE, null)

/**
 * Each header preview has a matching button preview with the same title, mode and eyebrow, so the
 * two variants can be compared side by side.
 */
@Preview(showBackground = true)
@Composable fun MarketHeaderLargeShortTitleNoEyebrowButtonsPreview() = CommonButtonPreview("Short", Header.TitleLayoutMode.LARGE, null)

@Preview(showBackground = true)
@Composable fun MarketHeaderLargeShortTitleShortEyebrowPreview() = CommonHeaderPreview("Short", Header.TitleLayoutMode.LARGE, "Short")

@Preview(showBackground = true)
@Composable fun MarketHeaderLargeShortTitleShortEyebrowButtonPreview()
  = CommonButtonPreview("Short", Header.TitleLayoutMode.LARGE, "Short")

/**
 * The same long string serves as eyebrow here and as title below; keep it longer than one line or
 * these previews stop showing wrapping.
 */
@Preview(showBackground = true)
@Composable fun MarketHeaderLargeShortTitleLongEyebrowPreview() =
  CommonHeaderPreview(
      "Short",
      Header.TitleLayoutMode.LARGE,
      "Long text that probably won't fit within one line very well if at all."
  )

@Preview(showBackground = true)
@Composable fun MarketHeaderLargeShortTitleLongEyebrowButtonsPreview()
  = CommonButtonPreview(
    "Short",
    Header.TitleLayoutMode.LARGE,
    "Long text that probably won't fit within one line very well if at all."
  )

/**
 * The compact previews set a long title against no, short and long eyebrows to show how the
 * compact layout handles a title that needs more than one line.
 */
@Preview(showBackground = true)
@Composable fun MarketHeaderCompactLongTitleNoEyebrowPreview()
  = CommonHeaderPreview(
    "Long text that probably won't fit within one line very well if at all.",
    Header.TitleLayoutMode.COMPACT,
    null
  )

@Preview(showBackground = true)
@Composable fun MarketHeaderCompactLongTitleNoEyebrowButtonsPreview()
  = CommonButtonPreview("Long text that probably won't fit within one line very well if at all.", Header.TitleLayoutMode.COMPACT, null)

@Preview(showBackground = true)
@Composable fun MarketHeaderCompactLongTitleShortEyebrowPreview()
  = CommonHeaderPreview("Long text that probably won't fit within one line very well if at all.",
  Header.TitleLayoutMode.COMPACT,
  "Short")

@Preview(showBackground = true)
@Composable fun MarketHeaderCompactLongTitleShortEyebrowButtonsPreview()
  = CommonButtonPreview("Long text that probably won't fit within one line very well if at all.",
  Header.TitleLayoutMode.COMPACT,
  "Short")

@Preview(showBackground = true)
@Composable fun MarketHeaderCompactLongTitleLongEyebrowPreview()
  = CommonHeaderPreview("Long text that probably won't fit within one line very well if at all.",
  Header.TitleLayoutMode.COMPACT,
  "Long text that probably won't fit within one line very well if at all.")

/**
 * With both texts long, this is the tallest header preview.
 */
@Preview(showBackground = true)
@Composable fun MarketHeaderCompactLongTitleLongEyebrowButtonsPreview()
  = CommonButtonPreview("Long text that probably won't fit within one line very well if at all.",
  Header.TitleLayoutMode.COMPACT,
  "Long text that probably won't fit within one line very well if at all.")
