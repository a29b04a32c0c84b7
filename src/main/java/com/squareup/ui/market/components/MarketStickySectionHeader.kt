package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketStickySectionHeaderId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketStickySectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Sticky section header.
 */
public object MarketStickySectionHeader {
  /**
   * Representation to tell what should be rendered on the trailing edge of
   * this sticky section header.
   */
  public sealed class TrailingAccessory {
    /**
     * Each subclass renders itself here, so the header needs no branch per accessory type.
     */
    @Composable
    internal abstract fun Accessory()

    /**
     * Sticky header trailing accessory sugared version where the call site needs only
     * provide the text, link style and onClick callback.
     */
    public data class TextLink(
      val clickableText: ClickableText,
      val style: MarketTextLinkStyle,
      val maxLines: Int = Int.MAX_VALUE,
      val overflow: TextOverflow = TextOverflow.Ellipsis,
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory() {
          MarketTextLink(
              text = clickableText.text,
              onClick = clickableText.onClick,
              style = style,
              maxLines = maxLines,
              overflow = overflow,
              enabled = clickableText.enabled
        )
      }

      // A fixed string keeps the generated data-class toString, which would print the click lambda
      // and the whole text; every TextLink prints the same.
      override fun toString(): String = "TextLink"
    }

    /** Sticky header trailing accessory where the call site needs a composable slot for rendering */
    public data class Custom(
      private val customContent: @Composable () -> Unit,
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory() {
        customContent()
      }

      /**
       * A fixed string replaces the generated toString, which would print the content lambda.
       */
      override fun toString(): String = "Custom"
    }
  }
}

/**
 * This is a component that is explicitly defined to be suitable for sticking to the start or end
 * of a scrolling container. It will appear flush with the edges of its container and will have a
 * divider, the color and weight of which are defined by the provided [style] that appear across the
 * width of the container.
 *
 * @param text The content string of the header.
 * @param modifier [Modifier] to apply to header.
 * @param trailingAccessory An optional trailing accessory to display at the trailing or right
 * side of the section header, e.g. "See all" text link.
 * @param maxLines Maximum number of lines for the section header text. The section header display
 * will truncate the text if it exceeds this amount.
 * @param overflow Text overflow policy for handling when the string being displayed exceeds the
 * available space.
 * @param style A style instance, that comes from the global theme [MarketStylesheet], to use
 * with this component, or a modified instance. This is optionally passed so that a certain instance
 * of the theme style can be overriden to support use cases that require a custom solution.
 */
@Composable
fun MarketStickySectionHeader(
  text: String,
  modifier: Modifier = Modifier,
  trailingAccessory: MarketStickySectionHeader.TrailingAccessory? = null,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketStickySectionHeaderStyle = MarketContext.marketStylesheet().stickySectionHeaderStyle()
) {
  val dividerHeightPx = style.dividerHeight.toComposePx()
  // A zero divider height skips the drawBehind entirely, so no zero-width line is drawn and no
  // draw modifier is added.
  val dividerModifier = if (dividerHeightPx == 0f) {
    Modifier
  } else {
    Modifier.drawBehind {
      // The stroke is centred on this y, so subtracting half the height keeps the whole line
      // inside the bottom edge; e.g. height 48px and a 2px divider draws at y=47, covering 46 to
      // 48.
      val offset = size.height - dividerHeightPx / 2f

      drawLine(
        color = style.dividerColor.toComposeColor(),
        start = Offset(0f, offset),
        end = Offset(size.width, offset),
        strokeWidth = dividerHeightPx
      )
    }
  }

  // Order matters: background and divider come before padding so they span the full padded area,
  // and the divider is drawn behind the row's content rather than inside the padded region.
  val headerModifier = modifier
    .background(color = style.backgroundColor.toComposeColor())
    .then(dividerModifier)
    .defaultMinSize(minHeight = style.minHeight.toComposeDp())
    .fillMaxWidth()
    .padding(style.padding.toComposePaddingValues())
    .semantics(mergeDescendants = true) { heading() }
    .marketId(MarketStickySectionHeaderId)

  Row(
    modifier = headerModifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {

    // With an accessory, weight(1f) gives the label whatever width is left after the spacer and
    // accessory are measured, so long text wraps or truncates instead of pushing the accessory off
    // the row.
    val labelModifier = Modifier
      // Allow the label to fill the remaining space if accessory is provided
      .then(if (trailingAccessory != null) Modifier.weight(1f) else Modifier.fillMaxWidth())
      .align(Alignment.CenterVertically)
      .marketId(MarketStickySectionHeaderId.MarketStickyHeaderText)

    MarketLabel(
      text = text,
      modifier = labelModifier,
      maxLines = maxLines,
      overflow = overflow,

      style = style.labelStyle
    )

    // Show the accessory if provided
    if (trailingAccessory != null) {
      // The spacer only exists alongside an accessory, so a header with no accessory has no
      // trailing gap and the label fills the full width.
      Spacer(Modifier.width(style.horizontalSpacing.toComposeDp()))
      // This layout reports the accessory's own measured size and places it at the origin, so the
      // box never stretches beyond its content inside the weighted row.
      Box(
        // Measures the accessory at its own size
        modifier = Modifier.layout { measurable, constraints ->
          val placeable = measurable.measure(constraints)
          // Width and height come straight from the measured accessory, so the box takes no more
          // room than the accessory needs within the incoming constraints.
          layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
          }
        },
        contentAlignment = Alignment.TopStart
      ) {
        // Called inside the box so the accessory inherits its top-start alignment and measured
        // bounds.
        trailingAccessory.Accessory()
      }
    }
  }
}

