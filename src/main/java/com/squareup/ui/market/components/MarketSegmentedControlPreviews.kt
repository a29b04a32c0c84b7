/*
 * Compose previews of MarketSegmentedControl. Each @Preview function places one or more controls
 * inside MarketPreviewWrapper with previewMarketThemes() and adds segments through segment(...)
 * calls in the trailing builder lambda. The functions change one input at a time: segment count
 * and content (icon painter, text, per-segment colors), selectedIndex including values outside the
 * valid range, enabled, a full custom MarketSegmentedControlStyle, size limits set through the
 * modifier, maxLines with overflow, and the wrapper's system font size, display size and layout
 * direction settings. Every onClick is an empty lambda and every selectedIndex is a literal, so no
 * click can change which index is passed. No state is shared between the functions.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.core.graphics.MarketStateColors
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEachIndexed
import com.squareup.ui.market.animation.toComposeCubicBezierEasing
import com.squareup.ui.market.components.MarketSegmentedControl.SegmentType
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketSegmentedControlStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.theme.marketStylesheet

// MarketSegmentedControl previews kept apart from MarketSegmentedControl.kt: written against another segment DSL
// (segment(text = ..., painter = ..., colors = ...)) and another color API (MarketColors, MarketVariableColor,
// MarkdownCompatibleColorType, MarketSpaceSize, the Gray/Green palettes), declared nowhere under those names

@Preview
@Composable
fun MarketSegmentedControlSingleIconPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // With one segment, 0 is the only index inside the range 0 until 1.
    MarketSegmentedControl(selectedIndex = 0) {
      // A single segment means the indicator spans the whole content width.
      segment(
        painter = { painterResource(R.drawable.star_icon) },
        contentDescription = "Single Icon Segment",
        onClick = {}
      )
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlTwoIconsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // selectedIndex 0 picks the star_icon segment of the two icon-only segments.
    MarketSegmentedControl(selectedIndex = 0) {
      segment(
        painter = { painterResource(R.drawable.star_icon) },
        contentDescription = "Two Icons Segment",
        onClick = {}
      )
      // This segment differs from the first only in its drawable; its contentDescription repeats
      // the first one's string.
      segment(
        painter = { painterResource(R.drawable.flag_icon) },
        contentDescription = "Two Icons Segment",
        onClick = {}
      )
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlDifferentIconColorsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // selectedIndex 1 picks the flag_icon segment, so the Red and Green pair belongs to the
    // selected segment and the Black and White pair to the other one.
    MarketSegmentedControl(selectedIndex = 1) {
      // Each segment can carry its own colours, overriding style.segmentColors.
      segment(
        painter = { painterResource(R.drawable.star_icon) },
        contentDescription = "Different Icon Colors Segment",
        colors = MarketStateColors(
          default = MarketColors(Black),
          defaultOnDark = MarketColors(White)
        ),
        onClick = {}
      )
      // Red fills the default slot and Green fills defaultOnDark, so the two segments differ in
      // both the light and the on-dark colour.
      segment(
        painter = { painterResource(R.drawable.flag_icon) },
        contentDescription = "Different Icon Colors Segment",
        colors = MarketStateColors(
          default = MarketColors(Red),
          defaultOnDark = MarketColors(Green)
        ),
        onClick = {}
      )
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlDifferentTextColorsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Text counterpart of the icon-colour preview, with the same two colour pairs and the same
    // selectedIndex 1, and text in place of painters.
    MarketSegmentedControl(selectedIndex = 1) {
      segment(
        text = "Text Segment",
        colors = MarketStateColors(
          default = MarketColors(Black),
          defaultOnDark = MarketColors(White)
        ),
        onClick = {}
      )
      segment(
        text = "Text Segment",
        colors = MarketStateColors(
          default = MarketColors(Red),
          defaultOnDark = MarketColors(Green)
        ),
        onClick = {}
      )
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlOneSegmentPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The count previews that follow use 1, 2, 3, 5 and 10 segments, all with the same text, so
    // the number of segments is the only input that changes between them.
    MarketSegmentedControl(selectedIndex = 0) {
      segment(text = "Text Segment", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlTwoSegmentsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Two identical text segments, with index 0 selected.
    MarketSegmentedControl(selectedIndex = 0) {
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlThreeSegmentsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Three identical text segments, with index 0 selected.
    MarketSegmentedControl(selectedIndex = 0) {
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlFiveSegmentsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Five identical text segments, with index 0 selected.
    MarketSegmentedControl(selectedIndex = 0) {
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlTenSegmentsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Ten segments, the largest count in these previews, each with the same text and onClick.
    MarketSegmentedControl(selectedIndex = 0) {
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlFirstSegmentSelected() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The two selection previews use the same two segments and change only selectedIndex, 0 here
    // and 1 in the next one.
    MarketSegmentedControl(selectedIndex = 0) {
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlSecondSegmentSelected() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Same segments as the preceding preview, with selectedIndex 1, the last valid index for two
    // segments.
    MarketSegmentedControl(selectedIndex = 1) {
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlSmallOutOfBoundsSegmentSelectedPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // This preview shows that an index of -1 is clamped to the first segment.
    MarketSegmentedControl(selectedIndex = -1) {
      // Three segments give valid indices 0, 1 and 2, and -1 lies one below that range.
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlLargeOutOfBoundsSegmentSelectedPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // This preview shows that an index past the end is clamped to the last segment, index 2.
    MarketSegmentedControl(selectedIndex = 4) {
      // With three segments, 4 is two past the last valid index, 2.
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlEnabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // enabled = true is passed explicitly. The disabled preview below has the same segments and
    // index and differs only in this flag.
    MarketSegmentedControl(selectedIndex = 0, enabled = true) {
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // When disabled, the segments ignore taps, and the colours come from the disabled state.
    MarketSegmentedControl(selectedIndex = 0, enabled = false) {
      // Same two segments and selectedIndex as the enabled preview, so enabled = false is the only
      // difference between the two.
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlDefaultStylePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // No style argument is given here, so this is the reference rendering for the custom-style
    // preview below, which has the same two segments and the same selectedIndex 0.
    MarketSegmentedControl(selectedIndex = 0) {
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
    }
  }
}

/**
 * customStyle sets the container and segment backgrounds to the same Transparent-over-LightGray500
 * value. It sets container padding to XXLarge, segment padding to XLarge with Large start and end,
 * and a 0 dp container radius against a 16 dp segment radius. It also sets a
 * selectionAnimationDuration of 300, 20 dp semibold italic text, and a 52 by 32 dp icon size. In
 * segmentColors, each state slot and its OnDark twin hold identical values: default, activated,
 * disabled and highlighted each appear twice.
 */
