/*
 * Builds a Market button that toggles a popover anchored below it and shows a chevron for the open
 * or closed state. The stateful overload keeps a DropdownState in rememberSaveable, flips it on
 * click and forces it closed on dismiss. It hands that state to the hoisted overload, which fixes
 * showTrailingIcon to true and forwards to the full overload. The full overload turns the state
 * into popover visibility, a trailing chevron and a semantics object that can request the same
 * click. It then draws a MarketButton linked to the popover. The remaining functions are previews
 * covering state, enablement, icons, sizing, padding, system font and display sizes and layout
 * direction, plus two helpers that derive preview button styles.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketDropdownButton.DropdownState
import com.squareup.ui.market.components.core.MarketDropdownButtonId
import com.squareup.ui.market.components.core.marketDropdownSemantics
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

/**
 * Serves as a namespace for DropdownState and shares its name with the composable overloads. The
 * import at the top lets the rest of the file use DropdownState unqualified.
 */
object MarketDropdownButton {

  /**
   * Collective dropdown representations of present Market dropdown components.
   */
  enum class DropdownState {
    /**
     * Dropdown representation for the one that's "open".
     */
    Open,

    /**
     * Dropdown representation for the one that's "closed".
     */
    Closed;

    /**
     * Applies the opposite value of [DropdownState] variants.
     */
    operator fun not(): DropdownState =
      when (this) {
        // Because not is declared as an operator, both !state and state.not() flip the value. The
        // stateful overload relies on this to toggle on each click: Closed becomes Open, and a
        // second click returns it to Closed.
        Open -> Closed
        Closed -> Open
      }
  }
}

/**
 * This short label is used by the minimum-size previews so that the configured minimums, not the
 * label, decide the button's size.
 */
private val previewShortText = "Ok"
private val previewText = "Button"

/**
 * MarketDropdownButton that keeps its own open/closed state: a click toggles the popover and a dismissal closes it.
 */
@Composable
public fun MarketDropdownButton(
 text: String,
 modifier: Modifier = Modifier,
 leadingIcon: IconData? = null,
 enabled: Boolean = true,
 maxLines: Int = Int.MAX_VALUE,
 overflow: TextOverflow = TextOverflow.Ellipsis,
 style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
 dropdownContent: @Composable (PaddingValues, onDismiss: () -> Unit) -> Unit
) {
 // Starts Closed. Saving with rememberSaveable means an enum value survives activity recreation as
 // well as recomposition. A plain remember would reset it to Closed.
 var dropdownState by rememberSaveable { mutableStateOf(DropdownState.Closed) }
 // The click handler flips the state, while the dismiss handler always sets Closed. A dismissal
 // that arrives after the state is already closed therefore leaves it closed instead of reopening
 // the popover.
 MarketDropdownButton(
  text = text,
  dropdownState = dropdownState,
  onClick = { dropdownState = dropdownState.not() },
  onDismiss = { dropdownState = DropdownState.Closed },
  modifier = modifier,
  leadingIcon = leadingIcon,
  enabled = enabled,
  maxLines = maxLines,
  overflow = overflow,
  style = style,
  dropdownContent = dropdownContent,
 )
}

/**
 * Keeps the hoisted signature without showTrailingIcon. Calls that omit that argument resolve
 * here, because this candidate leaves fewer defaults unfilled than the full overload.
 */
@Composable
public fun MarketDropdownButton(
 text: String,
 dropdownState: DropdownState,
 onClick: () -> Unit,
 onDismiss: () -> Unit,
 modifier: Modifier = Modifier,
 leadingIcon: IconData? = null,
 enabled: Boolean = true,
 maxLines: Int = Int.MAX_VALUE,
 overflow: TextOverflow = TextOverflow.Ellipsis,
 style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
 dropdownContent: @Composable (PaddingValues, onDismiss: () -> Unit) -> Unit
) {
 // Passing showTrailingIcon by name is what routes this call to the full overload. Without it, the
 // call matches this function's own signature more closely and would call itself recursively.
 MarketDropdownButton(
  text = text,
  dropdownState = dropdownState,
  onClick = onClick,
  onDismiss = onDismiss,
  modifier = modifier,
  leadingIcon = leadingIcon,
  enabled = enabled,
  maxLines = maxLines,
  overflow = overflow,
  style = style,
  showTrailingIcon = true,
  dropdownContent = dropdownContent
 )
}

