/*
 * Renders the Market icon dropdown button in a set of previews, each inside MarketPreviewWrapper
 * with previewColorModeBox() and each differing only in the style it passes. Every preview starts
 * from the stylesheet's iconDropdownButtonStyle(), read through MarketContext, then sends it
 * through one preview helper or a copy before handing it to the button. The icon, the closed
 * dropdown state, the empty click and dismiss callbacks and the content description are the same
 * in every call, so any difference between two previews comes from the style alone. The dropdown
 * content lambda ignores both of its arguments and always draws PreviewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.components.MarketDropdownButton.DropdownState
import com.squareup.ui.market.components.core.MarketDropdownSemantics
import com.squareup.ui.market.components.core.MarketIconDropdownButtonId
import com.squareup.ui.market.components.core.marketDropdownSemantics
import com.squareup.ui.market.core.components.defaults.IconButtonDefaults
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberRippleVisualIndicationState
import com.squareup.ui.market.indication.RippleVisualIndicationState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

/**
 * Sends the default icon dropdown style through previewWithAdjustedBackground, and the rest of the
 * call matches every other preview here, so this preview shows only what that helper changes.
 */
@Composable
internal fun MarketDropdownIconButtonCustomBackgroundPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // The dropdown state is the literal Closed and onClick does nothing, so nothing here can
    // change the state; tapping the button in this preview leaves the state at Closed.
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = previewWithAdjustedBackground(MarketContext.marketStylesheet().iconDropdownButtonStyle())
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * The copy keeps every field of the default style except two: background becomes color(null) and
 * backgroundRankOverlay becomes noneIndicationOverlay(), so only those two fields separate this
 * preview from the plain default.
 */
@Composable
internal fun MarketDropdownIconButtonNoBackgroundPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // The painter is passed as a lambda, so MarketIcons.plus.painter() is not called here but by
    // the button itself when it reads the painter.
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle()
          .copy(background = color(null), backgroundRankOverlay = noneIndicationOverlay())
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * A ratio of 0.5 is passed to previewWithAdjustedRatio, so the button is shown with a one-to-two
 * aspect ratio.
 */
@Composable
internal fun MarketDropdownIconButton1to2RatioPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = previewWithAdjustedRatio(MarketContext.marketStylesheet().iconDropdownButtonStyle(), .5f)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Passes a ratio of 1f, which sits between the 0.5f and 2f previews on either side and gives the
 * case the other two are compared against.
 */
@Composable
internal fun MarketDropdownIconButton1to1RatioPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = previewWithAdjustedRatio(MarketContext.marketStylesheet().iconDropdownButtonStyle(), 1f)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Passes 2f, the inverse of the 0.5f ratio two previews above, so the two previews show the same
 * proportion turned the other way.
 */
@Composable
internal fun MarketDropdownIconButton2to1RatioPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = previewWithAdjustedRatio(MarketContext.marketStylesheet().iconDropdownButtonStyle(), 2f)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Minimum width and minimum height previews both pass the same plain Int, 50, to their helpers, so
 * the two can be compared directly and differ only in which dimension the helper adjusts.
 */
@Composable
internal fun MarketDropdownIconButtonLargeMinWidthPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = previewWithAdjustedMinWidth(MarketContext.marketStylesheet().iconDropdownButtonStyle(), 50)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Height counterpart of the minimum width preview above, with the same value of 50 passed to
 * previewWithAdjustedMinHeight.
 */
@Composable
internal fun MarketDropdownIconButtonLargeMinHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = previewWithAdjustedMinHeight(MarketContext.marketStylesheet().iconDropdownButtonStyle(), 50)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * A maximum width of 0 shows how the button behaves when the style allows no width at all.
 */
@Composable
internal fun MarketDropdownIconButtonSmallMaxWidthPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = previewWithAdjustedMaxWidth(MarketContext.marketStylesheet().iconDropdownButtonStyle(), 0)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Height counterpart of the zero maximum width preview above: the same default style and the same
 * 0, passed to previewWithAdjustedMaxHeight instead.
 */
@Composable
internal fun MarketDropdownIconButtonSmallMaxHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = previewWithAdjustedMaxHeight(MarketContext.marketStylesheet().iconDropdownButtonStyle(), 0)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * A maximum width of 5 is below the icon's natural size, so the icon has to shrink to fit.
 */
@Composable
internal fun MarketDropdownIconButtonMaxWidthSoSmallIconShrinksPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = previewWithAdjustedMaxWidth(MarketContext.marketStylesheet().iconDropdownButtonStyle(), 5)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Height counterpart of the maximum width preview that passes 5; only the helper differs, so the
 * two show how the icon fits under each limit.
 */
@Composable
internal fun MarketDropdownIconButtonMaxHeightSoSmallIconShrinksPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = previewWithAdjustedMaxHeight(MarketContext.marketStylesheet().iconDropdownButtonStyle(), 5)
    ) { _, _ -> PreviewDropdownContent() }
  }
}
