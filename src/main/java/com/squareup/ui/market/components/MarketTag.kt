/*
 * Draws a clickable tag: a row holding an optional leading icon, a text label and a fixed trailing
 * icon on a rounded, tinted background. The caller's interaction source and enabled flag become
 * one visual indication state. That state picks the background, text and icon colors and also
 * gates the click handler, so every part changes look together. The style supplies all dimensions
 * and colors, and the padding set depends on whether a leading icon is given. The preview
 * functions render the tag under different text lengths, line limits, overflow modes, size limits,
 * font and display scales, and layout directions.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketTagId
import com.squareup.ui.market.core.components.defaults.TagDefaults
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.previewViewOnIcon
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Set on the leading icon's modifier so tests can locate that icon by tag, apart from the label
 * and the trailing icon.
 */
internal const val TAG_LEADING_ICON_MODIFIER_TEST_TAG = "tag_leading_icon_modifier_test_tag"
/**
 * Counterpart tag for the trailing icon, which every tag draws.
 */
internal const val TAG_TRAILING_ICON_MODIFIER_TEST_TAG = "tag_trailing_icon_modifier_test_tag"

/**
 * A Market Tag is a container which displays text, an optional leading icon and a trailing icon
 * within the rectangular boundaries of the container, with props for customizing the theming,
 * on click interaction and semantics.
 *
 * @param text The text the tag will display.
 * @param onClick The callback when the tag is clicked. If [enabled] is false, [onClick] is ignored.
 * @param onClickLabel The click action accessibility label.
 * @param modifier The modifier for this composable.
 * @param leadingIcon Optional icon to be placed at beginning of tag container.
 * @param enabled Whether the tag is clickable and non-disabled in visuals.
 * @param maxLines The maximum number of lines the text can occupy.
 * @param overflow How the text should handle visual overflow.
 * @param interactionSource [MutableInteractionSource] that will be used to get dispatched
 *   [Interaction]s to show that this tag is being pressed.
 * @param style The theme style-model used for default styling, in particular the default
 *   container and content styles.
 */
@Composable public fun MarketTag(
  text: String,
  onClick: () -> Unit,
  onClickLabel: String,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketTagStyle = MarketContext.marketStylesheet().tagStyle(),
) {
  // One state object is shared by the background, label and both icons. It is built from both the
  // interaction source and enabled, so toggling enabled or pressing the tag updates every color
  // from the same input.
  val indicationState = rememberVisualIndicationState(interactionSource, enabled)
  // A null leadingIcon selects paddingWithoutLeadingIcon. Any icon selects paddingWithLeadingIcon,
  // so the start-side spacing can differ when an icon occupies it.
  val padding = if (leadingIcon == null) style.paddingWithoutLeadingIcon
  else style.paddingWithLeadingIcon

  // The caller's modifier comes first, so its size limits bound the background and everything
  // inside it. The background comes before padding, so the rounded fill also covers the padding.
  // Clickable comes after padding, so its touch area and indication cover only the inner content
  // box. The empty semantics block with mergeDescendants folds the icons and label into one
  // accessibility node that carries onClickLabel.
  val rowModifier = modifier
      .marketId(MarketTagId)
      .background(
          color = style.backgroundColors.currentComposeColor(indicationState),
          shape = RoundedCornerShape(style.containerRadius.toComposeDp())
      )
      .padding(padding.toComposePaddingValues())
      .clickable(
          interactionSource = interactionSource,
          indication = LocalIndication.current,
          enabled = indicationState.isEnabled,
          onClick = onClick,
          onClickLabel = onClickLabel
      )
      .semantics(mergeDescendants = true) {}
  // Content is centered on both axes. When a caller makes the tag wider or taller than its
  // content, the icon and label group stays in the middle instead of at the start.
  Row(
      modifier = rowModifier,
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
  ) {
    // Without a leading icon, neither the icon nor its spacer is emitted, so the label starts
    // right after the padding.
    if (leadingIcon != null) {
      // The icon is tinted from the shared indication state. A null contentDescription is passed
      // on as an empty string.
      MarketIcon(
          iconTints = style.leadingIconColors,
          contentDescription = leadingIcon.contentDescription ?: "",
          modifier = Modifier.testTag(TAG_LEADING_ICON_MODIFIER_TEST_TAG),
          indicationState = indicationState,
          painter = { leadingIcon.painter() }
      )
      Spacer(modifier = Modifier.width(style.horizontalSpacing.toComposeDp()))
    }
    // weight(1f, fill = false) lets the label use at most the width left after the icons and
    // spacers, without stretching to fill it. A long text therefore wraps or truncates according
    // to maxLines and overflow, and the trailing icon keeps its place. Text is always centered and
    // never case-transformed.
    MarketLabel(
        text = text,
        modifier = Modifier.weight(1f, fill = false),
        maxLines = maxLines,
        overflow = overflow,
        style = MarketLabelStyle(
            textStyle = style.textStyle,
            textColor = style.textColors.currentColor(indicationState).compatibleWrapperFor(),
            textAlignment = MarketTextAlignment.Center,
            textTransform = MarketTextTransform.NONE,
        )
    )
    // Always present: it separates the label from the trailing icon by the same horizontal spacing
    // used after a leading icon.
    Spacer(modifier = Modifier.width(style.horizontalSpacing.toComposeDp()))
    // Drawn on every tag regardless of arguments and sized explicitly from the style's trailing
    // width and height. Its empty content description adds nothing to the merged accessibility
    // text.
    MarketIcon(
        iconTints = style.trailingIconColors,
        contentDescription = "",
        modifier = Modifier
            .testTag(TAG_TRAILING_ICON_MODIFIER_TEST_TAG)
            .size(
                width = style.trailingIconWidth.toComposeDp(),
                height = style.trailingIconHeight.toComposeDp()
            ),
        indicationState = indicationState,
        painter = { painterResource(R.drawable.market_x) }
    )
  }
}

