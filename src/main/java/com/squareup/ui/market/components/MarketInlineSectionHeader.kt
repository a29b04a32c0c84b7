/*
 * Renders a section header: a primary label, an optional trailing accessory beside it and an
 * optional secondary label beneath, all sized and spaced by a MarketInlineSectionHeaderStyle taken
 * from the theme's stylesheet. The String overload wraps its text in TextValue, turns a
 * ClickableText into a custom accessory holding a MarketTextLink, and hands everything to the
 * TextValue overload, which does all the layout. The default style comes from
 * inlineSectionHeaderStyle, keyed on whether secondary text is present and on a variant. The other
 * functions are previews that render the header under different themes, widths, text lengths, font
 * and display sizes and layout directions.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketInlineSectionHeaderId
import com.squareup.ui.market.core.components.defaults.InlineSectionHeaderDefaults
import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.InlineSectionHeaderInputs
import com.squareup.ui.market.core.theme.styles.MarketInlineSectionHeaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Entry point for plain strings. maxLines and overflow apply to every text it draws, including the
 * link, so with maxLines = 1 the primary text, the secondary text and the link are each limited to
 * one line. The default style can depend on secondaryText because Kotlin evaluates defaults in
 * declaration order and secondaryText is declared before style.
 */
@Composable
public fun MarketInlineSectionHeader(
  primaryText: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  textLink: ClickableText? = null,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketInlineSectionHeaderStyle = MarketContext.marketStylesheet().inlineSectionHeaderStyle(secondaryText != null)
) {
  // A null secondary text or link stays null here, so the TextValue overload composes neither its
  // spacer nor its label.
  MarketInlineSectionHeader(
      primaryText = TextValue(primaryText),
      modifier = modifier,
      secondaryText = secondaryText?.let { TextValue(it) },
      trailingAccessory = textLink?.let { link ->
        TrailingAccessory.Custom {
          // The link is built inside the accessory lambda, so it is composed where the Row places
          // the accessory. Its look comes from the header style's textLinkStyle, not from a
          // separate parameter.
          MarketTextLink(
              text = link.text,
              onClick = link.onClick,
              enabled = link.enabled,
              maxLines = maxLines,
              overflow = overflow,
              style = style.textLinkStyle,
          )
        }
      },
      maxLines = maxLines,
      overflow = overflow,
      style = style
  )
}

/**
 * Lays out a Column holding a Row of primary text and optional accessory, with the optional
 * secondary text below. The default style is looked up with hasSecondaryText matching whether
 * secondaryText is null. An explicit style is used as given.
 */
