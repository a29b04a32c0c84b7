package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketRowId
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.marketId
import android.annotation.SuppressLint
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import kotlinx.collections.immutable.persistentListOf
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.previewLayoutDirection

// String overload: wraps each text in a TextValue and forwards to the TextValue-based row.
@Composable
public fun MarketRow(
  primaryText: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  tertiaryText: String? = null,
  sideText: String? = null,
  secondarySideText: String? = null,
  inlineStatus: String? = null,
  leadingAccessory: MarketRow.LeadingAccessory? = null,
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  primarySideAccessory: MarketRow.PrimarySideAccessory? = null,
  bottomAccessory: MarketRow.BottomAccessory? = null,
  sideTextAccessory: MarketRow.SideTextAccessory? = null,
  onClick: (() -> Unit)? = null,
  selected: Boolean? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  enabled: Boolean = true,
  maxLinesSettings: Row.MaxLinesSettings = RowDefaults.maxLines,
  overflowSettings: Row.OverflowSettings = RowDefaults.overflow,
  verticalAlignment: MarketRow.VerticalAlignment = MarketRow.VerticalAlignment.Center,
  layoutConfig: MarketRowLayoutConfig = MarketRowLayoutConfig(),
  style: MarketRowStyle = MarketContext.marketStylesheet().rowStyle(),
) = MarketRow(
  primaryText = TextValue(primaryText),
  modifier = modifier,
  secondaryText = secondaryText?.let { TextValue(it) },
  tertiaryText = tertiaryText?.let { TextValue(it) },
  sideText = sideText?.let { TextValue(it) },
  secondarySideText = secondarySideText?.let { TextValue(it) },
  inlineStatus = inlineStatus?.let { TextValue(it) },
  leadingAccessory = leadingAccessory,
  trailingAccessory = trailingAccessory,
  primarySideAccessory = primarySideAccessory,
  sideTextAccessory = sideTextAccessory,
  bottomAccessory = bottomAccessory,
  onClick = onClick,
  selected = selected,
  interactionSource = interactionSource,
  enabled = enabled,
  maxLinesSettings = maxLinesSettings,
  overflowSettings = overflowSettings,
  verticalAlignment = verticalAlignment,
  layoutConfig = layoutConfig,
  style = style,
)

