package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.components.MarketHeader.LeadingAccessory
import com.squareup.ui.market.components.MarketHeader.TitleAccessory
import com.squareup.ui.market.components.MarketHeader.TrailingAccessory
import com.squareup.ui.market.core.components.defaults.HeaderDefaults
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.theme.marketStylesheet
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.properties.Header.TitleLayoutMode
import com.squareup.ui.market.core.components.properties.Header.Variant
import com.squareup.ui.market.core.components.properties.Header.Variant.CHILD
import com.squareup.ui.market.core.components.properties.Header.Variant.MODAL
import com.squareup.ui.market.core.components.properties.Header.Variant.MODAL_COMPACT
import com.squareup.ui.market.core.components.properties.Header.Variant.MULTI_STEP
import com.squareup.ui.market.core.components.properties.Header.Variant.PARENT
import com.squareup.ui.market.graphics.backArrow
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.layoutId
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.dimension.toComposeDp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import androidx.compose.foundation.layout.width
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.components.properties.Header.TitleLayoutMode.COMPACT
import com.squareup.ui.market.core.components.properties.Header.TitleLayoutMode.LARGE
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.dimension.roundToComposePx
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.squareup.ui.market.core.text.MarketTextAlignment
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.preview.previewMarketThemes

@Composable
fun MarketHeaderCompactShortTitleNoEyebrowPreview() {
CommonHeaderPreview("Short", Header.TitleLayoutMode.COMPACT, null)
}

@Composable
fun MarketHeaderCompactShortTitleNoEyebrowButtonsPreview() {
CommonButtonPreview("Short", Header.TitleLayoutMode.COMPACT, null)
}

@Composable
fun MarketHeaderCompactShortTitleShorEyebrowPreview() {
CommonHeaderPreview("Short", Header.TitleLayoutMode.COMPACT, "Short")
}

@Composable
fun MarketHeaderCompactShortTitleShorEyebrowButtonsPreview() {
CommonButtonPreview("Short", Header.TitleLayoutMode.COMPACT, "Short")
}

@Composable
fun MarketHeaderCompactShortTitleLongEyebrowPreview() {
// The eyebrow is long enough to overflow one line, to show how wrapping or truncation looks.
CommonHeaderPreview("Short", Header.TitleLayoutMode.COMPACT, "Long text that probably won't fit within one line very well if at all.")
}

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

// Previews of the market header in large and compact layouts, with and without buttons, and
// with short or long titles, paragraphs and eyebrows. They delegate to the shared preview
// helpers CommonHeaderPreview and CommonButtonPreview.

@Composable
fun MarketHeaderLargeLongTitleNoEyebrowPreview() {
  // Eyebrow is passed as null on purpose, so the title is laid out with no eyebrow above it.
  CommonHeaderPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    eyebrow = null,
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
  )
}

@Composable
fun MarketHeaderLargeLongTitleNoEyebrowButtonPreview() {
  // This mirrors the preview above with the same arguments, but through the button helper. Keep
  // each pair's arguments equal so any difference comes from the buttons alone.
  CommonButtonPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    eyebrow = null,
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
  )
}

@Composable
fun MarketHeaderLargeLongTitleShortEyebrowPreview() {
  CommonHeaderPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    eyebrow = "Short",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
  )
}

@Composable
fun MarketHeaderLargeLongTitleShortEyebrowButtonPreview() {
  CommonButtonPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    eyebrow = "Short",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
  )
}

@Composable
fun MarketHeaderLargeLongTitleLongEyebrowPreview() {
  // Both title and eyebrow get the same long string, so the pair must wrap together; a gap or
  // overlap between them shows up only here.
  CommonHeaderPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    eyebrow = "Long text that probably won't fit within one line very well if at all.",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
  )
}

@Composable
fun MarketHeaderLargeLongTitleLongEyebrowButtonPreview() {
  CommonButtonPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    eyebrow = "Long text that probably won't fit within one line very well if at all.",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
  )
}

@Composable
fun MarketHeaderCompactShortTitleShorParagraphPreview() {
  // No eyebrow is passed, so the helper's default for it applies; these paragraph previews differ
  // from the title-only ones by that default rather than by an explicit null.
  CommonHeaderPreview(
    title = "Short",
    paragraph = "Short",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
  )
}