/** Returns the tag style of this stylesheet. */
public fun MarketStylesheet.tagStyle(): MarketTagStyle = tagStyle

/**
 * Short text for previews where layout, not wrapping, is being shown.
 */
private const val previewText = "Tag"

/**
 * Long text used by the maxLines and overflow previews, where wrapping and truncation matter.
 */
private const val previewTextLong =
  "This is the Tag text but it's very long so it might be subject to the tag's text overflow " +
      "policy even if there are multiple lines."

/**
 * This getter reads a string resource, so it is composable and can only be read during
 * composition, as the previews do.
 */
internal val previewOnClickLabel: String @Composable get() = stringResource(TagDefaults.onClickLabel)

/**
 * Shared leading icon for previews. Its null content description exercises MarketTag's fallback to
 * an empty string.
 */
internal val previewLeadingIcon: IconData
  @Composable get() = IconData(contentDescription = null, painter = { previewViewOnIcon })

/**
 * Baseline without a leading icon: paddingWithoutLeadingIcon applies and only the label, one
 * spacer and the trailing icon appear.
 */
@Preview
@Composable
internal fun MarketTagTextAndTrailingIconPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(text = previewText, onClick = {}, onClickLabel = previewOnClickLabel)
  }
}

/**
 * Adding leadingIcon switches to paddingWithLeadingIcon and adds the icon plus its following
 * spacer.
 */
@Preview
@Composable
internal fun MarketTagLeadingIconAndTextAndTrailingIconPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(
        text = previewText,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon
    )
  }
}

/**
 * Every optional argument is left at its default, including the style taken from the current
 * stylesheet.
 */
@Preview
@Composable
internal fun MarketTagDefaultStylePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(text = previewText, onClick = {}, onClickLabel = previewOnClickLabel)
  }
}

/**
 * Passes the style argument explicitly, using the same stylesheet lookup the default parameter
 * performs.
 */
@Preview
@Composable
internal fun MarketTagCustomStylePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(
        text = previewText,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon,
        style = MarketContext.marketStylesheet().tagStyle()
    )
  }
}

/**
 * enabled = true matches the default. The indication state allows clicks and supplies the enabled
 * colors.
 */
@Preview
@Composable
internal fun MarketTagEnabledPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(
        text = previewText,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon,
        enabled = true,
    )
  }
}

/**
 * With enabled = false, the indication state reports not enabled, so clickable is disabled and the
 * state passed to every color lookup reflects it.
 */
@Preview
@Composable
internal fun MarketTagDisabledPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(
        text = previewText,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon,
        enabled = false,
    )
  }
}

/**
 * With maxLines = 1 and the default Ellipsis overflow, the long text is cut to a single line.
 */
@Preview
@Composable
internal fun MarketTagMaxLines1Preview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(
        text = previewTextLong,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon,
        maxLines = 1
    )
  }
}

/**
 * Same long text limited to two lines, so it wraps once before truncating.
 */
@Preview
@Composable
internal fun MarketTagMaxLines2Preview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(
        text = previewTextLong,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon,
        maxLines = 2
    )
  }
}

/**
 * Int.MAX_VALUE is the parameter default and places no line limit on the label.
 */
@Preview
@Composable
internal fun MarketTagMaxLinesInfinitePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(
        text = previewTextLong,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon,
        maxLines = Int.MAX_VALUE
    )
  }
}

/**
 * Clip overflow with the default unlimited maxLines.
 */
