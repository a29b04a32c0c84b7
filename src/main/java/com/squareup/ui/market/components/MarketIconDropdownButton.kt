/*
 * Provides an icon button that opens a dropdown popover, plus the chevron layout it uses, a
 * stylesheet helper for its default style, and previews. Every public MarketIconDropdownButton
 * overload ends up in the one that takes a painter lambda and an explicit DropdownState. The
 * deprecated Painter variants wrap their painter in a lambda, and the variant without a state
 * parameter keeps its own saveable state and supplies onClick and onDismiss. That final overload
 * builds the popover, the dropdown semantics and a shared indication state, then hands them to
 * DropdownButtonLayout, which places the caller's icon and a direction chevron in a row inside
 * MarketIconButton. The previews render closed buttons across sizes, ranks, paddings, font and
 * display sizes, and layout directions.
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
 * Applied only to the chevron icon in DropdownButtonLayout, so UI tests can find the chevron apart
 * from the caller's icon, which carries no tag; renaming the value breaks any test that looks it
 * up by this string.
 */
public const val ICON_DROPDOWN_BUTTON_CHEVRON_MODIFIER_TEST_TAG: String =
  "icon_dropdown_button_chevron_modifier_test_tag"

/**
 * A dropdown button with a [painter], [style] and [contentDescription] passed down
 * for the inner [MarketIcon].
 *
 * The content of the dropdown i.e. [dropdownContent] is shown in a popover anchored to the button.
 */
@Deprecated(
  "Use MarketIconDropdownButton with painter lambda instead.",
  ReplaceWith(
    "MarketIconDropdownButton(painter = { painter }, contentDescription = contentDescription, modifier = modifier, enabled = enabled, style = style, dropdownContent = dropdownContent)"
  )
)
/**
 * Wraps the fixed painter in a lambda that returns the same instance on every call, then forwards
 * to the lambda overload that owns its own open and closed state; only the painter's form changes,
 * and every other argument passes through unchanged.
 */
@Composable
public fun MarketIconDropdownButton(
  painter: Painter,
  contentDescription: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketIconButtonStyle = MarketContext.marketStylesheet().iconDropdownButtonStyle(),
  dropdownContent: @Composable (insets: PaddingValues, onDismiss: () -> Unit) -> Unit
) {
  // No dropdownState, onClick or onDismiss is passed here, so overload resolution picks the
  // self-managing lambda variant below rather than the state-controlled one.
  MarketIconDropdownButton(
    painter = { painter },
    contentDescription = contentDescription,
    modifier = modifier,
    enabled = enabled,
    style = style,
    dropdownContent = dropdownContent
  )
}

/**
 * A dropdown button having its own local [DropdownState] and
 * controlling it internally and using the passed [painter], [style] and [contentDescription] for
 * the inner [MarketIcon].
 *
 * The content of the dropdown i.e. [dropdownContent] is shown in a popover anchored to the button.
 */
@Composable
public fun MarketIconDropdownButton(
  painter: @Composable () -> Painter,
  contentDescription: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketIconButtonStyle = MarketContext.marketStylesheet().iconDropdownButtonStyle(),
  dropdownContent: @Composable (insets: PaddingValues, onDismiss: () -> Unit) -> Unit
) {
  // rememberSaveable keeps the open or closed state across recomposition and saved-state
  // restoration; it starts Closed, so a freshly shown button never opens its popover until it is
  // clicked.
  var dropdownState by rememberSaveable { mutableStateOf(DropdownState.Closed) }
  // Each click assigns the result of dropdownState.not() to the state, reading the latest value at
  // click time because the delegated var is backed by the remembered state object.
  val onClick: () -> Unit = { dropdownState = dropdownState.not() }
  // Dismissal always forces Closed instead of reusing onClick, so a dismiss that arrives while the
  // state is already Closed cannot reopen the dropdown.
  val onDismiss: () -> Unit = { dropdownState = DropdownState.Closed }
  // Forwards the local state and both callbacks to the state-controlled overload. No
  // interactionSource is given, so that overload remembers a fresh MutableInteractionSource for
  // this button.
  MarketIconDropdownButton(
    painter = painter,
    dropdownState = dropdownState,
    onClick = onClick,
    onDismiss = onDismiss,
    contentDescription = contentDescription,
    modifier = modifier,
    enabled = enabled,
    style = style,
    dropdownContent = dropdownContent
  )
}

