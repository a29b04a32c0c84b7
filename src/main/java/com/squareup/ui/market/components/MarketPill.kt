package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketPillId
import com.squareup.ui.market.core.components.defaults.PillDefaults
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.PillStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.copy
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Pill is a simple, rounded shaped container with text label and a drawable left-icon.
 *
 * The simplest method to set up Pill:
 *
 * ```kotlin
 * MarketPill(text = "Pill")
 * ```
 *
 * In case of using text label and left-icon together, please use [MarketIcon] overload:
 *
 * ```kotlin
 * MarketPill(icon = MarketIcons.info, text = "Pill")
 * ```
 *
 * If left-icon is not used with text label, but instead there is a dot, please set [showDotIcon]
 * parameter as `true`:
 *
 * ```kotlin
 * MarketPill(text = "Pill", showDotIcon = true)
 * ```
 *
 * Custom content can be passed via [MarketPill] overload:
 *
 * ```kotlin
 * MarketPill {
 *     MarketLabel("Pill")
 * }
 * ```
 *
 * @param text a text label inside the pill
 * @param modifier a modifier to be added to the Pill
 * @param showDotIcon if it's true, there will be a dot on the left of the label
 * @param maxLines sets the maximum number of lines to the text
 * @param overflow sets the behavior when the text is multiline, and it has more content than available space
 * @param onClick optional click handler, setting this param will make the component clickable
 * @param style component style description
 *
 * @see MarketIcon
 * @see MarketPill
 */
@Composable
fun MarketPill(
  text: String,
  modifier: Modifier = Modifier,
  showDotIcon: Boolean = false,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = MarketContext.marketStylesheet().pillStyle(),
) {
  // Labelled pills go through the content-based overload so that the dot option and its start
  // inset apply to the text.
  MarketPill(
    modifier = modifier,
    showDotIcon = showDotIcon,
    onClick = onClick,
    style = style
  ) {
    PillLabel(
      text = text,
      maxLines = maxLines,
      overflow = overflow,
      style = style
    )
  }
}

/**
 * @param icon a [MarketIcon] shown inside the Pill
 * @param contentDescription content description for the icon
 * @param modifier a modifier to be added to the Pill
 * @param onClick optional click handler, setting this param will make the component clickable
 * @param style component style description
 *
 * @see MarketPill
 */
@Composable
fun MarketPill(
  icon: MarketIcon,
  contentDescription: String,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = MarketContext.marketStylesheet().pillStyle(),
) {
  // Padding is applied before paint, so the icon is drawn centred inside the padded area. This
  // variant passes no paddingValues, so the icon's own padding is the pill's only inset.
  val iconModifier = Modifier
    .padding(style.padding.toComposePaddingValues())
    .paint(
      painter = icon.painter(),
      sizeToIntrinsics = true,
      alignment = Alignment.Center,
      colorFilter = ColorFilter.tint(style.iconColor.toComposeColor())
    )
  // There is no visible text here, so this content description is the pill's only accessible
  // label. The inner merge of descendants does not replace it.
  MarketPill(
    modifier = modifier.semantics {
      this.contentDescription = contentDescription
    },
    iconModifier = iconModifier,
    onClick = onClick,
    style = style
  )
}

/**
 * If [onClick] is null the component is not clickable.
 *
 * @param icon a [MarketIcon] shown on the leading of Pill
 * @param text a text label inside the pill
 * @param maxLines sets the maximum number of lines to the text
 * @param overflow sets behavior when text is multiline, and it has more content than available space
 * @param onClick optional click handler, setting this param will make the component clickable
 * @param style component style description
 *
 * @see MarketPill
 */
@Composable
fun MarketPill(
  icon: MarketIcon?,
  text: String,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketPillStyle = MarketContext.marketStylesheet().pillStyle(),
) {
  // The icon, if present, is drawn at the leading edge, and the full style padding is applied
  // around the label.
  MarketPill(
    modifier = modifier,
    iconModifier = when (icon) {
      // With no icon, the content keeps only the style padding and no space is reserved at the
      // start.
      null -> Modifier

      else -> Modifier
        .padding(start = style.horizontalSpacing.toComposeDp())
        .paint(
          painter = icon.painter(),
          sizeToIntrinsics = true,
          alignment = Alignment.CenterStart,
          colorFilter = ColorFilter.tint(style.iconColor.toComposeColor())
        )
        .padding(start = style.iconSize.toComposeDp())
    },
    paddingValues = style.padding.toComposePaddingValues(),
    onClick = onClick,
    style = style,
    content = {
      PillLabel(
        text = text,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
      )
    }
  )
}