@Composable
fun MarketHeaderCompactShortTitleShorParagraphButtonsPreview() {
  CommonButtonPreview(
    title = "Short",
    paragraph = "Short",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
  )
}

@Composable
fun MarketHeaderCompactShortTitleLongParagraphPreview() {
  // The long paragraph is meant to wrap under a one-word title in compact mode. Shortening it
  // would hide how the paragraph wraps.
  CommonHeaderPreview(
    title = "Short",
    paragraph = "Long text that probably won't fit within one line very well if at all.",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
  )
}

@Composable
fun MarketHeaderCompactShortTitleLongParagraphButtonsPreview() {
  CommonButtonPreview(
    title = "Short",
    paragraph = "Long text that probably won't fit within one line very well if at all.",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
  )
}

@Composable
fun MarketHeaderLargeShortTitleShortParagraphPreview() {
  CommonHeaderPreview(
    title = "Short",
    paragraph = "Short",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
  )
}

@Composable
fun MarketHeaderLargeShortTitleShortParagraphButtonPreview() {
  CommonButtonPreview(
    title = "Short",
    paragraph = "Short",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
  )
}

@Composable
fun MarketHeaderLargeShortTitleLongParagraphPreview() {
  // This is the large-mode counterpart of the compact long-paragraph preview, with the same text
  // and only the layout mode changed.
  CommonHeaderPreview(
    title = "Short",
    paragraph = "Long text that probably won't fit within one line very well if at all.",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
  )
}

// Preview composables that each call a shared header or button preview with one
// title, layout mode and paragraph combination.
@Composable
fun MarketHeaderLargeShortTitleLongParagraphButtonsPreview() =
  CommonButtonPreview(
    title = "Short",
    titleLayoutMode = LARGE,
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
    titleLayoutMode = COMPACT,
    paragraph = "Short"
  )

@Composable
fun MarketHeaderCompactLongTitleShortParagraphButtonsPreview() =
  CommonButtonPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    titleLayoutMode = COMPACT,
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
    titleLayoutMode = COMPACT,
    paragraph = "Long text that probably won't fit within one line very well if at all."
  )

@Composable
fun MarketHeaderCompactLongTitleButtonsPreview() =
  CommonButtonPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    titleLayoutMode = COMPACT,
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
    titleLayoutMode = LARGE,
    paragraph = null
  )

@Composable
fun MarketHeaderLargeLongTitleNoParagraphButtonPreview() =
  CommonButtonPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    titleLayoutMode = LARGE,
    paragraph = null
  )

/**
 * Large mode with a long title and a one-word paragraph.
 */
@Composable
fun MarketHeaderLargeLongTitleShortParagraphPreview() =
  CommonHeaderPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    titleLayoutMode = LARGE,
    paragraph = "Short"
  )

@Composable
fun MarketHeaderLargeLongTitleShortParagraphButtonPreview() =
  CommonButtonPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    titleLayoutMode = LARGE,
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
    titleLayoutMode = LARGE,
    paragraph = "Long text that probably won't fit within one line very well if at all."
  )

@Composable
fun MarketHeaderLargeLongTitleLongParagraphButtonPreview() =
  CommonButtonPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    titleLayoutMode = LARGE,
    paragraph = "Long text that probably won't fit within one line very well if at all."
  )

/**
 * Renders the same header twice, without and with a leading back button, so both layouts can be
 * compared under identical title, eyebrow and paragraph values.
 */
@Composable private fun CommonHeaderPreview(
  title: String,
  titleLayoutMode: Header.TitleLayoutMode,
  eyebrow: String? = null,
  paragraph: String? = null
) {
  // Content is rendered once per theme returned by previewMarketThemes().
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      MarketHeader(
        titleLayoutMode = titleLayoutMode,
        title = title,
        eyebrow = eyebrow,
        paragraph = paragraph
      )
      // A 1dp full-width gray rule separates variants so each header's bounds are visible.
      Spacer(modifier = Modifier
            .height((1).dp)
            .fillMaxWidth()
            .background(Color.Gray))
      MarketHeader(
        titleLayoutMode = titleLayoutMode,
        title = title,
        eyebrow = eyebrow,
        paragraph = paragraph,
        leadingAccessory = MarketHeader.LeadingAccessory.IconButton(
          iconRes = previewBackButtonIcon,
          onClick = {},
          contentDescription = ""
        )
      )
      Spacer(modifier = Modifier
            .height((1).dp)
            .fillMaxWidth()
            .background(Color.Gray))
    }
  }
}