/**
 * A dropdown button with a [painter], [style] and [contentDescription] passed down
 * for the inner [MarketIcon].
 *
 * The content of the dropdown i.e. [dropdownContent] is shown in a popover anchored to the button.
 */
@Deprecated(
  "Use MarketIconDropdownButton with painter lambda instead.",
  ReplaceWith(
    "MarketIconDropdownButton(painter = { painter }, dropdownState = dropdownState, onClick = onClick, onDismiss = onDismiss, contentDescription = contentDescription, modifier = modifier, enabled = enabled, interactionSource = interactionSource, style = style, dropdownContent = dropdownContent)"
  )
)
/**
 * Deprecated state-controlled variant that takes a plain Painter; the caller owns dropdownState
 * and must update it from onClick and onDismiss, because nothing here changes it.
 */
@Composable
public fun MarketIconDropdownButton(
  painter: Painter,
  dropdownState: DropdownState,
  onClick: () -> Unit,
  onDismiss: () -> Unit,
  contentDescription: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketIconButtonStyle = MarketContext.marketStylesheet().iconDropdownButtonStyle(),
  dropdownContent: @Composable (insets: PaddingValues, onDismiss: () -> Unit) -> Unit
) {
  // Wraps the painter in a lambda and passes every argument, including interactionSource, straight
  // to the lambda-based state-controlled overload.
  MarketIconDropdownButton(
    painter = { painter },
    dropdownState = dropdownState,
    onClick = onClick,
    onDismiss = onDismiss,
    contentDescription = contentDescription,
    modifier = modifier,
    enabled = enabled,
    interactionSource = interactionSource,
    style = style,
    dropdownContent = dropdownContent
  )
}

/**
 * A dropdown button with a [painter], [style] and [contentDescription] passed down
 * for the inner [MarketIcon].
 *
 * The content of the dropdown i.e. [dropdownContent] is shown in a popover anchored to the button.
 */
@Composable
public fun MarketIconDropdownButton(
  painter: @Composable () -> Painter,
  dropdownState: DropdownState,
  onClick: () -> Unit,
  onDismiss: () -> Unit,
  contentDescription: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketIconButtonStyle = MarketContext.marketStylesheet().iconDropdownButtonStyle(),
  dropdownContent: @Composable (insets: PaddingValues, onDismiss: () -> Unit) -> Unit
) {
  // A single indication state is created here and shared by the button, the caller's icon and the
  // chevron, so all three react to the same press feedback. It is keyed on enabled through
  // rememberRippleVisualIndicationState.
  val indicationState = rememberRippleVisualIndicationState(enabled)

  // Only DropdownState.Open counts as open; any other state leaves the popover hidden and the
  // chevron pointing down.
  val isOpen = dropdownState == DropdownState.Open
  // The popover is driven by isOpen and reports dismissal through the caller's onDismiss. Its
  // content lambda passes that same onDismiss on to dropdownContent, so items inside the dropdown
  // can close it through the caller's handler, together with the insets the popover supplies.
  val popover =
    rememberMarketPopover(isOpen, onDismiss) { insets ->
      dropdownContent(insets, onDismiss)
    }

  // Rebuilt on every composition from the current state, enabled flag and onClick, so
  // accessibility services see the up-to-date open state and click action attached through the
  // semantics modifier below.
  val dropdownSemantics = MarketDropdownButtonDropdownSemantics(dropdownState, enabled, onClick)

  // The caller's modifier comes first, and the market id, the dropdown semantics and the popover
  // anchor are appended after it. That way the popover anchors to this button rather than to a
  // wrapper, and caller modifiers cannot drop the semantics.
  DropdownButtonLayout(
    isOpen = isOpen,
    onClick = onClick,
    modifier =
      modifier
        .marketId(MarketIconDropdownButtonId)
        .semantics { marketDropdownSemantics = dropdownSemantics }
        .anchorMarketPopover(popover),
    enabled = enabled,
    indicationState = indicationState,
    interactionSource = interactionSource,
    style = style,
    content = {
      MarketIcon(
        iconTints = style.iconColor,
        painter = { painter() },
        contentDescription = contentDescription,
        indicationState = indicationState,
      )
    }
  )
}