@Composable
public fun MarketInlineSectionHeader(
  primaryText: TextValue,
  modifier: Modifier = Modifier,
  secondaryText: TextValue? = null,
  trailingAccessory: TrailingAccessory? = null,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketInlineSectionHeaderStyle = MarketContext.marketStylesheet().inlineSectionHeaderStyle(secondaryText != null)
) {
  // Modifier order matters. The caller's modifier is outermost, then the minimum height, then
  // padding, so the style's minimum height includes the padding and the caller's size modifiers
  // bound the whole header. defaultMinSize takes effect only when the incoming minimum height is
  // zero, so a caller modifier that already sets a minimum height replaces the style's minimum.
  Column(
      modifier
          .defaultMinSize(minHeight = style.minHeight.toComposeDp())
          .padding(style.padding.toComposePaddingValues())
          .semantics(mergeDescendants = true) {
            // mergeDescendants = true folds the labels' semantics into this node, so the heading
            // role set here covers the header's text rather than a single child.
            this.sectionHeaderSemantics()
          }
          .marketId(MarketInlineSectionHeaderId),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {

    // The Row aligns its children to the top, so a tall accessory or a multi-line primary label
    // sets the row height. The primary label overrides this with its own vertical centering.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
      // Primary text
      MarketLabel(
          textValue = primaryText,
          modifier = Modifier
              .then(
                  if (trailingAccessory != null) {
                    // With an accessory, weight(1f) gives the label only the width left after the
                    // spacer and accessory are measured. A long title therefore wraps or overflows
                    // instead of pushing the accessory out of the row.
                    Modifier.weight(1f)
                  } else {
                    // Without an accessory nothing else shares the row, so the label fills it.
                    Modifier.fillMaxWidth()
                  }
              )
              .align(Alignment.CenterVertically)
              .marketId(MarketInlineSectionHeaderId.PrimaryTextId),
          maxLines = maxLines,
          overflow = overflow,
          style = style.primaryTextStyle
      )

      // Trailing accessory
      if (trailingAccessory != null) {
        // The horizontal gap is added only together with an accessory, so a header without one has
        // no trailing space.
        Spacer(Modifier.width(style.horizontalSpacing.toComposeDp()))
        // Accessory is called with trailingAccessory as receiver while still inside the Row's
        // content, so whatever it emits becomes the Row's next child, placed at the top because of
        // Alignment.Top.
        with(trailingAccessory) { Accessory() }
      }
    }

    // Secondary text
    if (secondaryText != null) {
      // The vertical gap appears only with secondary text, which matches the style looked up with
      // hasSecondaryText = true.
      Spacer(Modifier.height(style.verticalSpacing.toComposeDp()))
      // The secondary label spans the Column's full width beneath the whole row, including under
      // the accessory.
      MarketLabel(
          textValue = secondaryText,
          modifier = Modifier
              .fillMaxWidth()
              .marketId(MarketInlineSectionHeaderId.SecondaryTextId),
          maxLines = maxLines,
          overflow = overflow,
          style = style.secondaryTextStyle
      )
    }
  }
}

/**
 * Reads the style from the stylesheet's table, keyed by variant and by whether secondary text
 * exists. For example, hasSecondaryText = false with the default variant selects the entry that
 * the primary-only and default-style previews render.
 */
internal fun MarketStylesheet.inlineSectionHeaderStyle(
  hasSecondaryText: Boolean,
  variant: InlineSectionHeader.Variant = InlineSectionHeaderDefaults.variant,
): MarketInlineSectionHeaderStyle = inlineSectionHeaderStyles.get(
    InlineSectionHeaderInputs(variant = variant, hasSecondaryText = hasSecondaryText)
)

/**
 * Smallest case: primary text only, so no accessory, spacers or secondary label are composed.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderPrimaryTextPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(primaryText = previewPrimaryTextShort)
  }
}

/**
 * Primary text with a link, which shows the weighted primary label sitting next to the accessory.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderPrimaryTextandTextLinkPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        textLink = previewTextLinkShort
    )
  }
}

/**
 * Primary and secondary text with no accessory, so the primary label fills the row and the
 * vertical gap appears.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderPrimaryTextAndSecondaryTextPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        secondaryText = previewSecondaryTextShort
    )
  }
}

/**
 * All three parts together, the same content used by the font size, display size and direction
 * previews below.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderPrimaryTextAndSecondaryTextAndTextLinkPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        secondaryText = previewSecondaryTextShort,
        textLink = previewTextLinkShort
    )
  }
}

/**
 * Passes the style the default would choose when secondary text is absent, so it renders the same
 * as the primary-only preview.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderDefaultStylePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        style = MarketContext.marketStylesheet().inlineSectionHeaderStyle(
            hasSecondaryText = false
        )
    )
  }
}

/**
 * Link in its enabled state; the enabled flag reaches MarketTextLink through the accessory lambda.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderEnabledTextLinkPreview(
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        textLink = previewTextLinkShort
    )
  }
}

/**
 * copy changes only enabled and keeps the link's text and click handler, which shows the disabled
 * look.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderDisabledTextLinkPreview(
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        textLink = previewTextLinkShort.copy(enabled = false),
    )
  }
}

/**
 * At 320dp the long texts cannot fit on one line, so with maxLines = 1 each of the primary text,
 * secondary text and link is cut to one line and ends in the default ellipsis.
 */