/**
 * MarketDropdownButton
 *
 * This variant expects [onClick] and [onDismiss] to be hoisted, and allows for an explicit [dropdownState] to be set.
 *
 @param text Description of the user action that the button will trigger.
 @param dropdownState Hoisted state reflecting whether or not the popover should be visible.
 @param onClick Listener that will be called when the user clicks the button.
 @param onDismiss Listener that will be called when the user dismisses the popover.
 @param modifier [Modifier] to be applied to the root composable.
 @param leadingIcon Icon displayed at the leading edge of the button.
 @param enabled If `true`, the button will trigger an event when clicked. If `false`, the button will be disabled.
 @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary.
 @param overflow How visual overflow should be handled when the text length exceeds the layout constraints.
 @param showTrailingIcon If `true`, a chevron reflecting [dropdownState] is shown at the trailing edge of the button.
 @param style [MarketButtonStyle] which will be used to style the button.
 @param dropdownContent A dropdown view to be shown below the button's anchor.
 */
@Composable
public fun MarketDropdownButton(
 text: String,
 dropdownState: DropdownState,
 onClick: () -> Unit,
 onDismiss: () -> Unit,
 modifier: Modifier = Modifier,
 leadingIcon: IconData? = null,
 enabled: Boolean = true,
 maxLines: Int = Int.MAX_VALUE,
 overflow: TextOverflow = TextOverflow.Ellipsis,
 showTrailingIcon: Boolean = true,
 style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
 dropdownContent: @Composable (PaddingValues, onDismiss: () -> Unit) -> Unit
) {
 // Only Open shows the popover. Any change to dropdownState from the caller recomposes this
 // function with the new expanded value.
 val expanded = dropdownState == DropdownState.Open
 // The popover content receives padding values from the popover and is also given onDismiss. This
 // lets content such as a menu item close the popover itself through the same path as an outside
 // dismissal.
 val popoverLink = rememberMarketPopover(expanded, onDismiss) { paddingValues ->
  dropdownContent.invoke(paddingValues, onDismiss)
 }
 // This object is rebuilt on every composition, so it always reflects the current state and
 // enabled flag. Its isOpen setter calls onClick only when the requested value differs from the
 // current state and the button is enabled. Setting isOpen to true on an open button therefore
 // does nothing.
 val dropdownSemantics = MarketDropdownButtonDropdownSemantics(dropdownState, enabled, onClick)

 // The caller's modifier is applied first. The id, the semantics and the popover anchor are added
 // after it, so they attach to the final sized button. onClick is the same callback the semantics
 // object invokes. When showTrailingIcon is false, takeIf yields null and no chevron is drawn.
 MarketButton(
  text = text,
  onClick = onClick,
  modifier = modifier
   .marketId(MarketDropdownButtonId)
   .semantics { marketDropdownSemantics = dropdownSemantics }
   .anchorMarketPopover(popoverLink),
  leadingIcon = leadingIcon,
  trailingIcon = dropdownState.toIconData().takeIf { showTrailingIcon },
  enabled = enabled,
  maxLines = maxLines,
  overflow = overflow,
  style = style,
 )
}

/**
 * Picks the chevron inside the IconData's composable lambda. The painter is therefore resolved
 * when the icon is drawn: pointing up when Open and down when Closed.
 */
@Composable
private fun DropdownState.toIconData() = IconData(null) {
 when (this) {
  DropdownState.Open -> MarketIcons.chevronUp
  DropdownState.Closed -> MarketIcons.chevronDown
 }.painter()
}

/**
 * Renders the Open state inside 40 dp of padding so the popover has space around the button.
 * previewDropdownContent draws nothing, so the popover itself is empty.
 */
@Preview
@Composable
internal fun MarketDropdownButtonWithPopoverContentPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  Box(
   modifier = Modifier.padding(40.dp),
  ) {
   MarketDropdownButton(
    text = previewText,
    dropdownState = DropdownState.Open,
    onClick = {},
    onDismiss = {},
    dropdownContent = previewDropdownContent,
   )
  }
 }

/**
 * Both enablement previews pass a no-op onClick and an empty popover body, so only the button's
 * enabled or disabled appearance differs.
 */