/**
 * This variant will create a docked or sticking header as defined by
 * [MarketStickySectionHeader] with an appropriate text link label included
 * if [textLink] is passed.
 *
 * @param text The content string of the header
 * @param textLink A clickable text (label) that will be presented as a text link.
 * @param maxLines Maximum number of lines for the section header text. The section header display
 * will truncate the text if it exceeds this amount.
 * @param overflow Text overflow policy for handling when the string being displayed exceeds the
 * available space.
 * @param style A style instance, that comes from the global theme [MarketStylesheet], to use
 * with this component, or a modified instance. This is optionally passed so that a certain instance
 * of the theme style can be overriden to support use cases that require a custom solution.
 */
@Composable
fun MarketStickySectionHeader(
  text: String,
  textLink: ClickableText?,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketStickySectionHeaderStyle = MarketContext.marketStylesheet().stickySectionHeaderStyle()
) {
  // Delegates to the accessory-based overload; a null textLink yields a null accessory, giving a
  // plain header with a full-width label.
  MarketStickySectionHeader(
    modifier = modifier,
    text = text,
    trailingAccessory = textLink?.let { clickableText ->
      MarketStickySectionHeader.TrailingAccessory.TextLink(
        clickableText,
        style.textLinkStyle,
        // Provide the parent's max line and overflow attribute
        maxLines,
        overflow
      )
    },
    maxLines = maxLines,
    overflow = overflow,
    style = style
  )
}

/**
 * Accessor used as the default style argument of both overloads, so callers and previews resolve
 * the same stylesheet entry.
 */
fun MarketStylesheet.stickySectionHeaderStyle(): MarketStickySectionHeaderStyle =
  stickySectionHeaderStyle

/**
 * Long enough to wrap across several lines, exercising maxLines and overflow handling in the
 * previews below.
 */
private val previewTextLong = "This sticky section header is long. So long, " +
  "in fact, that it's likely to activate our line-wrapping and text overflow logic."
/**
 * Short enough to fit one line, so the size and direction previews show layout without wrapping.
 */
private val previewTextShort = "Sticky section header"