@Preview
@Composable
fun MarketSegmentedControlCustomStylePreview() {
  // A full override of the style, so every styling property differs visibly from the default.
  val customStyle = MarketSegmentedControlStyle(
    containerBackgroundColor = Transparent.toMarketVariableColor(LightGray500),
    segmentBackgroundColor = Transparent.toMarketVariableColor(LightGray500),
    containerPadding = MarketSpaceSize.XXLarge.directional(),
    segmentPadding = MarketSpaceSize.XLarge.directional(
      start = MarketSpaceSize.Large,
      end = MarketSpaceSize.Large
    ),
    containerRadius = 0.dp.marketDimenModel(),
    segmentRadius = 16.dp.marketDimenModel(),
    selectionAnimationDuration = 300,
    textStyle = MarketDynamicTextStyle(
      staticFontSize = 20.dp.marketDimenModel(),
      weight = SemiBold,
      style = Italic
    ),
    segmentColors = MarketStateColors(
      default = MarketColors(
        color = MarketVariableColor(
          default = Gray300Mod.toDinamicColorModel(),
          defaultOnDark = Gray300Mod.toDinamicColorModel()
        ),
        compatibleWrapper = MarkdownCompatibleColorType.PrimaryContentColor
      ),
      defaultOnDark = MarketColors(
        color = MarketVariableColor(
          default = Gray300Mod.toDinamicColorModel(),
          defaultOnDark = Gray300Mod.toDinamicColorModel()
        ),
        compatibleWrapper = MarkdownCompatibleColorType.PrimaryContentColor
      ),
      activated = MarketColors(
        color = MarketVariableColor(
          default = Gray800Mod.toDinamicColorModel(),
          defaultOnDark = Gray1Mod.toDinamicColorModel()
        ),
        compatibleWrapper = MarkdownCompatibleColorType.PrimaryContentColor
      ),
      activatedOnDark = MarketColors(
        color = MarketVariableColor(
          default = Gray800Mod.toDinamicColorModel(),
          defaultOnDark = Gray1Mod.toDinamicColorModel()
        ),
        compatibleWrapper = MarkdownCompatibleColorType.PrimaryContentColor
      ),
      disabled = MarketColors(
        color = MarketVariableColor(
          default = Gray200Mod.toDinamicColorModel(),
          defaultOnDark = Gray400Mod.toDinamicColorModel()
        ),
        compatibleWrapper = MarkdownCompatibleColorType.PrimaryContentColor
      ),
      disabledOnDark = MarketColors(
        color = MarketVariableColor(
          default = Gray200Mod.toDinamicColorModel(),
          defaultOnDark = Gray400Mod.toDinamicColorModel()
        ),
        compatibleWrapper = MarkdownCompatibleColorType.PrimaryContentColor
      ),
      highlighted = MarketColors(
        color = MarketVariableColor(
          default = Blue.toDinamicColorModel(),
          defaultOnDark = Green.toDinamicColorModel()
        ),
        compatibleWrapper = MarkdownCompatibleColorType.PrimaryContentColor
      ),
      highlightedOnDark = MarketColors(
        color = MarketVariableColor(
          default = Blue.toDinamicColorModel(),
          defaultOnDark = Green.toDinamicColorModel()
        ),
        compatibleWrapper = MarkdownCompatibleColorType.PrimaryContentColor
      )
    ),
    iconStyle = MarketImageStyle(width = 52.dp.marketDimenModel(), height = 32.dp.marketDimenModel())
  )
  MarketPreviewWrapper(previewMarketThemes()) {
    // The style is the only argument besides selectedIndex, and the two text segments match the
    // default-style preview, so the two previews differ only in styling.
    MarketSegmentedControl(selectedIndex = 0, style = customStyle) {
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlLargeMinWidthPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // defaultMinSize applies its 300 dp minimum width only when the incoming constraints give no
    // minimum of their own. The long labels test how the two segments fill that width.
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier
        .defaultMinSize(minWidth = 300.dp)
    ) {
      segment(
        text = "Text Segment with min width should still stretch",
        onClick = {}
      )
      segment(
        text = "Text Segment with min width should still stretch",
        onClick = {}
      )
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlSmallMaxWidthPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // fillMaxWidth comes before widthIn(max = 100.dp) in the chain, and Compose applies size
    // modifiers in chain order, so swapping the two changes the constraints the control receives.
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier
        .fillMaxWidth()
        .widthIn(max = 100.dp)
    ) {
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlLargeMinHeightPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // heightIn(min = 200.dp) passes a 200 dp minimum height to the control while its two segments
    // keep their usual content.
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier.heightIn(min = 200.dp)
    ) {
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlSmallMaxHeightPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Height counterpart of the small max-width preview: fillMaxHeight comes first, then
    // heightIn(max = 50.dp), and their order decides the final constraints.
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier
        .fillMaxHeight()
        .heightIn(max = 50.dp)
    ) {
      segment(text = "Text Segment", onClick = {})
      segment(text = "Text Segment", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlMaxLines1Preview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The Column stacks two 100 dp wide controls with maxLines = 1, the first using Ellipsis and
    // the second Clip, so the two overflow modes can be compared at the same width.
    Column {
      MarketSegmentedControl(
        selectedIndex = 0,
        modifier = Modifier.width(100.dp),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
      ) {
        segment(text = "Text Segment", onClick = {})
        segment(text = "Text Segment", onClick = {})
      }

      // A spacer of MarketSpaceSize.Medium, converted with toComposeDp, separates the two
      // controls. It is written with its full package name.
      androidx.compose.foundation.layout.Spacer(
        modifier = Modifier.height(MarketSpaceSize.Medium.toComposeDp())
      )

      MarketSegmentedControl(
        selectedIndex = 0,
        modifier = Modifier.width(100.dp),
        maxLines = 1,
        overflow = TextOverflow.Clip
      ) {
        segment(text = "Text Segment", onClick = {})
        segment(text = "Text Segment", onClick = {})
      }
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlMaxLines2Preview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Same pair of controls as the one-line preview, but with maxLines = 2, so the label may use a
    // second line before Ellipsis or Clip applies.
    Column {
      MarketSegmentedControl(
        selectedIndex = 0,
        modifier = Modifier.width(100.dp),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
      ) {
        segment(text = "Text Segment", onClick = {})
        segment(text = "Text Segment", onClick = {})
      }

      androidx.compose.foundation.layout.Spacer(
        modifier = Modifier.height(MarketSpaceSize.Medium.toComposeDp())
      )

      MarketSegmentedControl(
        selectedIndex = 0,
        modifier = Modifier.width(100.dp),
        maxLines = 2,
        overflow = TextOverflow.Clip
      ) {
        segment(text = "Text Segment", onClick = {})
        segment(text = "Text Segment", onClick = {})
      }
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlMaxLinesInfinitePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Int.MAX_VALUE is the value Compose text uses as its default for no line limit, so overflow
    // only matters here if the text is limited in some other way.
    Column {
      MarketSegmentedControl(
        selectedIndex = 0,
        modifier = Modifier.width(100.dp),
        maxLines = Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis
      ) {
        segment(text = "Text Segment", onClick = {})
        segment(text = "Text Segment", onClick = {})
      }

      androidx.compose.foundation.layout.Spacer(
        modifier = Modifier.height(MarketSpaceSize.Medium.toComposeDp())
      )

      MarketSegmentedControl(
        selectedIndex = 0,
        modifier = Modifier.width(100.dp),
        maxLines = Int.MAX_VALUE,
        overflow = TextOverflow.Clip
      ) {
        segment(text = "Text Segment", onClick = {})
        segment(text = "Text Segment", onClick = {})
      }
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlTextOverflowClipPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // At 100 dp with one line, the longer label "Content will be clipped" is the one expected to
    // overflow. "Clipping" is short and shows the unclipped case beside it.
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier.width(100.dp),
      maxLines = 1,
      overflow = TextOverflow.Clip
    ) {
      segment(text = "Content will be clipped", onClick = {})
      segment(text = "Clipping", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlTextOverflowEllipsisPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Same width and line limit as the clip preview, with Ellipsis on a long label and a short
    // label.
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier.width(100.dp),
      maxLines = 1,
      overflow = TextOverflow.Ellipsis
    ) {
      segment(text = "Ellipsis Text Segment", onClick = {})
      segment(text = "Ellipsis", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlTextOverflowVisiblePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // TextOverflow.Visible lets text run past its bounds instead of clipping it, so the long first
    // label may draw beyond its 100 dp share.
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier.width(100.dp),
      maxLines = 1,
      overflow = TextOverflow.Visible
    ) {
      segment(text = "Text Segment will not be clipped", onClick = {})
      segment(text = "Visible", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlSmallSystemFontSizePreview() {
  // The wrapper takes the font-size setting before previewMarketThemes(). This preview and the
  // next two use Small, Default and Largest, with labels that name the setting.
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0) {
      segment(text = "System Font Size Small", onClick = {})
      segment(text = "System Font Size Small", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlDefaultSystemFontSizePreview() {
  // Default system font size, the middle case of the three font-size previews.
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0) {
      segment(text = "System Font Size Default", onClick = {})
      segment(text = "System Font Size Default", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlLargestSystemFontSizePreview() {
  // Largest system font size, the case where the text needs the most room.
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Largest),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0) {
      segment(text = "System Font Size Largest", onClick = {})
      segment(text = "System Font Size Largest", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlSmallSystemDisplaySizePreview() {
  // The display-size previews pass previewSystemDisplaySize to the wrapper in the same way, with
  // Small, Default and Largest in turn.
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0) {
      segment(text = "System Display Size Small", onClick = {})
      segment(text = "System Display Size Small", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlDefaultSystemDisplaySizePreview() {
  // Default system display size.
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Default),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0) {
      segment(text = "System Display Size Default", onClick = {})
      segment(text = "System Display Size Default", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlLargestSystemDisplaySizePreview() {
  // Largest system display size.
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0) {
      segment(text = "System Display Size Largest", onClick = {})
      segment(text = "System Display Size Largest", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlLeftToRightPreview() {
  // Left-to-right baseline for the three right-to-left previews that follow, which use the same
  // two labels.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0) {
      segment(text = "Language Direction", onClick = {})
      segment(text = "Language Direction", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlRightToLeftSelectedIndex0Preview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes()
  ) {
    // In right-to-left layouts index 0 is drawn at the right edge.
    MarketSegmentedControl(selectedIndex = 0) {
      // The same two segments as the left-to-right preview, so layout direction and selectedIndex
      // are the only inputs that differ across the four direction previews.
      segment(text = "Language Direction", onClick = {})
      segment(text = "Language Direction", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlRightToLeftSelectedIndex1Preview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes()
  ) {
    // In right-to-left layouts index 1 is drawn at the left edge, the mirror image of
    // left-to-right.
    MarketSegmentedControl(selectedIndex = 1) {
      // Index 1 is the last valid index for these two segments.
      segment(text = "Language Direction", onClick = {})
      segment(text = "Language Direction", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlRightToLeftSelectedIndex2Preview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes()
  ) {
    // There are only two segments here, so index 2 is clamped to 1 and the indicator sits at the
    // left edge in right-to-left layouts.
    MarketSegmentedControl(selectedIndex = 2) {
      // Index 2 is one past the last valid index, 1, for these two segments.
      segment(text = "Language Direction", onClick = {})
      segment(text = "Language Direction", onClick = {})
    }
  }
}

@Preview
@Composable
fun MarketSegmentedControlWithOtherComponentsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // This preview shows the control among other components, to check spacing and alignment.
    Column(verticalArrangement = Arrangement.spacedBy(MarketSpaceSize.Medium.toComposeDp())) {
      // The label uses the BodyBoldCenter style and is the first of five children in this Column.
      MarketLabel(text = "Sample Fiat", style = BodyBoldCenter)
      // A text field built from rememberMarketTextFieldState() and a MarketTextFieldStyle with no
      // arguments.
      MarketTextField(
        state = rememberMarketTextFieldState(),
        style = MarketTextFieldStyle()
      )
      MarketButton(
        text = "Button",
        onClick = {}
      )
      // The control sits third of the five children. With five children, Arrangement.spacedBy
      // inserts four gaps of MarketSpaceSize.Medium, one between each adjacent pair.
      MarketSegmentedControl(selectedIndex = 0) {
        segment(text = "Text Segment", onClick = {})
        segment(text = "Text Segment", onClick = {})
      }
      // background comes before padding in the chain, so the LightGray500 rounded fill covers the
      // padded area and the 16 dp padding insets the two labels inside it.
      MarketBox(
        modifier = Modifier
          .background(color = LightGray500, shape = RoundedCornerShape(16.dp))
          .padding(16.dp)
      ) {
        MarketLabel(text = "No Fees", style = HeadlineThreeCenter)
        // The caption label uses CaptionCenter, under the HeadlineThreeCenter headline in the same
        // box.
        MarketLabel(text = "You won't be charged fees on this product.", style = CaptionCenter)
      }
    }
  }
}
