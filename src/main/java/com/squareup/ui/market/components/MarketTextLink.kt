package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection

import com.squareup.ui.market.components.core.MarketTextLinkId
import com.squareup.ui.market.core.components.defaults.TextLinkDefaults
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Market TextLink component.
 *
 * @sample com.squareup.ui.market.components.MarketTextLinkEnabledPreview
 * @sample com.squareup.ui.market.components.MarketTextLinkDisabledPreview
 * @sample com.squareup.ui.market.components.MarketTextLinkDefaultStylePreview
 * @sample com.squareup.ui.market.components.MarketTextLinkCustomStylePreview
 * @sample com.squareup.ui.market.components.MarketTextLinkLightModePreview
 * @sample com.squareup.ui.market.components.MarketTextLinkDarkModePreview
 * @sample com.squareup.ui.market.components.MarketTextLinkSmallSizePreview
 * @sample com.squareup.ui.market.components.MarketTextLinkMediumSizePreview
 * @sample com.squareup.ui.market.components.MarketTextLinkNormalVariantPreview
 * @sample com.squareup.ui.market.components.MarketTextLinkDestructiveVariantPreview
 * @sample com.squareup.ui.market.components.MarketTextLinkSmallMaxWidthPreview
 * @sample com.squareup.ui.market.components.MarketTextLinkSmallMaxHeightPreview
 * @sample com.squareup.ui.market.components.MarketTextLinkLargeMinWidthPreview
 * @sample com.squareup.ui.market.components.MarketTextLinkLargeMinHeightPreview
 * @sample com.squareup.ui.market.components.MarketTextLinkMaxLines1Preview
 * @sample com.squareup.ui.market.components.MarketTextLinkMaxLines2Preview
 * @sample com.squareup.ui.market.components.MarketTextLinkMaxLinesInfinitePreview
 * @sample com.squareup.ui.market.components.MarketTextLinkEllipsisOverflowPolicyPreview
 * @sample com.squareup.ui.market.components.MarketTextLinkClipOverflowPolicyPreview
 * @sample com.squareup.ui.market.components.MarketTextLinkVisibleOverflowPolicyPreview
 * @sample com.squareup.ui.market.components.MarketTextLinkSmallSystemFontSizePreview
 * @sample com.squareup.ui.market.components.MarketTextLinkDefaultSystemFontSizePreview
 * @sample com.squareup.ui.market.components.MarketTextLinkLargestSystemFontSizePreview
 * @sample com.squareup.ui.market.components.MarketTextLinkSmallSystemDisplaySizePreview
 * @sample com.squareup.ui.market.components.MarketTextLinkDefaultSystemDisplaySizePreview
 * @sample com.squareup.ui.market.components.MarketTextLinkLargestSystemDisplaySizePreview
 * @sample com.squareup.ui.market.components.MarketTextLinkLeftToRightPreview
 * @sample com.squareup.ui.market.components.MarketTextLinkRightToLeftPreview
 */
@Composable
fun MarketTextLink(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketTextLinkStyle = MarketContext.marketStylesheet().textLinkStyle()
) {
  // The interaction source is remembered so it survives recomposition. A fresh instance on each
  // recomposition would drop any in-progress press or focus, and the indication state built from
  // it would reset.
  val interactionSource = remember { MutableInteractionSource() }
  // The indication state reads from the same interactionSource that is passed to clickable below.
  // If the two sources were different, pressed, hovered and focused would never reach labelStyle,
  // so neither the color nor the underline would react to input.
  val indicationState = rememberVisualIndicationState(source = interactionSource, enabled = enabled)
  // The caller's modifier comes first so its constraints apply outside the style's minimum height
  // and padding. Clickable is chained on before the padding, so the touch target includes the
  // padding. For example, a minHeight of 9 with top 6 and bottom 8 padding
  // gives the clickable area at least that minimum height, with the text inset by the padding.
  val modifiedModifier = modifier
      .clickable(
          interactionSource = interactionSource,
          indication = LocalIndication.current,
          enabled = enabled,
          role = Role.Button,
          onClick = onClick
      )
      .defaultMinSize(minHeight = style.minHeight.toComposeDp())
      .padding(style.padding.toComposePaddingValues())
      .marketId(MarketTextLinkId)

  // Layout, clicks and semantics are all carried on the label's modifier instead of a wrapping
  // container, so the text and its click target measure as one node. Role.Button marks it for
  // accessibility as a button, not a link. When enabled is false, clickable ignores clicks and the
  // indication state is built with enabled = false as well.
  MarketLabel(
      text = text,
      modifier = modifiedModifier,
      maxLines = maxLines,
      overflow = overflow,
      style = style.labelStyle(indicationState)
  )
}

/**
 * Fetch MarketTextLink default style off the Stylesheet with optional inputs.
 */
fun MarketStylesheet.textLinkStyle(
  size: TextLink.Size = TextLinkDefaults.size,
  variant: TextLink.Variant = TextLinkDefaults.variant
): MarketTextLinkStyle = textLinkStyles[TextLinkStyleInputs(size, variant)]

/**
 * Create a MarketLabelStyle for TextLink by combining its underlying MarketLabelStyle with
 * state-specific aspects that TextLink delegates to MarketLabel such as color and underline.
 */
private fun MarketTextLinkStyle.labelStyle(
  indicationState: VisualIndicationState
): MarketLabelStyle = MarketLabelStyle(
    textStyle = textStyle,
    textColor = textColors.currentColor(indicationState).compatibleWrapperFor(),
    textAlignment = textAlignment,
    textTransform = when {
      // Underline is tied to the interaction state, so it shows while the link is pressed, hovered
      // or focused and is dropped as soon as none of these hold. Text color is resolved from the
      // same state through currentColor, which keeps color and underline in step for each frame.
      indicationState.isPressed || indicationState.isHovered || indicationState.isFocused -> {
        MarketTextTransform.UNDERLINE
      }
      else -> MarketTextTransform.NONE
    },
)