@Preview(showBackground = true, widthDp = 320)
@Composable
internal fun MarketInlineSectionHeaderMaxLines1Preview(
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextLong,
        secondaryText = previewSecondaryTextLong,
        textLink = previewTextLinkLong,
        maxLines = 1,
    )
  }
}

/**
 * Same content, limited to two lines per text.
 */
@Preview(showBackground = true, widthDp = 320)
@Composable
internal fun MarketInlineSectionHeaderMaxLines2Preview(
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextLong,
        secondaryText = previewSecondaryTextLong,
        textLink = previewTextLinkLong,
        maxLines = 2,
    )
  }
}

/**
 * Int.MAX_VALUE, the default, lets every text wrap as far as it needs.
 */
@Preview(showBackground = true, widthDp = 320)
@Composable
internal fun MarketInlineSectionHeaderMaxLinesInfinitePreview(
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextLong,
        secondaryText = previewSecondaryTextLong,
        textLink = previewTextLinkLong,
        maxLines = Int.MAX_VALUE,
    )
  }
}

/**
 * maxLines keeps its unlimited default here, so the long texts wrap over as many lines as they
 * need and the overflow mode has little to cut.
 */
@Preview(showBackground = true, widthDp = 320)
@Composable
internal fun MarketInlineSectionHeaderTextOverflowEllipsisPreview(
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextLong,
        secondaryText = previewSecondaryTextLong,
        textLink = previewTextLinkLong,
        overflow = TextOverflow.Ellipsis,
    )
  }
}

/**
 * Clip with the same content; it differs from the ellipsis preview only where text is cut off.
 */
@Preview(showBackground = true, widthDp = 320)
@Composable
internal fun MarketInlineSectionHeaderTextOverflowClipPreview(
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextLong,
        secondaryText = previewSecondaryTextLong,
        textLink = previewTextLinkLong,
        overflow = TextOverflow.Clip,
    )
  }
}

/**
 * Visible lets overflowing text draw past its bounds instead of being cut.
 */
@Preview(showBackground = true, widthDp = 320)
@Composable
internal fun MarketInlineSectionHeaderTextOverflowVisiblePreview(
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextLong,
        secondaryText = previewSecondaryTextLong,
        textLink = previewTextLinkLong,
        overflow = TextOverflow.Visible,
    )
  }
}

