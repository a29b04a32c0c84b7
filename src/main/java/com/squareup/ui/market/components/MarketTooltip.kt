/*
 * Draws a tooltip as a padded column holding a description label and, below it, an optional group
 * of up to two text links, and can show it inside an anchored dialog. rememberMarketTooltip opens
 * and closes a modal from MarketTooltipState.isVisible and returns a link. anchorMarketTooltip
 * feeds the anchor view's layout coordinates into that link. Text link callbacks receive the same
 * tooltip state, so a link handler can hide the tooltip by setting isVisible to false.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.text.TextValue
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.components.MarketTextLinkGroup.TextLinkData
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTooltipStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modal.AnchorDialog
import com.squareup.ui.market.modal.compose.composeRunnerForAnchoredDialog
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.asTextValue
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.persistentListOf

public object MarketTooltip {
  sealed interface Accessory {
    /**
     * A special case of [Accessory] that resolves to a text link. This can be built with a provided
     * [style] and [onClick] callback.
     */
    data class TextLink(
      val text: TextValue,
      val onClick: (MarketTooltipState) -> Unit,
    ): Accessory {

      /**
       * The click lambda passes on the state given here, and only the plain text of the TextValue
       * is copied into the link data.
       */
      @Composable
      internal fun toTextLinkData(
        style: MarketTextLinkStyle,
        state: MarketTooltipState,
      ) = MarketTextLinkGroup.TextLinkData(
        text = text.value.text,
        onClick = { onClick.invoke(state) },
        style = style,
      )
    }
  }
}

fun Modifier.anchorMarketTooltip(
  popoverLink: MarketDialogRunnerLink?,
  anchorOptions: AnchorDialog.AnchorOptions? = null,
): Modifier {
  // A null link returns the receiver unchanged, so the nullable result of rememberMarketTooltip
  // can be passed straight in.
  popoverLink ?: return this
  // Runs after every layout pass that moves or resizes the anchor, so the anchor options and then
  // the location are pushed to the link again each time.
  return onGloballyPositioned { coordinates ->
    popoverLink.setAnchorOptions(anchorOptions)
    popoverLink.setAnchorLocation(coordinates)
  }
}

/**
 * Remembers an anchored dialog that shows a [MarketTooltip] while [tooltipState] is visible.
 * Dismissing the dialog hides the tooltip and then calls [onDismiss].
 */
@Composable fun rememberMarketTooltip(
  tooltipState: MarketTooltipState,
  description: TextValue,
  modifier: Modifier = Modifier,
  primaryTextLink: MarketTooltip.Accessory.TextLink? = null,
  secondaryTextLink: MarketTooltip.Accessory.TextLink? = null,
  onDismiss: (() -> Unit)? = null,
  style: MarketTooltipStyle = MarketContext.marketStylesheet().tooltipStyle(),
): MarketDialogRunnerLink? {
  // Both values are read during composition and captured by the runner lambda below, since that
  // lambda is not composable.
  val context = LocalContext.current
  val tooltipDialogStyle = MarketContext.marketStylesheet().tooltipDialogStyle
  // show reads a snapshot state, so setting isVisible anywhere recomposes this call and opens or
  // closes the modal.
  return rememberMarketModal(
    show = tooltipState.isVisible,
    dismissHandler = {
      tooltipState.isVisible = false
      onDismiss?.invoke()
    },
    content = {
      MarketTooltip(
        tooltipState = tooltipState,
        description = description,
        modifier = modifier,
        primaryTextLink = primaryTextLink,
        secondaryTextLink = secondaryTextLink,
        style = style,
      )
    },
    marketDialogRunner = {
      composeRunnerForAnchoredDialog(context, tooltipDialogStyle)
    },
  )
}

@Composable fun MarketTooltip(
  tooltipState: MarketTooltipState,
  description: TextValue,
  modifier: Modifier = Modifier,
  primaryTextLink: MarketTooltip.Accessory.TextLink? = null,
  secondaryTextLink: MarketTooltip.Accessory.TextLink? = null,
  style: MarketTooltipStyle = MarketContext.marketStylesheet().tooltipStyle(),
) {
  // Remembered so the same source, and the indication state built from it, survive recomposition;
  // the background modifier reads that indication state.
  val interactionSource = remember { MutableInteractionSource() }
  val visualIndicationState = rememberVisualIndicationState(interactionSource)
  Column(
    modifier = modifier
      .background(style.background, visualIndicationState)
      .padding(style.padding.toComposePaddingValues()),
    verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.toComposeDp()),
  ) {
    MarketLabel(description, style = style.descriptionLabelStyle)

    // Collects zero, one or two links, primary before secondary, all styled with the group's
    // textLinkStyle. For example, passing only secondaryTextLink gives a one-item list. An empty
    // list is dropped by takeIf, so no link group, and no spacing for one, is added under the
    // label.
    persistentListOf<TextLinkData>().builder().apply {
      primaryTextLink?.toTextLinkData(
        style.textLinkGroupStyle.textLinkStyle,
        tooltipState,
      )?.let {
        add(it)
      }

      secondaryTextLink?.toTextLinkData(
        style.textLinkGroupStyle.textLinkStyle,
        tooltipState,
      )?.let {
        add(it)
      }
    }.build()
      .takeIf { it.isNotEmpty() }
      ?.let {
        MarketTextLinkGroup(
          textLinks = it,
          style = style.textLinkGroupStyle,
        )
      }
  }
}

/**
 * Returns the stylesheet's tooltipStyle unchanged; it serves as the default style argument of both
 * tooltip functions.
 */
@Composable fun MarketStylesheet.tooltipStyle() = tooltipStyle

/**
 * remember has no keys, so visible is read only on first composition and later values are ignored;
 * change isVisible on the returned state instead.
 */
@Composable fun rememberMarketTooltipState(
  visible: Boolean
) = remember { MarketTooltipState(visible) }

/**
 * The three previews cover no links, one primary link, and both links. Each starts visible.
 */
@Preview
@Composable
fun MarketTooltipDescriptionOnlyPreview() = MarketPreviewWrapper(
  previewMarketThemes(),
) {
  MarketTooltip(
    tooltipState = rememberMarketTooltipState(true),
    modifier = Modifier,
    description = "Voluptate commodi amet est officiis.".asTextValue(),
  )
}

@Preview
@Composable
fun MarketTooltipSingleTextLinkPreview() = MarketPreviewWrapper(
  previewMarketThemes(),
) {
  MarketTooltip(
    tooltipState = rememberMarketTooltipState(true),
    modifier = Modifier,
    description = "Cupiditate aspernatur laboriosam ut nesciunt.".asTextValue(),
    primaryTextLink = MarketTooltip.Accessory.TextLink(
      text = "Voluptate commodi amet est officiis.".asTextValue(),
      onClick = { println("on tap") },
    ),
  )
}

@Preview
@Composable
fun MarketTooltipTextLinksPreview() = MarketPreviewWrapper(
  previewMarketThemes(),
) {
  MarketTooltip(
    tooltipState = rememberMarketTooltipState(true),
    modifier = Modifier,
    description = "Voluptate commodi.".asTextValue(),
    primaryTextLink = MarketTooltip.Accessory.TextLink(
      text = "Amet doloremque laudantium.".asTextValue(),
      onClick = { println("on tap settings") },
    ),
    secondaryTextLink = MarketTooltip.Accessory.TextLink(
      text = "Laudantium doloremque.".asTextValue(),
      onClick = { println("on tap info") },
    )
  )
}
