/*
 * Draws a status row with a styled icon beside a text label, and keeps the icon centered on the
 * label's first line even when the label wraps. The label's layout callback writes the first
 * line's bottom into a remembered float state. The icon's box reads that state as its height, so
 * each new text layout resizes the box on the next pass. The stylesheet extension picks the style
 * by variant, and the previews render every variant with one line and with two lines.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.squareup.ui.market.components.core.MarketInlineStatusId
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketInlineStatusStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

@Composable public fun MarketInlineStatus(
  label: TextValue,
  modifier: Modifier = Modifier,
  style: MarketInlineStatusStyle =
      MarketContext.marketStylesheet().inlineStatusStyle(),
) {
  // The icon box starts at the icon's own height; once the label is laid out it takes the
  // bottom of the label's first line, so the icon is centered on that line.
  val iconHeight: Float = style.iconSize.height.toComposePx()
  // Remembered so the measured height survives recomposition; it holds pixels, matching the unit
  // of getLineBottom, and is converted to dp only where the box reads it.
  val heightHolder: MutableFloatState = remember { mutableFloatStateOf(iconHeight) }

  // Alignment.Top puts the box and the label on the same top edge, so a box as tall as the first
  // line's bottom spans exactly that line.
  Row(
    modifier = modifier
        .marketId(MarketInlineStatusId)
        // Merge the icon and the label into a single semantics node.
        .semantics(mergeDescendants = true) {},
    horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.toComposeDp()),
    verticalAlignment = Alignment.Top,
  ) {
    // At density 2, a line bottom of 40px gives a 20dp box; a 16dp icon centered in it sits 2dp
    // from the top.
    Box(
      modifier = Modifier.height(with(LocalDensity.current) { heightHolder.floatValue.toDp() }),
      contentAlignment = Alignment.Center,
    ) {
      MarketIcon(
        iconTints = style.iconTint,
        contentDescription = stringResource(style.iconDescriptionRes),
        modifier = Modifier.size(style.iconSize.toDpSize()),
        painter = { painterResource(style.iconRes) },
      )
    }

    MarketLabel(
      text = label.value,
      style = style.labelStyle,
      onTextLayout = { heightHolder.floatValue = it.getLineBottom(0) },
    )
  }
}

/**
 * Returns the entry for the variant from inlineStatusStyles, cast to MarketInlineStatusStyle;
 * SUCCESS is used when no variant is given.
 */
public fun MarketStylesheet.inlineStatusStyle(
  variant: InlineStatus.Variant = InlineStatus.Variant.SUCCESS,
): MarketInlineStatusStyle = inlineStatusStyles[variant] as MarketInlineStatusStyle

@Preview
@Composable public fun MarketInlineStatusPreview(
  @PreviewParameter(VariantProvider::class) variant: InlineStatus.Variant,
) {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    MarketInlineStatus(
      label = TextValue("Inline $variant status"),
      style = MarketContext.marketStylesheet()
          .inlineStatusStyle(variant),
    )
  }
}

@Preview
@Composable public fun MarketInlineStatusPreviewMultiLine(
  @PreviewParameter(VariantProvider::class) variant: InlineStatus.Variant,
) {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    MarketInlineStatus(
      label = TextValue("Inline $variant status\nwith a second line of text."),
      style = MarketContext.marketStylesheet()
          .inlineStatusStyle(variant),
    )
  }
}
