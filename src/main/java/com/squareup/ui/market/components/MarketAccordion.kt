package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.defaults.AccordionDefaults
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketAccordionStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModesVertical
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Accordion which can be expanded or collapsed to reveal more content.
 *
 * Example:
 * ```
 * MarketAccordion(
 *   title = "Title".asTextValue(),
 *   state = Accordion.State.Collapsed,
 *   onStateChange = {},
 * )
 * ```
 *
 * @param title: The text to display for this item. [TextValue] will be resolved
 *   to strings at display time, so that the Composable correctly reacts to locale
 *   and density changes automatically. The [TextValue] can refer to either resources
 *   or literal strings.
 * @param state: The state of this [MarketAccordion]. [Accordion.State.Collapsed]
 *   for the collapsed state and [Accordion.State.Expanded] for the expanded state.
 * @param onStateChange: Callback when this accordion item changes state. This will
 *   pass in the new state of this accordion upon its invocation.
 * @param modifier: An optional modifier for the [MarketAccordion].
 * @param enabled: When true, allow the user to toggle this [MarketAccordion]. When
 *   false, it will be disabled and not respond to user input.
 * @param sideAccessory: Optional side accessory for this item. This must be one of
 *   the supported [Accordion.SideAccessory].
 * @param style: The styling of the [MarketAccordion].
 */
@Composable
internal fun MarketAccordion(
  title: TextValue,
  state: Accordion.State,
  onStateChange: (Accordion.State) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  sideAccessory: Accordion.SideAccessory? = null,
  style: MarketAccordionStyle = MarketContext.marketStylesheet().accordionStyle()
) {
  // The same interaction source feeds both toggleable and the visual indication state, so press
  // and hover feedback on the title, divider, side accessory and chevron all follow touches on the
  // whole row.
  val interactionSource by remember { mutableStateOf(MutableInteractionSource()) }
  val visualIndicationState = interactionSource.rememberVisualIndicationState(
      enabled = enabled
  )

  // Separates the toggle, semantics and divider behavior in the scaffold from the content slots
  // built here.
  MarketAccordionScaffold(
      leadingContent = {
        MarketLabel(
            label = title,
            style = MarketLabelStyle(
                textStyle = style.titleTextStyle,
                textColor = compatibleWrapperFor(style.titleTextColor.currentColor(visualIndicationState))
            )
        )
      },
      sideContent = {
        sideAccessory?.Content(
            visualIndicationState = visualIndicationState,
            style = style
        )
      },
      trailingContent = {
        MarketIcon(
            color = style.chevronColor,
            contentDescription = null,
            modifier = Modifier.requiredSize(
                when (state) {
                  // Expanded and collapsed chevrons can have different sizes; requiredSize
                  // enforces the style's size even if the parent's constraints are smaller.
                  Accordion.State.Expanded -> style.chevronSizeExpanded.toDpSize()
                  Accordion.State.Collapsed -> style.chevronSizeCollapsed.toDpSize()
                }
            ),
            visualIndicationState = visualIndicationState,
            painter = {
              when (state) {
                Accordion.State.Expanded -> MarketIcons.chevronUp()
                Accordion.State.Collapsed -> MarketIcons.chevronDown()
              }
            }
        )
      },
      onStateChange = onStateChange,
      state = state,
      enabled = enabled,
      visualIndicationState = visualIndicationState,
      interactionSource = interactionSource,
      style = style,
      modifier = modifier
  )
}