/**
 * @param icon an optional [MarketIcon] shown on the leading of Pill
 * @param modifier a modifier to be added to the Pill
 * @param onClick optional click handler, setting this param will make the component clickable
 * @param style component style description
 * @param content the content shown inside the Pill
 *
 * @see MarketPill
 */
@Composable
fun MarketPill(
  icon: MarketIcon?,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = MarketContext.marketStylesheet().pillStyle(),
  content: @Composable () -> Unit
) = MarketPill(
  modifier = modifier,
  iconModifier = when (icon) {
    null -> Modifier

    else -> Modifier
      .padding(start = style.horizontalSpacing.toComposeDp())
      .paint(
        painter = icon.painter(),
        sizeToIntrinsics = true,
        alignment = Alignment.CenterStart,
        colorFilter = ColorFilter.tint(style.iconColor.toComposeColor())
      )
      .padding(start = style.iconSize.toComposeDp())
  },
  paddingValues = style.padding.toComposePaddingValues(),
  onClick = onClick,
  style = style,
  content = content,
)

/**
 * If [onClick] is null the component is not clickable.
 *
 * @param icon a [MarketIcon] shown on the leading of Pill
 * @param textValue a [TextValue] label inside the pill
 * @param modifier a modifier to be added to the Pill
 * @param maxLines sets the maximum number of lines to display
 * @param overflow sets behavior when text is multiline, and it has more content than available space
 * @param onClick optional click handler, setting this param will make the component clickable
 * @param style component style description
 *
 * @see MarketPill
 */
@Composable
fun MarketPill(
  icon: MarketIcon?,
  textValue: TextValue,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = MarketContext.marketStylesheet().pillStyle(),
) {
  // This follows the same icon layout as the String overload, but the label comes from a
  // TextValue.
  MarketPill(
    modifier = modifier,
    iconModifier = when (icon) {
      null -> Modifier

      else -> Modifier
        .padding(start = style.horizontalSpacing.toComposeDp())
        .paint(
          painter = icon.painter(),
          sizeToIntrinsics = true,
          alignment = Alignment.CenterStart,
          colorFilter = ColorFilter.tint(style.iconColor.toComposeColor())
        )
        .padding(start = style.iconSize.toComposeDp())
    },
    paddingValues = style.padding.toComposePaddingValues(),
    onClick = onClick,
    style = style,
    content = {
      PillLabel(
        textValue = textValue,
        maxLines = maxLines,
        overflow = overflow,
        style = style
      )
    }
  )
}

/**
 * Pill is a container which can contain different kind of content
 * which means it does not have to display text label nor icon.
 * The content is centered inside the Pill.
 *
 * @param modifier a modifier to be added at the Pill level
 * @param showDotIcon if it's true, a dot is drawn at the start of the Pill
 *  and the start padding of the content makes room for it
 * @param onClick optional click handler, setting this param will make the component clickable
 * @param style component style description
 * @param content the content shown inside the Pill
 *
 * @see MarketPill
 */