@Preview
@Composable
internal fun MarketDropdownButtonEnabledPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   enabled = true,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonDisabledPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   enabled = false,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonDefaultStylePreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   style = MarketContext.marketStylesheet().buttonStyle(),
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonCustomStylePreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   style = MarketContext.marketStylesheet().buttonStyle(),
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonNoTextTransformPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonAllCapsTextTransformPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonNoBackgroundPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

/**
 * Uses the same down chevron as the closed trailing icon, which shows an icon at both edges of the
 * button.
 */
@Preview
@Composable
internal fun MarketDropdownButtonWithIconPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   leadingIcon = IconData(null) { MarketIcons.chevronDown.painter() },
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonWithoutIconPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonSmallSizePreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonMediumSizePreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonLargeSizePreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonPrimaryRankPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonSecondaryRankPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonTertiaryRankPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonNormalVariantPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonDestructiveVariantPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButton1to2RatioPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  // The four ratio previews share a style with a near-zero minWidthToHeight value and differ only
  // in the padding scale (0.5, 1, 1.5 and 2). This lets the scaled padding, rather than that
  // minimum, drive each button's proportions.
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   style = previewWithAdjustedPadding(
    style = previewNoMinWidthToHeightScaling,
    scaleFactor = 0.5f
   ),
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButton1to1RatioPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   style = previewWithAdjustedPadding(
    style = previewNoMinWidthToHeightScaling,
    scaleFactor = 1f
   ),
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButton1Point5to1RatioPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   style = previewWithAdjustedPadding(
    style = previewNoMinWidthToHeightScaling,
    scaleFactor = 1.5f
   ),
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButton2to1RatioPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   style = previewWithAdjustedPadding(
    style = previewNoMinWidthToHeightScaling,
    scaleFactor = 2f
   ),
   dropdownContent = { _, _ -> }
  )
 }

/**
 * Uses the short label with a 200 dp minimum width and zero horizontal padding. The width then
 * comes from the modifier's minimum rather than from padding around the text.
 */
@Preview
@Composable
internal fun MarketDropdownButtonLargeMinWidthPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewShortText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   modifier = Modifier.widthIn(min = 200.dp),
   style = MarketContext.marketStylesheet().buttonStyle().run {
    // copy on both the style and its layoutStyle replaces only the named fields. Every other style
    // value stays as the stylesheet provides it.
    copy(
     layoutStyle = layoutStyle.copy(
      horizontalPadding = FixedDimen(0, FixedDimen.Unit.PX),
     )
    )
   },
   dropdownContent = { _, _ -> }
  )
 }

/**
 * Sets a 200 px minimum height and zero vertical padding, so the height comes from minHeight alone
 * rather than from padding around the label.
 */
@Preview
@Composable
internal fun MarketDropdownButtonLargeMinHeightPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewShortText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   style = MarketContext.marketStylesheet().buttonStyle().run {
    copy(
     layoutStyle = layoutStyle.copy(
      minHeight = FixedDimen(200, FixedDimen.Unit.PX),
      verticalPadding = FixedDimen(0, FixedDimen.Unit.PX),
     )
    )
   },
   dropdownContent = { _, _ -> }
  )
 }

/**
 * Combines the 200 dp minimum width with the 200 px minimum height, with padding removed on both
 * axes, so both minimums govern together.
 */
@Preview
@Composable
internal fun MarketDropdownButtonLargeMinWidthAndLargeMinHeightPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewShortText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   modifier = Modifier.widthIn(min = 200.dp),
   style = MarketContext.marketStylesheet().buttonStyle().run {
    copy(
     layoutStyle = layoutStyle.copy(
      minHeight = FixedDimen(200, FixedDimen.Unit.PX),
      horizontalPadding = FixedDimen(0, FixedDimen.Unit.PX),
      verticalPadding = FixedDimen(0, FixedDimen.Unit.PX)
     ),
    )
   },
   dropdownContent = { _, _ -> }
  )
 }

/**
 * Caps the width at 10 dp, well below what the label needs, to show how the button behaves when
 * squeezed narrower than its content.
 */
@Preview
@Composable
internal fun MarketDropdownButtonMaxWidthSmallerThanContentWidthPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   modifier = Modifier.widthIn(max = 10.dp),
   dropdownContent = { _, _ -> }
  )
 }