/**
 * The variant is passed directly to inlineSectionHeaderStyle, which bypasses
 * InlineSectionHeaderDefaults.variant.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderHeading10VariantPreview(
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        style = MarketContext.marketStylesheet().inlineSectionHeaderStyle(
            hasSecondaryText = false,
            InlineSectionHeader.Variant.HEADING_10
        )
    )
  }
}

/**
 * Same as the previous preview, with only the variant argument changed.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderHeading20VariantPreview(
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        style = MarketContext.marketStylesheet().inlineSectionHeaderStyle(
            hasSecondaryText = false,
            InlineSectionHeader.Variant.HEADING_20
        )
    )
  }
}

/**
 * Third variant preview, again changing only the variant.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderHeading30VariantPreview(
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        style = MarketContext.marketStylesheet().inlineSectionHeaderStyle(
            hasSecondaryText = false,
            InlineSectionHeader.Variant.HEADING_30
        )
    )
  }
}

/**
 * The caller's fixed 50dp width is outermost, so the padding and the full-width primary label must
 * fit inside it, and the text wraps.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderSmallMaxWidthPreview(
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        modifier = Modifier.width(50.dp)
    )
  }
}

/**
 * A fixed 50dp height sets both the minimum and the maximum height, so the style's minimum height
 * is skipped and taller content is constrained to 50dp.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderSmallMaxHeightPreview(
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        modifier = Modifier.height(50.dp)
    )
  }
}

/**
 * A 200dp minimum width widens the header only when the parent sets no minimum width. With no
 * accessory, the primary label fills the extra width.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderLargeMinWidthPreview(
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        modifier = Modifier.defaultMinSize(minWidth = 200.dp),
    )
  }
}

/**
 * This outer 80dp minimum is applied first. The inner style minimum height is then skipped,
 * because the incoming minimum is no longer zero.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderLargeMinHeightPreview(
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        modifier = Modifier.defaultMinSize(minHeight = 80.dp),
    )
  }
}

/**
 * The font size previews render all three parts, so wrapping and spacing can be compared across
 * sizes.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderSmallSystemFontSizePreview() {
  MarketPreviewWrapper(
      previewSystemFontSize(SystemFontSize.Small),
      previewMarketThemes()
  ) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        secondaryText = previewSecondaryTextShort,
        textLink = previewTextLinkShort
    )
  }
}

/**
 * Default font size, the baseline for the small and largest previews.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
      previewSystemFontSize(SystemFontSize.Default),
      previewMarketThemes()
  ) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        secondaryText = previewSecondaryTextShort,
        textLink = previewTextLinkShort
    )
  }
}

/**
 * Largest font size, where the short texts are the most likely to wrap.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
      previewSystemFontSize(SystemFontSize.Largest),
      previewMarketThemes()
  ) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        secondaryText = previewSecondaryTextShort,
        textLink = previewTextLinkShort
    )
  }
}

/**
 * The display size previews change the display scale rather than the font scale, again with all
 * three parts.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
      previewSystemDisplaySize(SystemDisplaySize.Small),
      previewMarketThemes()
  ) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        secondaryText = previewSecondaryTextShort,
        textLink = previewTextLinkShort
    )
  }
}

/**
 * Default display size, the baseline for the other two.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
      previewSystemDisplaySize(SystemDisplaySize.Default),
      previewMarketThemes()
  ) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        secondaryText = previewSecondaryTextShort,
        textLink = previewTextLinkShort
    )
  }
}

/**
 * Largest display size.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
      previewSystemDisplaySize(SystemDisplaySize.Largest),
      previewMarketThemes()
  ) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        secondaryText = previewSecondaryTextShort,
        textLink = previewTextLinkShort
    )
  }
}

/**
 * Left-to-right direction: the primary text sits at the start on the left and the link at the end
 * on the right.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderLeftToRightPreview() {
  MarketPreviewWrapper(
      previewLayoutDirection(LayoutDirection.Ltr),
      previewMarketThemes()
  ) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        secondaryText = previewSecondaryTextShort,
        textLink = previewTextLinkShort
    )
  }
}

/**
 * In right-to-left layout, Arrangement.Start and Alignment.Start mirror, so the primary text sits
 * on the right and the link on the left.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderRightToLeftPreview() {
  MarketPreviewWrapper(
      previewLayoutDirection(LayoutDirection.Rtl),
      previewMarketThemes()
  ) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        secondaryText = previewSecondaryTextShort,
        textLink = previewTextLinkShort
    )
  }
}

/**
 * Long enough to wrap at the 320dp width used by the maxLines and overflow previews.
 */
private const val previewPrimaryTextLong =
  "This primary text is long. " +
      "So long, in fact, that it's likely to activate our line-wrapping and text overflow logic."

private const val previewPrimaryTextShort = "Primary text"

private const val previewSecondaryTextLong =
  "This secondary text is long. " +
      "So long, in fact, that it's likely to activate our line-wrapping and text overflow logic."

private const val previewSecondaryTextShort = "Secondary text"

/**
 * internal rather than private, so previews elsewhere in the module can reuse it. The empty
 * onClick means tapping does nothing.
 */
internal val previewTextLinkShort = ClickableText(
    text = "Text link",
    onClick = {},
    enabled = true,
)

/**
 * Long link text used by the narrow previews to show the accessory competing with the weighted
 * primary label for width.
 */
internal val previewTextLinkLong = ClickableText(
    text = "This text link is long.",
    onClick = {},
    enabled = true
)

/** Marks the header as a heading, so screen readers can move between section headers. */
private fun SemanticsPropertyReceiver.sectionHeaderSemantics() {
  heading()
}