@Preview
@Composable
fun MarketStickySectionHeaderDefaultStylePreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketStickySectionHeader(
      text = previewTextLong,
      textLink = ClickableText("Lorem ipsum", {}),
      style = MarketContext.marketStylesheet().stickySectionHeaderStyle()
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderCustomStylePreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketStickySectionHeader(
      text = previewTextLong,
      textLink = ClickableText("Lorem Ipsum", {}),
      style = MarketContext.marketStylesheet().stickySectionHeaderStyle()
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderStartAlignedPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketStickySectionHeader(
      text = previewTextLong,
      textLink = ClickableText("Lorem Ipsum", {}),
      style = MarketContext.marketStylesheet().stickySectionHeaderStyle()
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderCenterAlignedPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketStickySectionHeader(
      text = previewTextLong,
      textLink = ClickableText("Lorem Ipsum", {}),
      style = MarketContext.marketStylesheet().stickySectionHeaderStyle()
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderEndAlignedPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketStickySectionHeader(
      text = previewTextLong,
      textLink = ClickableText("Lorem Ipsum", {}),
      style = MarketContext.marketStylesheet().stickySectionHeaderStyle()
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderMaxLines1Preview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    // With maxLines = 1 both the label and the link are limited to one line, since the link
    // inherits the header's maxLines.
    MarketStickySectionHeader(
      text = previewTextLong,
      textLink = ClickableText("Lorem", {}),
      maxLines = 1
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderMaxLines2Preview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketStickySectionHeader(
      text = previewTextLong,
      textLink = ClickableText("Lorem", {}),
      maxLines = 2
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderMaxLinesInfinitePreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    // Int.MAX_VALUE matches the default, so this shows the header with no line limit.
    MarketStickySectionHeader(
      text = previewTextLong,
      textLink = ClickableText("Lorem", {}),
      maxLines = Int.MAX_VALUE
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderTextOverflowClipPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketStickySectionHeader(
      text = previewTextLong,
      textLink = ClickableText("Lorem Ipsum", {}),
      overflow = TextOverflow.Clip
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderTextOverflowEllipsisPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketStickySectionHeader(
      text = previewTextLong,
      textLink = ClickableText("Lorem Ipsum", {}),
      overflow = TextOverflow.Ellipsis
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderTextOverflowVisiblePreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketStickySectionHeader(
      text = previewTextLong,
      textLink = ClickableText("Lorem Ipsum", {}),
      overflow = TextOverflow.Visible
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderSmallMaxWidthPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    // The max width caps the header even though it fills width, showing how the label shares a
    // narrow row with the link.
    MarketStickySectionHeader(
      text = previewTextShort,
      textLink = ClickableText("Lorem Ipsum", {}),
      modifier = Modifier.widthIn(max = 256.dp)
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderSmallMaxHeightPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    // The parent and the header are both capped at 64dp while the overflow is Visible, showing how
    // long text behaves when the height is too small for it.
    Box(Modifier.height(64.dp)) {
      MarketStickySectionHeader(
        text = previewTextLong,
        textLink = ClickableText("Lorem Ipsum", {}),
        modifier = Modifier.heightIn(max = 64.dp),
        overflow = TextOverflow.Visible
      )
    }
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderLargeMinWidthPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    // A minimum width on the parent shows the header still filling the full width with short text
    // and a short link.
    Box(Modifier.widthIn(min = 256.dp)) {
      MarketStickySectionHeader(
        text = previewTextShort,
        textLink = ClickableText("Lor", {})
      )
    }
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderLargeMinHeightPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    // A minimum height on the parent shows where the centred label and the top-aligned link sit
    // when extra height is available.
    Box(Modifier.heightIn(min = 128.dp)) {
      MarketStickySectionHeader(
        text = previewTextShort,
        textLink = ClickableText("Lor", {})
      )
    }
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderSmallSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewColorModeBox()
  ) {
    MarketStickySectionHeader(
      text = previewTextLong,
      textLink = ClickableText("Lorem Ipsum", {})
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewColorModeBox()
  ) {
    MarketStickySectionHeader(
      text = previewTextLong,
      textLink = ClickableText("Lorem Ipsum", {})
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Largest),
    previewColorModeBox()
  ) {
    MarketStickySectionHeader(
      text = previewTextLong,
      textLink = ClickableText("Lorem Ipsum", {})
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewColorModeBox()
  ) {
    MarketStickySectionHeader(
      text = previewTextLong,
      textLink = ClickableText("Lorem Ipsum", {})
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Default),
    previewColorModeBox()
  ) {
    MarketStickySectionHeader(
      text = previewTextLong,
      textLink = ClickableText("Lorem Ipsum", {})
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewColorModeBox()
  ) {
    MarketStickySectionHeader(
      text = previewTextLong,
      textLink = ClickableText("Lorem Ipsum", {})
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderLeftToRightPreview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewColorModeBox()
  ) {
    MarketStickySectionHeader(
      text = previewTextShort,
      textLink = ClickableText("Left to right", {})
    )
  }
}

@Preview
@Composable
fun MarketStickySectionHeaderRightToLeftPreview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewColorModeBox()
  ) {
    // In right-to-left layout the row starts from the right, so the link appears on the left.
    MarketStickySectionHeader(
      text = previewTextShort,
      textLink = ClickableText("Right to left", {})
    )
  }
}
