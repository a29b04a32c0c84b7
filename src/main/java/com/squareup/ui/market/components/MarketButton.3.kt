package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.core.MarketButtonId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.computeMinWidthFrom
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.indication.RippleVisualIndicationState
import com.squareup.ui.market.indication.rememberRippleVisualIndicationState
import com.squareup.ui.market.layout.HeightToMinWidthMeasurePolicy
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.maybeClipToRectangleStyle
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.getLineHeightOrFontSize

@Composable
private fun MarketButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: RippleVisualIndicationState = rememberRippleVisualIndicationState(enabled),
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
  content: @Composable () -> Unit
) {
  // Background drawn from the style's rectangle, if it has one
  val backgroundModifier = style.background?.let {
    // The test tag is attached only when a background exists, so its absence shows that the style
    // has no rectangle.
    Modifier.background(it, indicationState).testTag("button_background_modifier_test_tag")
  } ?: Modifier

  val textHeight = style.textStyle.getLineHeightOrFontSize().roundToComposePx()
  // Padding is doubled to cover both sides; a style padding of 12 gives 24 px in total.
  val textPadding = style.layoutStyle.horizontalPadding.roundToComposePx() * 2
  val verticalPadding = style.layoutStyle.verticalPadding.roundToComposePx() * 2

  // Loading states without a description resource add no semantics, and the button keeps the label
  // its content gives it.
  val contentDescriptionText = loadingState.contentDescriptionResId?.let {
    stringResource(it)
  }

  // Central modifiers
  val combinedModifier =
    modifier
      .marketId(MarketButtonId)
      .defaultMinSize(minHeight = style.layoutStyle.minHeight.toComposeDp())
      .then(backgroundModifier)
      // So that we will not perform clipping unless necessary.
      .maybeClipToRectangleStyle(style.background)
      .clickable(
        interactionSource = interactionSource,
        indication = indicationState.ripple(null),
        enabled = indicationState.isEnabled && loadingState.isNotLoading(),
        role = Role.Button,
        onClick = onClick
      )
      .then(contentDescriptionText?.let { Modifier.semantics { contentDescription = it } } ?: Modifier)

  val density = LocalDensity.current
  // The policy is rebuilt only when density or style changes, and textHeight and the paddings are
  // px values derived from those two, so they stay in step with it.
  val measurePolicyHeightToWidth = remember(
    density,
    style
  ) {
    HeightToMinWidthMeasurePolicy(
      horizontalPadding = textPadding,
      verticalPadding = verticalPadding,
      computeNewMinWidth = { computeMinWidthFrom(style, textHeight + verticalPadding) },
      canWrapText = false
    )
  }

  Layout(
    content = content,
    modifier = combinedModifier,
    measurePolicy = measurePolicyHeightToWidth
  )
}