/** Lays out a [MarketIconButton] showing [content] followed by a chevron that points up when [isOpen]. */
@Composable
public fun DropdownButtonLayout(
  isOpen: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: RippleVisualIndicationState = rememberRippleVisualIndicationState(enabled),
  style: MarketIconButtonStyle = MarketContext.marketStylesheet().iconDropdownButtonStyle(),
  content: @Composable () -> Unit
) {
  // The caller's content and the chevron sit in a Row inside MarketIconButton. The gap between
  // them comes from style.contentSpacing, converted to dp, and both are centred vertically.
  MarketIconButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    interactionSource = interactionSource,
    indicationState = indicationState,
    style = style,
    content = {
      Row(
        horizontalArrangement = Arrangement.spacedBy(style.contentSpacing.toComposeDp()),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The caller's content is placed before the chevron. Row with Arrangement.spacedBy follows
        // the layout direction, so in right-to-left layouts the chevron appears to the left of the
        // content.
        content()
        // When isOpen is true the chevron is chevronUp, and when it is false it is chevronDown.
        // The painter is resolved during composition, before the MarketIcon call, and then
        // captured in the lambda below.
        val chevronPainter =
          (if (isOpen) MarketIcons.chevronUp else MarketIcons.chevronDown).painter()
        // contentDescription is null, so the chevron is treated as decorative. It shares the
        // style's icon tint and the indication state with the caller's icon, so both change
        // appearance together when pressed or disabled.
        MarketIcon(
          modifier = Modifier.testTag(ICON_DROPDOWN_BUTTON_CHEVRON_MODIFIER_TEST_TAG),
          iconTints = style.iconColor,
          indicationState = indicationState,
          painter = { chevronPainter },
          contentDescription = null,
        )
      }
    }
  )
}

/**
 * Returns a [MarketIconButtonStyle] to be used with a dropdown icon button.
 */
public fun MarketStylesheet.iconDropdownButtonStyle(
  size: IconButton.Size = IconButtonDefaults.size,
  rank: IconButton.Rank = IconButtonDefaults.rank
): MarketIconButtonStyle = iconButtonStyle(
  size = size,
  rank = rank,
  variant = IconButton.Variant.NORMAL
)

/**
 * Shows an enabled, closed button with no-op callbacks. The dropdownContent lambda calls
 * PreviewDropdownContent, which throws if it is ever composed, so every preview here keeps the
 * state Closed.
 */