@Composable
private fun MarketAccordionScaffold(
  leadingContent: @Composable () -> Unit,
  sideContent: @Composable () -> Unit,
  trailingContent: @Composable () -> Unit,
  onStateChange: (Accordion.State) -> Unit,
  state: Accordion.State,
  enabled: Boolean,
  interactionSource: MutableInteractionSource,
  visualIndicationState: VisualIndicationState,
  modifier: Modifier = Modifier,
  style: MarketAccordionStyle = MarketContext.marketStylesheet().accordionStyle(),
) {
  // Converted to pixels once here because drawRect works in pixels while the style value is a
  // market dimension.
  val dividerHeight = style.dividerHeight.toComposePx()
  // Resolved during composition because stringResource is composable and cannot be called inside
  // the semantics block.
  val accordionStateDescriptionExpanded =
    stringResource(R.string.market_accordion_state_description_expanded)
  val accordionStateDescriptionCollapsed =
    stringResource(R.string.market_accordion_state_description_collapsed)

  // Modifier order matters: toggleable and semantics come before padding so the touch target and
  // accessibility bounds include the vertical padding, and drawBehind also sees the padded size
  // when placing the divider.
  Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.toComposeDp()),
      modifier = modifier
      // Clickable modifier
          .toggleable(
              value = when (state) {
                Accordion.State.Expanded -> true
                Accordion.State.Collapsed -> false
              },
              onValueChange = {
                onStateChange.invoke(
                    when (it) {
                      true -> Accordion.State.Expanded
                      false -> Accordion.State.Collapsed
                    }
                )
              },
              enabled = enabled,
              interactionSource = interactionSource,
              indication = LocalIndication.current
          )
          .semantics(mergeDescendants = true) {
            // The state description is what accessibility services announce for the merged node;
            // mergeDescendants folds the title, side accessory and chevron into a single focusable
            // element, and the chevron passes a null content description so it adds nothing of its
            // own.
            stateDescription = when (state) {
              Accordion.State.Expanded -> accordionStateDescriptionExpanded
              Accordion.State.Collapsed -> accordionStateDescriptionCollapsed
            }
          }
          .drawBehind {
            // make sure divider spans the whole width of the accordion item (a.k.a. full bleed)
            drawRect(
                color = style.dividerColor.currentComposeColor(visualIndicationState),
                topLeft = Offset(0f, size.height),
                size = Size(size.width, dividerHeight)
            )
          }
          .padding(vertical = style.verticalPadding.toComposeDp())
  ) {
    // Leading accessory, which takes up any remaining space in this accordion item.
    Box(
        modifier = Modifier.weight(1f),
        contentAlignment = Alignment.TopStart
    ) {
      leadingContent()
    }

    // Side accessory
    sideContent()

    // Trailing accessory
    trailingContent()
  }
}

/**
 * Looks up the style for the given size in the stylesheet's accordion styles, defaulting to
 * AccordionDefaults.size.
 */
internal fun MarketStylesheet.accordionStyle(
  size: com.squareup.ui.market.core.components.properties.Accordion.Size = AccordionDefaults.size
): MarketAccordionStyle {
  return accordionStyle[size]
}

@Preview
@Composable
internal fun MarketAccordionPreview(@PreviewParameter(AccordionPreviewParameterProvider::class) data: AccordionPreviewData) {
  MarketPreviewWrapper(previewColorModesVertical) {
    MarketAccordion(
        title = TextValue("Accordion"),
        state = data.state,
        onStateChange = {},
        enabled = data.enabled,
        sideAccessory = data.sideAccessory,
        style = MarketContext.marketStylesheet().accordionStyle(size = data.size)
    )
  }
}

@Preview
@Composable
internal fun MarketAccordionLongTextAllPreview() {
  // The long texts in these previews exercise wrapping of the title and side accessory side by
  // side.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketAccordion(
        title = TextValue("This is a really really long bit of text that should only wrap to 2 lines but it will actually wrap to 3."),
        state = Accordion.State.Collapsed,
        onStateChange = {},
        sideAccessory = Accordion.SideAccessory.CustomTextAccessory(text = TextValue("This is a really really long bit of text that should only wrap to 2 lines but it will actually wrap to 3."))
    )
  }
}

@Preview
@Composable
internal fun MarketAccordionLongTextTitlePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketAccordion(
        title = TextValue("This is a really really long bit of text that should only wrap to 2 lines but it will actually wrap to 3."),
        state = Accordion.State.Collapsed,
        onStateChange = { }
    )
  }
}

@Preview
@Composable
internal fun MarketAccordionLongTextSidePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketAccordion(
        title = TextValue("Normal title"),
        state = Accordion.State.Collapsed,
        onStateChange = {},
        sideAccessory = Accordion.SideAccessory.CustomTextAccessory(text = TextValue("This is a really really long bit of text that should only wrap to 2 lines but it will actually wrap to 3."))
    )
  }
}