@Composable
fun MarketPill(
  modifier: Modifier = Modifier,
  showDotIcon: Boolean = false,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = MarketContext.marketStylesheet().pillStyle(),
  content: @Composable () -> Unit
) {
  val direction = LocalLayoutDirection.current
  // The physical left or right padding is read according to layout direction so that it matches
  // the start side, and it falls back to 0dp when the style defines none. The dot offset and the
  // content inset are both measured from this value, so the two must stay in step.
  val startPadding = style.padding.left(direction == LayoutDirection.Rtl)?.toComposeDp() ?: 0.dp
  val customContentStartPadding = when (showDotIcon) {
    // With a dot, the content start inset is the dot diameter plus the start padding plus the
    // spacing between dot and content. For example, a 3dp radius, 8dp padding and 4dp spacing give
    // 6 + 8 + 4 = 18dp.
    true -> (style.dotRadius.toComposeDp() * 2) + startPadding + style.horizontalSpacing.toComposeDp()
    else -> startPadding
  }

  // The style padding is kept on every side except start, which is replaced so the content clears
  // the dot.
  val paddings = style.padding.toComposePaddingValues()
    .copy(start = customContentStartPadding)

  // The radius is converted to pixels once, outside the draw lambda, because drawCircle works in
  // pixels.
  val dotRadiusPx = style.dotRadius.toComposePx()
  // Horizontal centre of the dot, measured from the start edge: the start padding plus one radius.
  // For example, 8dp of start padding at density 2 gives 16px, and a radius of 3px puts the centre
  // at 19px.
  val dotOffsetPx = LocalDensity.current.run { startPadding.toPx() } + dotRadiusPx
  val dotModifier = when (showDotIcon) {
    true -> Modifier
      .marketId(MarketPillId.DotIcon)
      .drawBehind {
        // drawBehind always measures from the physical left edge, so in RTL the centre is mirrored
        // as width minus the offset. Layout padding is already mirrored by Compose, which is why
        // only the drawing needs this flip.
        drawCircle(
          color = style.iconColor.toComposeColor(),
          radius = dotRadiusPx,
          center = Offset(
            x = if (direction == LayoutDirection.Ltr) dotOffsetPx else size.width - dotOffsetPx,
            y = size.height / 2
          )
        )
      }

    else -> Modifier
  }

  MarketPill(
    modifier = modifier,
    iconModifier = dotModifier,
    paddingValues = paddings,
    onClick = onClick,
    style = style,
    content = content,
  )
}

/**
 * This is the shared base that every public overload draws through. The outer Box carries
 * identity, click handling and semantics. The inner Box carries the background, then the icon or
 * dot drawing, then the content padding, so the background sits underneath the icon and the icon
 * sits underneath the content.
 */
@Composable
private fun MarketPill(
  modifier: Modifier = Modifier,
  iconModifier: Modifier = Modifier,
  paddingValues: PaddingValues? = null,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = MarketContext.marketStylesheet().pillStyle(),
  content: (@Composable () -> Unit)? = null,
) {
  // The same interaction source is shared by the click handler and the background indication. This
  // lets pressed states tint the background even though clickable has no ripple of its own.
  val interactionSource = remember { MutableInteractionSource() }

  val indicationState = rememberVisualIndicationState(interactionSource)

  // A click handler is attached only when onClick is non-null. Otherwise the pill does not react
  // to touch and reports no Button role.
  val interactionModifier = onClick?.let {
    Modifier.clickable(
      interactionSource = interactionSource,
      indication = null,
      role = Role.Button,
      onClick = { it() }
    )
  } ?: Modifier

  // A null paddingValues means no padding is added around the content. The icon-only overload
  // relies on this.
  val contentPaddingMod = paddingValues?.let { Modifier.padding(it) } ?: Modifier

  val mod = modifier
    .marketId(MarketPillId)
    .then(interactionModifier)
    // Merges the pill's descendants into a single semantics node.
    .semantics(mergeDescendants = true) { if (onClick != null) this.role = Role.Button }

  // The min constraints are passed on to the inner pill, so when callers force a larger min width
  // or height the background fills it and the inner Box centres the content.
  Box(
    modifier = mod,
    contentAlignment = Alignment.Center,
    propagateMinConstraints = true,
  ) {
    // The background is the first modifier, so it covers the icon area and the padding as well as
    // the content.
    Box(
      modifier = Modifier
        .background(style.background, indicationState)
        .then(iconModifier)
        .then(contentPaddingMod),
      contentAlignment = Alignment.Center,
    ) {
      // The content is null in the icon-only case, where the Box sizes itself from the icon
      // modifier alone.
      content?.invoke()
    }
  }
}

@Composable
private fun PillLabel(
  text: String,
  maxLines: Int,
  overflow: TextOverflow,
  style: MarketPillStyle
) {
  // The label is always centred and never case-transformed, whatever the text style says, so pill
  // text looks the same across all variants.
  val labelStyle = MarketLabelStyle(
    textStyle = style.textStyle,
    textColor = style.textColor.compatibleWrapperFor(),
    textAlignment = MarketTextAlignment.Center,
    textTransform = MarketTextTransform.NONE
  )

  MarketLabel(
    text = text,
    modifier = Modifier.marketId(MarketPillId.Text),
    maxLines = maxLines,
    overflow = overflow,
    style = labelStyle,
  )
}