/**
 * Stacks headers with progressively more accessories: one trailing button, then a leading icon
 * plus one button, then two buttons, then an overflowing group.
 */
@Composable private fun CommonButtonPreview(
  title: String,
  titleLayoutMode: Header.TitleLayoutMode,
  eyebrow: String? = null,
  paragraph: String? = null
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The scroll state is remembered inside the wrapper's content, so each themed copy keeps its
    // own scroll position across recompositions.
    val scrollState = rememberScrollState()
    // Vertical scroll keeps the four stacked header variants reachable when their combined height
    // exceeds the preview viewport.
    Column(
      modifier = Modifier.verticalScroll(scrollState),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      MarketHeader(
        titleLayoutMode = titleLayoutMode,
        title = title, eyebrow = eyebrow, paragraph = paragraph,
        trailingAccessory = MarketHeader.TrailingAccessory.ButtonGroup {
          primaryButton(
            text = "Button",
            onClick = {}
          )
        }
      )
      Spacer(modifier = Modifier
            .height((1).dp)
            .fillMaxWidth()
            .background(Color.Gray))

      MarketHeader(
        titleLayoutMode = titleLayoutMode,
        title = title, eyebrow = eyebrow, paragraph = paragraph,
        leadingAccessory = MarketHeader.LeadingAccessory.IconButton(
          iconRes = previewBackButtonIcon,
          onClick = {},
          contentDescription = ""
        ),
        trailingAccessory = MarketHeader.TrailingAccessory.ButtonGroup {
          primaryButton(
            text = "Button",
            onClick = {}
          )
        }
      )
      Spacer(modifier = Modifier
            .height((1).dp)
            .fillMaxWidth()
            .background(Color.Gray))

      // Primary plus secondary shows how the trailing group lays out two buttons beside the
      // leading icon.
      MarketHeader(
        titleLayoutMode = titleLayoutMode,
        title = title, eyebrow = eyebrow, paragraph = paragraph,
        leadingAccessory = MarketHeader.LeadingAccessory.IconButton(
          iconRes = previewBackButtonIcon,
          onClick = {},
          contentDescription = ""
        ),
        trailingAccessory = MarketHeader.TrailingAccessory.ButtonGroup {
          primaryButton(
            text = "Button",
            onClick = {}
          )
          secondaryButton(
            text = "Secondary",
            onClick = {}
          )
        }
      )
      Spacer(modifier = Modifier
            .height((1).dp)
            .fillMaxWidth()
            .background(Color.Gray))

      // Five buttons with an Ellipsis overflow policy of OverFlowAll, so every button can collapse
      // into a DROPDOWN popover when the row lacks room; this variant exercises that overflow
      // path.
      MarketHeader(
        titleLayoutMode = titleLayoutMode,
        title = title, eyebrow = eyebrow, paragraph = paragraph,
        leadingAccessory = MarketHeader.LeadingAccessory.IconButton(
          iconRes = previewBackButtonIcon,
          onClick = {},
          contentDescription = ""
        ),
        trailingAccessory = MarketHeader.TrailingAccessory.ButtonGroup(
          arrangement = MarketButtonGroup.RowArrangement.AlignEnd.overflow(
            MarketButtonGroup.ArrangementOverflow.Ellipsis(
              context = MarketPopoverType.DROPDOWN,
              overflowPolicy = MarketButtonGroup.OverflowPolicy.OverFlowAll
            )
          )
        ) {
          primaryButton(
            text = "Button",
            onClick = {}
          )
          secondaryButton(
            text = "Secondary",
            onClick = {}
          )
          secondaryButton(
            text = "Tertiary",
            onClick = {}
          )
          tertiaryButton(
            text = "Quaternary",
            onClick = {}
          )
          destructiveButton(
            text = "Destroy",
            onClick = {}
          )
        }
      )
    }
  }
}