@Composable
internal fun MarketDropdownIconButtonEnabledPreview() {
  // previewColorModeBox is the only wrapper option here, so this preview varies nothing but color
  // mode around the default style.
  MarketPreviewWrapper(previewColorModeBox()) {
    // Passes an explicit DropdownState, so the state-controlled overload is used and clicking in
    // the preview changes nothing.
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      enabled = true
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Same closed setup with enabled false, which also feeds
 * rememberRippleVisualIndicationState(false) for the shared indication state.
 */
@Composable
internal fun MarketDropdownIconButtonDisabledPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      enabled = false
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Passes iconDropdownButtonStyle() explicitly with its default size and rank, matching what the
 * style parameter's own default produces.
 */
@Composable
internal fun MarketDropdownIconButtonDefaultStylePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = MarketContext.marketStylesheet().iconDropdownButtonStyle()
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Small size, through iconDropdownButtonStyle(size = SMALL); the rank stays at
 * IconButtonDefaults.rank and the variant stays NORMAL.
 */
@Composable
internal fun MarketDropdownIconButtonSmallSizePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = MarketContext.marketStylesheet().iconDropdownButtonStyle(size = IconButton.Size.SMALL)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Medium size; rank and variant come from the helper's defaults.
 */
@Composable
internal fun MarketDropdownIconButtonMediumSizePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = MarketContext.marketStylesheet().iconDropdownButtonStyle(size = IconButton.Size.MEDIUM)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Large size; rank and variant come from the helper's defaults.
 */
@Composable
internal fun MarketDropdownIconButtonLargeSizePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = MarketContext.marketStylesheet().iconDropdownButtonStyle(size = IconButton.Size.LARGE)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Primary rank, with the size left at IconButtonDefaults.size.
 */
@Composable
internal fun MarketDropdownIconButtonPrimaryRankPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = MarketContext.marketStylesheet().iconDropdownButtonStyle(rank = IconButton.Rank.PRIMARY)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Secondary rank, with the size left at IconButtonDefaults.size.
 */
@Composable
internal fun MarketDropdownIconButtonSecondaryRankPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = MarketContext.marketStylesheet().iconDropdownButtonStyle(rank = IconButton.Rank.SECONDARY)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Left-aligned wrap-content width with the height set to IntrinsicSize.Min, which shows how the
 * icon and chevron row reports its minimum intrinsic height.
 */
@Composable
internal fun MarketDropdownIconButtonMinIntrinsicsPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      modifier = Modifier.wrapContentWidth(align = Alignment.Start).height(IntrinsicSize.Min)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Same wrapping as the minimum-intrinsics preview, but the height is set to IntrinsicSize.Max.
 */
@Composable
internal fun MarketDropdownIconButtonMaxIntrinsicsPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      modifier = Modifier.wrapContentWidth(align = Alignment.Start).height(IntrinsicSize.Max)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * A scalar of 0 makes previewWithAdjustedPadding produce a 0px padding.
 */
@Composable
internal fun MarketDropdownIconButtonNoPaddingPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = previewWithAdjustedPadding(MarketContext.marketStylesheet().iconDropdownButtonStyle(), 0f)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * A scalar of -0.5 gives a negative padding, for example a 12px padding becomes -6px, which shows
 * how the button lays out with padding below zero.
 */
@Composable
internal fun MarketDropdownIconButtonNegativePaddingPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = previewWithAdjustedPadding(MarketContext.marketStylesheet().iconDropdownButtonStyle(), -0.5f)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * A scalar of 0.5 halves the rounded padding. Truncation toward zero means an odd pixel value
 * loses half a pixel, for example 13px becomes 6px.
 */
@Composable
internal fun MarketDropdownIconButtonHalfPaddingPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = previewWithAdjustedPadding(MarketContext.marketStylesheet().iconDropdownButtonStyle(), 0.5f)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * A scalar of 1 keeps the padding at its rounded pixel value, re-expressed as a PX FixedDimen.
 */
@Composable
internal fun MarketDropdownIconButtonDefaultPaddingPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = previewWithAdjustedPadding(MarketContext.marketStylesheet().iconDropdownButtonStyle(), 1f)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * A scalar of 2 doubles the rounded padding, for example 12px becomes 24px.
 */
@Composable
internal fun MarketDropdownIconButtonDoublePaddingPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      style = previewWithAdjustedPadding(MarketContext.marketStylesheet().iconDropdownButtonStyle(), 2f)
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * The wrapper applies the small system font size before the color-mode box, with an enabled,
 * closed button.
 */
@Composable
internal fun MarketDropdownIconSmallSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewColorModeBox()
  ) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      enabled = true
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Same button under the default system font size, as a baseline for the other font-size previews.
 */
@Composable
internal fun MarketDropdownIconDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewColorModeBox()
  ) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      enabled = true
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Largest system font size, which shows whether the icon and chevron scale or stay fixed.
 */
@Composable
internal fun MarketDropdownIconLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Largest),
    previewColorModeBox()
  ) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      enabled = true
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Small system display size, with an otherwise identical enabled, closed button.
 */
@Composable
internal fun MarketDropdownIconSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewColorModeBox()
  ) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      enabled = true
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Default system display size, as a baseline for the other display-size previews.
 */
@Composable
internal fun MarketDropdownIconDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Default),
    previewColorModeBox()
  ) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      enabled = true
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Largest system display size, with the same enabled, closed button.
 */
@Composable
internal fun MarketDropdownIconLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewColorModeBox()
  ) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      enabled = true
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Left-to-right layout, where the caller's icon comes before the chevron.
 */
@Composable
internal fun MarketDropdownIconLeftToRightPreview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewColorModeBox()
  ) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      enabled = true
    ) { _, _ -> PreviewDropdownContent() }
  }
}

/**
 * Right-to-left layout, where the Row reverses so the chevron is drawn to the left of the icon.
 */
@Composable
internal fun MarketDropdownIconRightToLeftPreview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewColorModeBox()
  ) {
    MarketIconDropdownButton(
      painter = { MarketIcons.plus.painter() },
      dropdownState = DropdownState.Closed,
      onClick = { },
      onDismiss = { },
      contentDescription = "content description",
      enabled = true
    ) { _, _ -> PreviewDropdownContent() }
  }
}

@Composable
private fun previewWithAdjustedPadding(
  style: MarketIconButtonStyle,
  paddingScalar: Float
): MarketIconButtonStyle =
  style.copy(
    padding = FixedDimen(
      (style.padding.roundToComposePx() * paddingScalar).toInt(),
      FixedDimen.Unit.PX
    )
  )

/**
 * Stands in for dropdown content in every preview. Calling error throws IllegalStateException with
 * this message, so the function never returns normally and any preview that composes it while open
 * fails.
 */
@Composable
internal fun PreviewDropdownContent() {
  error("Dropdown cannot be shown in library previews (non-interactive).")
}