@Composable
private fun PillLabel(
  textValue: TextValue,
  maxLines: Int,
  overflow: TextOverflow,
  style: MarketPillStyle
) {
  // These label rules are the same as for the String label. Unlike that overload, this label
  // carries no MarketPillId.Text id.
  val labelStyle = MarketLabelStyle(
    textStyle = style.textStyle,
    textColor = style.textColor.compatibleWrapperFor(),
    textAlignment = MarketTextAlignment.Center,
    textTransform = MarketTextTransform.NONE
  )

  MarketLabel(
    textValue,
    maxLines = maxLines,
    overflow = overflow,
    style = labelStyle,
  )
}

/**
 * Looks up the pill style for the given [size] and [variant].
 */
fun MarketStylesheet.pillStyle(
  size: Pill.Size = PillDefaults.size,
  variant: Pill.Variant = PillDefaults.variant
): MarketPillStyle = this.pillStyle.get(
  PillStyleInputs(
    size = size,
    variant = variant
  )
)

/**
 * This text is shared by the previews below.
 */
private val previewText = "Pill"

@Preview
@Composable
fun MarketPillDefaultStylePreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    modifier = Modifier,
    showDotIcon = false,
  ) {
    MarketLabel(text = previewText)
  }
}

@Preview
@Composable
fun MarketPillIconPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    icon = MarketIcons.mapMarker,
    contentDescription = previewText
  )
}

@Preview
@Composable
fun MarketPillCustomStylePreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  val style = MarketContext.marketStylesheet().pillStyle(
    size = Pill.Size.SMALL,
    variant = Pill.Variant.EMPHASIS
  )

  MarketPill(
    text = previewText,
    style = style
  )
}

@Preview
@Composable
fun MarketPillSmallSizePreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewText,
    style = MarketContext.marketStylesheet().pillStyle(size = Pill.Size.SMALL)
  )
}

@Preview
@Composable
fun MarketPillMediumSizePreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewText,
    style = MarketContext.marketStylesheet().pillStyle(size = Pill.Size.MEDIUM)
  )
}

@Preview
@Composable
fun MarketPillNormalVariantPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewText,
    style = MarketContext.marketStylesheet().pillStyle(variant = Pill.Variant.NORMAL)
  )
}

@Preview
@Composable
fun MarketPillEmphasisVariantPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewText,
    style = MarketContext.marketStylesheet().pillStyle(variant = Pill.Variant.EMPHASIS)
  )
}

@Preview
@Composable
fun MarketPillSuccessVariantPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewText,
    style = MarketContext.marketStylesheet().pillStyle(variant = Pill.Variant.SUCCESS)
  )
}

@Preview
@Composable
fun MarketPillWarningVariantPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewText,
    style = MarketContext.marketStylesheet().pillStyle(variant = Pill.Variant.WARNING)
  )
}

@Preview
@Composable
fun MarketPillCriticalVariantPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewText,
    style = MarketContext.marketStylesheet().pillStyle(variant = Pill.Variant.CRITICAL)
  )
}

@Preview
@Composable
fun MarketPillAlphaVariantPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewText,
    style = MarketContext.marketStylesheet().pillStyle(variant = Pill.Variant.ALPHA)
  )
}

@Preview
@Composable
fun MarketPillBetaVariantPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewText,
    style = MarketContext.marketStylesheet().pillStyle(variant = Pill.Variant.BETA)
  )
}

@Preview
@Composable
fun MarketPillInsightVariantPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewText,
    style = MarketContext.marketStylesheet().pillStyle(variant = Pill.Variant.INSIGHT)
  )
}

@Preview
@Composable
fun MarketPillWithoutDotIconPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewText,
    showDotIcon = false
  )
}

@Preview
@Composable
fun MarketPillWithDotIconPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewText,
    showDotIcon = true
  )
}

@Preview
@Composable
fun MarketPillMaxLines1Preview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewTextLong,
    maxLines = 1
  )
}

@Preview
@Composable
fun MarketPillMaxLines2Preview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewTextLong,
    maxLines = 2
  )
}

@Preview
@Composable
fun MarketPillMaxLinesInfinitePreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewTextLong,
    maxLines = Int.MAX_VALUE
  )
}

@Preview
@Composable
fun MarketPillTextOverflowClipPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewTextLong,
    overflow = TextOverflow.Clip
  )
}

@Preview
@Composable
fun MarketPillTextOverflowEllipsisPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewTextLong,
    modifier = Modifier.width(100.dp),
    maxLines = 1,
    overflow = TextOverflow.Ellipsis
  )
}