@Composable
fun MarketRow(
  primaryText: TextValue,
  modifier: Modifier = Modifier,
  secondaryText: TextValue? = null,
  tertiaryText: TextValue? = null,
  sideText: TextValue? = null,
  secondarySideText: TextValue? = null,
  inlineStatus: TextValue? = null,
  leadingAccessory: MarketRow.LeadingAccessory? = null,
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  primarySideAccessory: MarketRow.PrimarySideAccessory? = null,
  sideTextAccessory: MarketRow.SideTextAccessory? = null,
  bottomAccessory: MarketRow.BottomAccessory? = null,
  onClick: (() -> Unit)? = null,
  selected: Boolean? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  enabled: Boolean = true,
  maxLinesSettings: Row.MaxLinesSettings = RowDefaults.maxLines,
  overflowSettings: Row.OverflowSettings = RowDefaults.overflow,
  verticalAlignment: MarketRow.VerticalAlignment = MarketRow.VerticalAlignment.Center,
  horizontalAlignment: Alignment? = null,
  layoutConfig: MarketRowLayoutConfig = MarketRowLayoutConfig(),
  style: MarketRowStyle = MarketContext.marketStylesheet().rowStyle()
) {
  // selected is nullable for the scaffold, but indication needs a definite value, so an unset
  // selection is drawn as unselected.
  val visualIndicationState =
      rememberVisualIndicationState(
          source = interactionSource,
          enabled = enabled,
          selected = selected ?: false)

  // Without an explicit click handler, a trailing toggle makes the whole row flip it.
  val rowOnClick: (() -> Unit)? =
      when {
        // A caller-supplied onClick always takes precedence, even over a trailing Toggle, which
        // then handles only its own taps.
        onClick != null -> onClick
        // The lambda captures the current checked value, so each recomposition builds a new
        // handler that inverts the latest state; a row tap with checked = true calls
        // onCheckedChange(false).
        trailingAccessory is MarketRow.TrailingAccessory.Toggle -> {
          { trailingAccessory.onCheckedChange.invoke(!trailingAccessory.checked) }
        }
        else -> null
      }
  val modifierWithMarketId =
      modifier
          .marketId(MarketRowId)
          .then(
              Modifier.semantics {
                when (trailingAccessory) {
                  is MarketRow.TrailingAccessory.Checkbox -> {
                    toggleableState =
                        if (trailingAccessory.checked) ToggleableState.On else ToggleableState.Off
                  }
                  is MarketRow.TrailingAccessory.TriStateCheckbox -> {
                    toggleableState = trailingAccessory.state
                  }
                  is MarketRow.TrailingAccessory.Radio -> {
                    toggleableState =
                        if (trailingAccessory.checked) ToggleableState.On else ToggleableState.Off
                  }
                  else -> if (leadingAccessory is MarketRow.LeadingAccessory.Checkbox) {
                    toggleableState =
                        if (leadingAccessory.checked) ToggleableState.On else ToggleableState.Off
                    // The error text is attached only for a leading checkbox in ErrorState.Error;
                    // other error states leave the row's semantics without an error entry.
                    if (leadingAccessory.error is ErrorState.Error) {
                      error(leadingAccessory.error.errorMessage)
                    }
                  } else if (trailingAccessory is MarketRow.TrailingAccessory.Toggle && onClick == null) {
                    toggleableState =
                        if (trailingAccessory.checked) ToggleableState.On else ToggleableState.Off
                  }
                }
              })

  // bottomContent merges the inline status, wrapped as an InlineStatus accessory, with any
  // bottomAccessory; either, both or neither may be present.
  MarketRowScaffold(
    modifier = modifierWithMarketId,
    onClick = rowOnClick,
    selected = selected,
    enabled = enabled,
    interactionSource = interactionSource,
    secondaryContent = secondaryText?.let {
      {
        // Each optional text is passed as a composable lambda only when its value is non-null, so
        // an absent text produces no slot at all rather than an empty label.
        MarketLabel(
          textValue = it,
          modifier =
          Modifier
              .marketId(MarketRowId.SecondaryText)
              .align(horizontalAlignment
                  ?: style.elementsStyle.secondaryTextStyle.textAlign.toAlignment(
                      Alignment.CenterStart)),
          maxLines = maxLinesSettings.secondaryTextMaxLines,
          overflow = overflowSettings.secondaryTextOverflow.toComposeTextOverflow(),
          style =
          MarketLabelStyle(
              textStyle = style.elementsStyle.secondaryTextStyle,
              textColor = compatibleWrapperFor(
                  style.elementsStyle.secondaryTextColor.currentColor(
                      state = visualIndicationState))))
      }
    },
    tertiaryContent = tertiaryText?.let {
      {
        MarketLabel(
          textValue = it,
          modifier =
          Modifier
              .marketId(MarketRowId.TertiaryText)
              .align(horizontalAlignment
                  ?: style.elementsStyle.tertiaryTextStyle.textAlign.toAlignment(
                      Alignment.CenterStart)),
          maxLines = maxLinesSettings.tertiaryTextMaxLines,
          overflow = overflowSettings.tertiaryTextOverflow.toComposeTextOverflow(),
          style =
          MarketLabelStyle(
              textStyle = style.elementsStyle.tertiaryTextStyle,
              textColor = compatibleWrapperFor(
                  style.elementsStyle.tertiaryTextColor.currentColor(
                      state = visualIndicationState))))
      }
    },
    sideContent = sideText?.let {
      sideBox@{
        sideTextAccessory?.let {
          // With a side text accessory, the accessory and the side label share one Row so they
          // align and space together; without it, only the label is placed directly in the box.
          Row(
              modifier =
              Modifier.align(horizontalAlignment ?: style.elementsStyle.sideTextStyle.textAlign
                  .toAlignment(Alignment.CenterEnd)),
              horizontalArrangement =
                  Arrangement.spacedBy(
                      style.rowBlockStyle.sideTextAccessoryHorizontalSpacing.toComposeDp()),
              verticalAlignment = Alignment.CenterVertically) {
                // The accessory gets the row's own interactionSource, so pressing the row and
                // pressing the accessory show the same indication.
                it.Accessory(
                    enabled = enabled, interactionSource = interactionSource, style = style)
                this@sideBox.sideContentLabel(
                    value = sideText,
                    style = style,
                    maxLinesSettings = maxLinesSettings,
                    overflowSettings = overflowSettings,
                    visualIndicationState = visualIndicationState)
              }
        }
            ?: sideContentLabel(
                value = sideText,
                style = style,
                maxLinesSettings = maxLinesSettings,
                overflowSettings = overflowSettings,
                visualIndicationState = visualIndicationState)
      }
    },
    secondarySideContent = secondarySideText?.let {
      {
        // Secondary side text is aligned from the title text style, not the side text style, and
        // ignores horizontalAlignment, unlike the other labels.
        MarketLabel(
          textValue = it,
          modifier =
              Modifier
                  .marketId(MarketRowId.SecondarySideText)
                  .fillMaxWidth()
                  .align(
                      style.elementsStyle.titleTextStyle.textAlign.toAlignment(
                          Alignment.CenterEnd)),
          maxLines = maxLinesSettings.sideSecondaryTextMaxLines,
          overflow = overflowSettings.sideSecondaryTextOverflow.toComposeTextOverflow(),
          style =
          MarketLabelStyle(
              textStyle = style.elementsStyle.sideSecondaryTextStyle,
              textColor = compatibleWrapperFor(
                  style.elementsStyle.sideSecondaryTextColor.currentColor(
                      state = visualIndicationState)),
              textAlignment =
              style
                  .elementsStyle
                  .sideSecondaryTextStyle
                  .textAlign
                  ?: MarketTextAlignment.End))
      }
    },
    leadingAccessory = leadingAccessory,
    trailingAccessory = trailingAccessory,
    bottomAccessory = inlineStatus
        ?.let { MarketRow.BottomAccessory.InlineStatus(it) }
        .plus(bottomAccessory),
    verticalAlignment = verticalAlignment,
    layoutConfig = layoutConfig,
    style = style,
    primaryContent =
    if (primarySideAccessory != null) {
      {
        // The primary label takes weight(1f, fill = false) so long text shrinks and ellipsizes
        // before the side accessory is pushed out, while short text leaves the accessory right
        // beside it.
        Row(
            modifier =
            Modifier.align(horizontalAlignment ?: style.elementsStyle.titleTextStyle.textAlign
                .toAlignment(Alignment.CenterStart)),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically) {
              primaryLabel(
                  maxLinesSettings = maxLinesSettings,
                  overflowSettings = overflowSettings,
                  style = style,
                  visualIndicationState = visualIndicationState,
                  value = primaryText,
                  modifier = Modifier.marketId(MarketRowId.PrimaryText).weight(1f, fill = false))
              primarySideAccessory.Accessory(
                  enabled = enabled, interactionSource = interactionSource, style = style)
            }
      }
    } else {
      {
        // An explicit horizontalAlignment overrides the style's textAlign for the title; with
        // neither set the title sits at CenterStart.
        primaryLabel(
            maxLinesSettings = maxLinesSettings,
            overflowSettings = overflowSettings,
            style = style,
            visualIndicationState = visualIndicationState,
            value = primaryText,
            modifier =
            Modifier
                .marketId(MarketRowId.PrimaryText)
                .align(
                    horizontalAlignment ?: style.elementsStyle.titleTextStyle.textAlign
                        .toAlignment(Alignment.CenterStart)))
      }
    })
}

