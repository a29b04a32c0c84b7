package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketRowId
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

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
  style: MarketRowStyle = rowStyle(MarketContext.marketStylesheet())
) {
  // selected is nullable for the scaffold, but indication needs a definite value, so an unset
  // selection is drawn as unselected.
  val visualIndicationState =
      rememberVisualIndicationState(
          interactionSource = interactionSource,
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
    secondaryText = secondaryText?.let {
      {
        // Each optional text is passed as a composable lambda only when its value is non-null, so
        // an absent text produces no slot at all rather than an empty label.
        MarketLabel(
          value = it,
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
              style = style.elementsStyle.secondaryTextStyle,
              color = compatibleWrapperFor(
                  style.elementsStyle.secondaryTextColor.currentColor(
                      state = visualIndicationState))))
      }
    },
    tertiaryText = tertiaryText?.let {
      {
        MarketLabel(
          value = it,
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
              style = style.elementsStyle.tertiaryTextStyle,
              color = compatibleWrapperFor(
                  style.elementsStyle.tertiaryTextColor.currentColor(
                      state = visualIndicationState))))
      }
    },
    trailingText = sideText?.let {
      {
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
                sideContentLabel(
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
    trailingSecondaryText = secondarySideText?.let {
      {
        // Secondary side text is aligned from the title text style, not the side text style, and
        // ignores horizontalAlignment, unlike the other labels.
        MarketLabel(
          value = it,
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
              style = style.elementsStyle.sideSecondaryTextStyle,
              color = compatibleWrapperFor(
                  style.elementsStyle.sideSecondaryTextColor.currentColor(
                      state = visualIndicationState)),
              textAlign =
              style
                  .elementsStyle
                  .sideSecondaryTextStyle
                  .textAlign
                  ?: MarketTextAlignment.End))
      }
    },
    leadingElement = leadingAccessory,
    trailingElement = trailingAccessory,
    bottomContent = inlineStatus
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
      value = value,
      modifier = modifier,
      maxLines = maxLinesSettings.primaryTextMaxLines,
      overflow = overflowSettings.primaryTextOverflow.toComposeTextOverflow(),
      style =
      MarketLabelStyle(
          style = style.elementsStyle.titleTextStyle,
          color = compatibleWrapperFor(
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
      value = value,
      modifier =
      Modifier
          .marketId(MarketRowId.SideText)
          .fillMaxWidth()
          .align(style.elementsStyle.sideTextStyle.textAlign.toAlignment(Alignment.CenterEnd)),
      maxLines = maxLinesSettings.sideTextMaxLines,
      overflow = overflowSettings.sideTextOverflow.toComposeTextOverflow(),
      style =
      MarketLabelStyle(
          style = style.elementsStyle.sideTextStyle,
          color = compatibleWrapperFor(
              style.elementsStyle.sideTextColor.currentColor(state = visualIndicationState)),
          textAlign =
          style.elementsStyle.sideTextStyle.textAlign
              ?: MarketTextAlignment.End))
}
