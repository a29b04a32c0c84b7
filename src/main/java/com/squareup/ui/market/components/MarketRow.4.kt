package com.squareup.ui.market.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import kotlinx.collections.immutable.persistentListOf

// Maps a text alignment to a vertically centered alignment; start and end follow the layout direction.
@Composable
private fun MarketTextAlignment?.toAlignment(fallback: Alignment): Alignment =
  when (this) {
    // LEFT and RIGHT use CenterStart and CenterEnd, so they still follow the layout direction
    // rather than fixed left and right.
    MarketTextAlignment.LEFT -> Alignment.CenterStart
    MarketTextAlignment.RIGHT -> Alignment.CenterEnd
    // START and END depend on LocalLayoutDirection, so reading it here makes the alignment flip
    // under RTL without extra parameters.
    MarketTextAlignment.START ->
      if (LocalLayoutDirection.current == LayoutDirection.Ltr) Alignment.CenterStart else Alignment.CenterEnd
    MarketTextAlignment.END ->
      if (LocalLayoutDirection.current == LayoutDirection.Ltr) Alignment.CenterEnd else Alignment.CenterStart
    MarketTextAlignment.CENTER -> Alignment.Center
    // A null alignment uses the caller's fallback, so each call site keeps its own default.
    null -> fallback
  }

// Combines two bottom accessories into a compound one when both are present.
private operator fun MarketRow.BottomAccessory?.plus(
  other: MarketRow.BottomAccessory?,
): MarketRow.BottomAccessory? =
  when {
    // Both present: the receiver's accessory comes first in the compound, then other's; two nulls
    // yield null.
    this != null && other != null -> MarketRow.BottomAccessory.Compound(persistentListOf(this, other))
    // Only one side is present here, so that side is returned unchanged and no compound wrapper is
    // made.
    this == null -> other
    else -> this
  }

/**
 * The when has no else branch, so adding a Row.TextOverflow value without mapping it here stops
 * compilation.
 */
public fun Row.TextOverflow.toComposeTextOverflow(): TextOverflow =
  when (this) {
    Row.TextOverflow.CLIP -> TextOverflow.Clip
    Row.TextOverflow.ELLIPSIS -> TextOverflow.Ellipsis
    Row.TextOverflow.VISIBLE -> TextOverflow.Visible
  }

/**
 * Each default comes from RowDefaults, so calling with no arguments gives the standard row style;
 * a null dividerThickness is passed through into the inputs.
 */
public fun MarketStylesheet.rowStyle(
  size: Row.Size = RowDefaults.size,
  variant: Row.Variant = RowDefaults.variant,
  inlineStatusVariant: InlineStatus.Variant = RowDefaults.inlineStatusVariant,
  dividerThickness: Divider.Thickness? = RowDefaults.dividerThickness,
): MarketRowStyle {
  val inputs = RowStyleInputs(
    size = size,
    variant = variant,
    inlineStatusVariant = inlineStatusVariant,
    dividerThickness = dividerThickness,
  )
  // The style is looked up by the full input set, so two calls with equal inputs resolve to the
  // same entry in rowStyle.
  return rowStyle.get(inputs)
}

@SuppressLint("ComposePreviewNaming")
@Preview
@Composable
fun MarketRowPreview() {
  // Every preview is rendered once for each theme returned by previewMarketThemes.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      text = "Some text",
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@SuppressLint("ComposePreviewNaming")
@Preview
@Composable
fun MarketRowPrimaryTextPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      primaryText = "Primary text",
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@SuppressLint("ComposePreviewNaming")
@Preview
@Composable
fun MarketRowPrimaryAndSecondaryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@SuppressLint("ComposePreviewNaming")
@Preview
@Composable
fun MarketRowPrimaryAndSecondaryAndTertiaryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      tertiaryText = "Tertiary text",
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@SuppressLint("ComposePreviewNaming")
@Preview
@Composable
fun MarketRowPrimarySecondarySidePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      sideText = "Side text",
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@SuppressLint("ComposePreviewNaming")
@Preview
@Composable
fun MarketRowPrimaryAndBothSidePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      primaryText = "Primary text",
      sideText = "Side text",
      sideSecondaryText = "Secondary text",
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

/**
 * Same row as the default preview but with MEDIUM size, so the two can be compared directly.
 */
@SuppressLint("ComposePreviewNaming")
@Preview
@Composable
fun MarketRowMediumPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      text = "Some text",
      size = Row.Size.MEDIUM,
      modifier = Modifier.fillMaxWidth(),
    )
  }
}