@Preview
@Composable
fun MarketPillTextOverflowVisiblePreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewTextLong,
    overflow = TextOverflow.Visible
  )
}

@Preview
@Composable
fun MarketPillCustomContentPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(showDotIcon = false) {
    MarketLabel(text = previewText)
  }
}

@Preview
@Composable
fun MarketPillCustomContentIconPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(icon = MarketIcons.info) {
    MarketLabel(text = previewText)
  }
}

@Preview
@Composable
fun MarketPillWithTextValuePreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    icon = null,
    textValue = TextValue(previewText),
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
    modifier = Modifier
  )
}

@Preview
@Composable
fun MarketPillLargeMinWidthPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewText,
    modifier = Modifier.widthIn(min = 100.dp)
  )
}

@Preview
@Composable
fun MarketPillSmallMaxWidthPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // This shows how the pill behaves when its width is limited to less than its padding needs.
  MarketPill(
    text = previewText,
    modifier = Modifier.widthIn(max = 10.dp)
  )
}

@Preview
@Composable
fun MarketPillLargeMinHeightPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketPill(
    text = previewText,
    modifier = Modifier.heightIn(min = 100.dp)
  )
}

@Preview
@Composable
fun MarketPillSmallMaxHeightPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // This shows how the pill behaves when its height is limited to less than its padding needs.
  MarketPill(
    text = previewText,
    modifier = Modifier.heightIn(max = 10.dp)
  )
}

@Preview
@Composable
fun MarketPillSmallSystemFontSizePreview() = MarketPreviewWrapper(
  previewSystemFontSize(SystemFontSize.Small),
  previewColorModeBox()
) {
  MarketPill(
    modifier = Modifier,
    showDotIcon = true
  ) {
    MarketLabel(text = previewText)
  }
}

@Preview
@Composable
fun MarketPillDefaultSystemFontSizePreview() = MarketPreviewWrapper(
  previewSystemFontSize(SystemFontSize.Default),
  previewColorModeBox()
) {
  MarketPill(
    modifier = Modifier,
    showDotIcon = true
  ) {
    MarketLabel(text = previewText)
  }
}

@Preview
@Composable
fun MarketPillLargestSystemFontSizePreview() = MarketPreviewWrapper(
  previewSystemFontSize(SystemFontSize.Largest),
  previewColorModeBox()
) {
  MarketPill(
    modifier = Modifier,
    showDotIcon = true
  ) {
    MarketLabel(text = previewText)
  }
}

@Preview
@Composable
fun MarketPillSmallSystemDisplaySizePreview() = MarketPreviewWrapper(
  previewSystemDisplaySize(SystemDisplaySize.Small),
  previewColorModeBox()
) {
  MarketPill(
    modifier = Modifier,
    showDotIcon = true
  ) {
    MarketLabel(text = previewText)
  }
}

@Preview
@Composable
fun MarketPillDefaultSystemDisplaySizePreview() = MarketPreviewWrapper(
  previewSystemDisplaySize(SystemDisplaySize.Default),
  previewColorModeBox()
) {
  MarketPill(
    modifier = Modifier,
    showDotIcon = true
  ) {
    MarketLabel(text = previewText)
  }
}

@Preview
@Composable
fun MarketPillLargestSystemDisplaySizePreview() = MarketPreviewWrapper(
  previewSystemDisplaySize(SystemDisplaySize.Largest),
  previewColorModeBox()
) {
  MarketPill(
    modifier = Modifier,
    showDotIcon = true
  ) {
    MarketLabel(text = previewText)
  }
}

@Preview
@Composable
fun MarketPillLeftToRightPreview() = MarketPreviewWrapper(
  previewLayoutDirection(LayoutDirection.Ltr),
  previewColorModeBox()
) {
  MarketPill(
    text = previewText,
    showDotIcon = true
  )
}

@Preview
@Composable
fun MarketPillRightToLeftPreview() = MarketPreviewWrapper(
  previewLayoutDirection(LayoutDirection.Rtl),
  previewColorModeBox()
) {
  // This checks that the dot is mirrored to the right edge and the start inset follows it.
  MarketPill(
    text = previewText,
    showDotIcon = true
  )
}

private val previewTextLong = "This is the Pill text but it's very long " +
    "so it might be subject to the pill's text overflow policy even if there are multiple lines."