/**
 * Shared by both primaryContent branches so the title keeps the same line limit, overflow and
 * state-dependent color with or without a side accessory.
 */
@Composable
private fun primaryLabel(
  maxLinesSettings: Row.MaxLinesSettings,
  overflowSettings: Row.OverflowSettings,
  style: MarketRowStyle,
  visualIndicationState: VisualIndicationState,
  value: TextValue,
  modifier: Modifier = Modifier
) {
  MarketLabel(
      textValue = value,
      modifier = modifier,
      maxLines = maxLinesSettings.primaryTextMaxLines,
      overflow = overflowSettings.primaryTextOverflow.toComposeTextOverflow(),
      style =
      MarketLabelStyle(
          textStyle = style.elementsStyle.titleTextStyle,
          textColor = compatibleWrapperFor(
              style.elementsStyle.titleTextColor.currentColor(
                  state = visualIndicationState))))
}

/**
 * A BoxScope extension because it aligns itself inside the scaffold's box; fillMaxWidth lets the
 * text alignment take effect across the full slot width.
 */
@Composable
private fun BoxScope.sideContentLabel(
  value: TextValue,
  style: MarketRowStyle,
  maxLinesSettings: Row.MaxLinesSettings,
  overflowSettings: Row.OverflowSettings,
  visualIndicationState: VisualIndicationState
) {
  MarketLabel(
      textValue = value,
      modifier =
      Modifier
          .marketId(MarketRowId.SideText)
          .fillMaxWidth()
          .align(style.elementsStyle.sideTextStyle.textAlign.toAlignment(Alignment.CenterEnd)),
      maxLines = maxLinesSettings.sideTextMaxLines,
      overflow = overflowSettings.sideTextOverflow.toComposeTextOverflow(),
      style =
      MarketLabelStyle(
          textStyle = style.elementsStyle.sideTextStyle,
          textColor = compatibleWrapperFor(
              style.elementsStyle.sideTextColor.currentColor(state = visualIndicationState)),
          textAlignment =
          style.elementsStyle.sideTextStyle.textAlign
              ?: MarketTextAlignment.End))
}

// Maps a text alignment to a vertically centered alignment; start and end follow the layout direction.
@Composable
private fun MarketTextAlignment?.toAlignment(fallback: Alignment): Alignment =
  when (this) {
    // LEFT and RIGHT use CenterStart and CenterEnd, so they still follow the layout direction
    // rather than fixed left and right.
    MarketTextAlignment.Left -> Alignment.CenterStart
    MarketTextAlignment.Right -> Alignment.CenterEnd
    // START and END map to CenterStart and CenterEnd, which already flip under RTL without extra
    // parameters.
    MarketTextAlignment.Start ->
      Alignment.CenterStart
    MarketTextAlignment.End ->
      Alignment.CenterEnd
    MarketTextAlignment.Center -> Alignment.Center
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
    divider = dividerThickness,
  )
  // The style is looked up by the full input set, so two calls with equal inputs resolve to the
  // same entry in rowStyle.
  return rowStyle.get(inputs)
}