@Preview
@Composable
internal fun MarketTagTextOverflowClipPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(
        text = previewTextLong,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon,
        overflow = TextOverflow.Clip
    )
  }
}

/**
 * Ellipsis is also the default overflow, so this renders the same as omitting the argument.
 */
@Preview
@Composable
internal fun MarketTagTextOverflowEllipsisPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(
        text = previewTextLong,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon,
        overflow = TextOverflow.Ellipsis
    )
  }
}

/**
 * Visible overflow with the default unlimited maxLines.
 */
@Preview
@Composable
internal fun MarketTagTextOverflowVisiblePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(
        text = previewTextLong,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon,
        overflow = TextOverflow.Visible
    )
  }
}

/**
 * A 100dp minimum width wraps the whole tag. Center arrangement keeps the short content in the
 * middle of the wider background.
 */
@Preview
@Composable
internal fun MarketTagLargeMinWidthPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(
        modifier = Modifier.widthIn(min = 100.dp),
        text = previewText,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon
    )
  }
}

/**
 * A 100dp maximum width caps the row. If the content is wider, the label's weighted width is what
 * shrinks.
 */
@Preview
@Composable
internal fun MarketTagSmallMaxWidthPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(
        modifier = Modifier.widthIn(max = 100.dp),
        text = previewText,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon
    )
  }
}

/**
 * A 50dp minimum height. CenterVertically keeps the icons and label vertically centered in the
 * taller box.
 */
@Preview
@Composable
internal fun MarketTagLargeMinHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(
        modifier = Modifier.heightIn(min = 50.dp),
        text = previewText,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon
    )
  }
}

/**
 * A 50dp maximum height caps the row without forcing it taller than its content.
 */
@Preview
@Composable
internal fun MarketTagSmallMaxHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(
        modifier = Modifier.heightIn(max = 50.dp),
        text = previewText,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon
    )
  }
}

/**
 * Small system font scale changes the label size, while the icon sizes from the style stay in dp.
 */
@Preview
@Composable
internal fun MarketTagSmallSystemFontSizePreview() {
  MarketPreviewWrapper(
      previewSystemFontSize(SystemFontSize.Small),
      previewColorModeBox()
  ) {
    MarketTag(
        text = previewText,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon
    )
  }
}

/**
 * Default system font scale for comparison with the small and largest variants.
 */
@Preview
@Composable
internal fun MarketTagDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
      previewSystemFontSize(SystemFontSize.Default),
      previewColorModeBox()
  ) {
    MarketTag(
        text = previewText,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon
    )
  }
}

/**
 * Largest system font scale: the label grows while the trailing icon keeps its fixed style size.
 */
@Preview
@Composable
internal fun MarketTagLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
      previewSystemFontSize(SystemFontSize.Largest),
      previewColorModeBox()
  ) {
    MarketTag(
        text = previewText,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon
    )
  }
}

/**
 * Small system display size scales dp-based padding, spacing and icon sizes along with the text.
 */
@Preview
@Composable
internal fun MarketTagSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
      previewSystemDisplaySize(SystemDisplaySize.Small),
      previewColorModeBox()
  ) {
    MarketTag(
        text = previewText,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon
    )
  }
}

/**
 * Default system display size for comparison with the small and largest variants.
 */
@Preview
@Composable
internal fun MarketTagDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
      previewSystemDisplaySize(SystemDisplaySize.Default),
      previewColorModeBox()
  ) {
    MarketTag(
        text = previewText,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon
    )
  }
}

/**
 * Largest system display size, enlarging every dp-based dimension of the tag.
 */
@Preview
@Composable
internal fun MarketTagLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
      previewSystemDisplaySize(SystemDisplaySize.Largest),
      previewColorModeBox()
  ) {
    MarketTag(
        text = previewText,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon
    )
  }
}

/**
 * Left-to-right layout: the leading icon sits at the left edge and the trailing icon at the right.
 */
@Preview
@Composable
internal fun MarketTagLeftToRightPreview() {
  MarketPreviewWrapper(
      previewLayoutDirection(LayoutDirection.Ltr),
      previewColorModeBox()
  ) {
    MarketTag(
        text = previewText,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon
    )
  }
}

/**
 * Right-to-left layout: Row places children from the start edge, so the leading icon appears on
 * the right and the trailing icon on the left.
 */
@Preview
@Composable
internal fun MarketTagRightToLeftPreview() {
  MarketPreviewWrapper(
      previewLayoutDirection(LayoutDirection.Rtl),
      previewColorModeBox()
  ) {
    MarketTag(
        text = previewText,
        onClickLabel = previewOnClickLabel,
        onClick = {},
        leadingIcon = previewLeadingIcon
    )
  }
}