/**
 * Caps only the height at 10 dp. The width is left free, so the label stays on one line while
 * being clipped vertically.
 */
@Preview
@Composable
internal fun MarketDropdownButtonMaxHeightShorterThanContentHeightWithoutLineWrapPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   modifier = Modifier.heightIn(max = 10.dp),
   dropdownContent = { _, _ -> }
  )
 }

/**
 * Adds an 80 dp width cap to the 10 dp height cap. With maxLines defaulting to Int.MAX_VALUE, the
 * label may wrap onto more lines inside the shortened height.
 */
@Preview
@Composable
internal fun MarketDropdownButtonMaxHeightShorterThanContentHeightWithLineWrapPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   modifier = Modifier
    .widthIn(max = 80.dp)
    .heightIn(max = 10.dp),
   dropdownContent = { _, _ -> }
  )
 }

/**
 * Unlike the other previews, this one wraps its content in previewColorModeBox instead of
 * previewMarketThemes.
 */
@Preview
@Composable
internal fun MarketDropdownButtonIntrinsicWidths() =
 MarketPreviewWrapper(previewColorModeBox()) {
  // The 250 dp minimum width and Start alignment leave room for the three buttons' widths to
  // differ visibly, stacked 8 dp apart.
  Column(
   Modifier.defaultMinSize(
    minWidth = 250.dp
   ),
   verticalArrangement = Arrangement.spacedBy(8.dp),
   horizontalAlignment = Alignment.Start
  ) {
   // IntrinsicSize.Min sizes this button to the smallest width its content reports.
   MarketDropdownButton(
    text = "Ok",
    onClick = {},
    modifier = Modifier.width(IntrinsicSize.Min),
    dropdownState = DropdownState.Closed,
    onDismiss = {},
    dropdownContent = { _, _ -> }
   )
   // A fixed 100 dp minimum width, which sits between the two intrinsic cases.
   MarketDropdownButton(
    text = "Ok",
    onClick = {},
    modifier = Modifier.widthIn(min = 100.dp),
    dropdownState = DropdownState.Closed,
    onDismiss = {},
    dropdownContent = { _, _ -> }
   )
   // IntrinsicSize.Max sizes this button to the largest width its content reports.
   MarketDropdownButton(
    text = "Ok",
    onClick = {},
    modifier = Modifier.width(IntrinsicSize.Max),
    dropdownState = DropdownState.Closed,
    onDismiss = {},
    dropdownContent = { _, _ -> }
   )
  }
 }

/**
 * Removes both paddings, so the button's size comes only from its content and the style's
 * minimums.
 */
@Preview
@Composable
internal fun MarketDropdownButtonNoPaddingPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   style = MarketContext.marketStylesheet().buttonStyle().run {
    copy(
     layoutStyle = layoutStyle.copy(
      horizontalPadding = FixedDimen(0, FixedDimen.Unit.PX),
      verticalPadding = FixedDimen(0, FixedDimen.Unit.PX)
     )
    )
   },
   dropdownContent = { _, _ -> }
  )
 }

/**
 * Halves both paddings of the default stylesheet style through previewWithAdjustedPadding.
 */
@Preview
@Composable
internal fun MarketDropdownButtonHalfPaddingPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   style = previewWithAdjustedPadding(
    style = MarketContext.marketStylesheet().buttonStyle(),
    scaleFactor = 0.5f
   ),
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonDefaultPaddingPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

/**
 * Doubles both paddings of the default stylesheet style through previewWithAdjustedPadding.
 */
@Preview
@Composable
internal fun MarketDropdownButtonDoublePaddingPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   style = previewWithAdjustedPadding(
    style = MarketContext.marketStylesheet().buttonStyle(),
    scaleFactor = 2f
   ),
   dropdownContent = { _, _ -> }
  )
 }

/**
 * Sets 24 px horizontal and 8 px vertical padding. The next preview swaps these values to show the
 * opposite imbalance.
 */
@Preview
@Composable
internal fun MarketDropdownButtonMoreHorizontalPaddingThanVerticalPaddingPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   onClick = {},
   dropdownState = DropdownState.Closed,
   onDismiss = {},
   style = MarketContext.marketStylesheet().buttonStyle().run {
    copy(
     layoutStyle = layoutStyle.copy(
      horizontalPadding = FixedDimen(24, FixedDimen.Unit.PX),
      verticalPadding = FixedDimen(8, FixedDimen.Unit.PX)
     )
    )
   },
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonMoreVerticalPaddingThanHorizontalPaddingPreview() =
 MarketPreviewWrapper(previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   style = MarketContext.marketStylesheet().buttonStyle().run {
    copy(
     layoutStyle = layoutStyle.copy(
      horizontalPadding = FixedDimen(8, FixedDimen.Unit.PX),
      verticalPadding = FixedDimen(24, FixedDimen.Unit.PX)
     )
    )
   },
   dropdownContent = { _, _ -> }
  )
 }

/**
 * The three font-size previews change only the simulated system font size, to show how the label
 * and button scale with it.
 */
@Preview
@Composable
internal fun MarketDropdownButtonSmallSystemFontSizePreview() =
 MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Small), previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonDefaultSystemFontSizePreview() =
 MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Default), previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonLargestSystemFontSizePreview() =
 MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Largest), previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

/**
 * The three display-size previews change only the simulated system display size.
 */
@Preview
@Composable
internal fun MarketDropdownButtonSmallSystemDisplaySizePreview() =
 MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Small), previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonDefaultSystemDisplaySizePreview() =
 MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Default), previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonLargestSystemDisplaySizePreview() =
 MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Largest), previewMarketThemes()) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   dropdownContent = { _, _ -> }
  )
 }

/**
 * Includes a leading icon so that, compared with the right-to-left preview, the swap of the
 * leading and trailing icons is visible.
 */
@Preview
@Composable
internal fun MarketDropdownButtonLeftToRightPreview() =
 MarketPreviewWrapper(
  previewLayoutDirection(LayoutDirection.Ltr),
  previewMarketThemes()
 ) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   leadingIcon = IconData(null) { MarketIcons.chevronDown.painter() },
   dropdownContent = { _, _ -> }
  )
 }

@Preview
@Composable
internal fun MarketDropdownButtonRightToLeftPreview() =
 MarketPreviewWrapper(
  previewLayoutDirection(LayoutDirection.Rtl),
  previewMarketThemes()
 ) {
  MarketDropdownButton(
   text = previewText,
   dropdownState = DropdownState.Closed,
   onClick = {},
   onDismiss = {},
   leadingIcon = IconData(null) { MarketIcons.chevronDown.painter() },
   dropdownContent = { _, _ -> }
  )
 }

/**
 * Ignores both the padding values and the dismiss callback and draws nothing. Previews using it
 * show an empty popover.
 */
internal val previewDropdownContent = @Composable { _: PaddingValues, _: () -> Unit ->
}

/**
 * Declared with a composable getter, so each access reads the current stylesheet rather than a
 * cached style.
 */
private val previewNoMinWidthToHeightScaling: MarketButtonStyle
 @Composable get() = MarketContext.marketStylesheet().buttonStyle().run {
  copy(
   layoutStyle = layoutStyle.copy(
    minWidthToHeight = MarketScale.fromScalingPercentage(0.0001f),
   ),
  )
 }

/**
 * Converts each padding to whole pixels, multiplies it by scaleFactor and truncates with toInt. It
 * then stores the result as a PX FixedDimen. For example, 16 px at 0.5 gives 8 px, and 15 px at
 * 1.5 gives 22.5, stored as 22.
 */
@Composable
private fun previewWithAdjustedPadding(style: MarketButtonStyle, scaleFactor: Float) =
 style.run {
  // Builds a new ButtonLayoutStyle from its constructor, carrying over minHeight, minWidthToHeight
  // and contentSpacing unchanged from the incoming style.
  copy(
   layoutStyle = ButtonLayoutStyle(
    minHeight = layoutStyle.minHeight,
    minWidthToHeight = layoutStyle.minWidthToHeight,
    horizontalPadding = FixedDimen((layoutStyle.horizontalPadding.roundToComposePx() * scaleFactor).toInt(), FixedDimen.Unit.PX),
    verticalPadding = FixedDimen((layoutStyle.verticalPadding.roundToComposePx() * scaleFactor).toInt(), FixedDimen.Unit.PX),
    contentSpacing = layoutStyle.contentSpacing
   )
  )
 }
