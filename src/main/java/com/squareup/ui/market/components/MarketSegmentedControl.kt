/*
 * Builds a segmented control from a segment DSL and lays it out with
 * MarketSegmentedControlMeasurePolicy. The `segments` lambda runs once per lambda instance and
 * yields a list of SegmentType entries. The caller's selectedIndex is clamped to that list and
 * animated as a float. A drawBehind modifier turns the animated value into a rounded rect that
 * slides behind the row. Each segment is emitted as a TextSegment or IconSegment with its own
 * interaction source, so its background and content colors follow its own pressed or hovered
 * state. Selection changes only when the caller feeds a new selectedIndex back in, and clicking
 * the segment that is already selected does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.ExperimentalMarketApi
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

/**
 * Only namespaces SegmentType, the model that MarketSegmentScope produces and the composable below
 * consumes.
 */
@ExperimentalMarketApi("The segment DSL of MarketSegmentedControl is experimental.")
public object MarketSegmentedControl {
  /**
   * Sealed set of segment kinds; the composable renders Text through TextSegment and Icon through
   * IconSegment.
   */
  internal sealed class SegmentType {
    data class Text(
      val text: String,
      override val colors: MarketStateColors,
      val onClick: () -> Unit,
    ) : SegmentType()

    /**
     * The painter is a composable lambda, so it is invoked during composition inside MarketIcon
     * rather than when the DSL runs.
     */
    data class Icon(
      val contentDescription: String,
      val painter: @Composable () -> Painter,
      override val colors: MarketStateColors,
      val onClick: () -> Unit,
    ) : SegmentType()

    /**
     * State colors for the label text or icon tint, resolved against the segment's visual
     * indication state; the DSL fills in style.segmentColors when the caller passes none.
     */
    abstract val colors: MarketStateColors
  }
}

/**
 * A Market Segmented Control is a composable that displays a series of segments of which one is selected. It always
 * displays one or more segments, and the current selected segment index is provided to set which segment should be
 * selected.
 *
 * ```
 *  val selectedSegmentIndex = remember { mutableStateOf(0) }
 *  MarketSegmentedControl(selectedIndex = selectedSegmentIndex.value) {
 *    segment(text = "USD", onClick = { selectedSegmentIndex.value = 0 })
 *    segment(text = "BTC", onClick = { selectedSegmentIndex.value = 1 })
 *  }
 * ```
 *
 * The segmented control styling can be changed using the [style] parameter and passing in a new
 * [MarketSegmentedControlStyle] to override all styling properties of the [MarketSegmentedControl].
 *
 * @param selectedIndex the index of the selected segment. This value will be coerced between the indices of first
 * segment and last segment.
 * @param modifier the [Modifier] for the [MarketSegmentedControl].
 * @param style the override for the default style `MarketContext.marketStylesheet.segmentedControlStyle()`.
 * @param segments scope function for [MarketSegmentedControl] builder.
 */
@Composable fun MarketSegmentedControl(
  selectedIndex: Int,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketSegmentedControlStyle = MarketContext.marketStylesheet().segmentedControlStyle(),
  segments: MarketSegmentScope.() -> Unit
) {
  // Separate from the per-segment sources; its visual indication state chooses the container
  // background color.
  val interactiveStateInteractionSource = remember { MutableInteractionSource() }
  val interactiveStateVisualIndicationState = rememberVisualIndicationState(
    source = interactiveStateInteractionSource,
    enabled = enabled
  )
  // Keyed only on the lambda instance: passing a new lambda rebuilds the list, while the same
  // instance reuses the cached list.
  val segmentTypes = remember(segments) {
    val segmentScope = MarketSegmentScope(style.segmentColors).apply(segments)
    // Later steps assume at least one segment: coerceIn with lastIndex -1 and maxOf in the measure
    // policy would both fail on an empty list.
    require(segmentScope.segments.isNotEmpty()) { "Segmented control must include at least one segment." }
    segmentScope.segments
  }

  // With 3 segments, a selectedIndex of 5 becomes 2 and -1 becomes 0, so exactly one segment is
  // always marked selected.
  val coercedSelectedIndex = selectedIndex.coerceIn(0, segmentTypes.lastIndex)

  val containerShape = RoundedCornerShape(style.containerRadius.toComposeDp())
  val segmentShape = CornerRadius(style.segmentRadius.toComposePx())

  // The index itself is animated as a float, so moving from 0 to 2 passes through values like 1.0
  // and the indicator slides across the middle segment; duration and easing come from the style.
  val selectedSegmentAnimationMultiplierState = animateFloatAsState(
    targetValue = coercedSelectedIndex.toFloat(),
    animationSpec = tween(
      durationMillis = style.selectionAnimationDuration,
      easing = style.selectionAnimationBezierPoints.toComposeCubicBezierEasing()
    ),
    label = "selectionAnimationMultiplier"
  )
  // Captured here so the draw lambda can mirror the indicator's position for right-to-left
  // layouts.
  val layoutDirection = LocalLayoutDirection.current
  val selectionIndicatorModifier = Modifier
    .drawBehind {
      // Equal widths match the measure policy, which gives every segment the same width. Size is
      // the area inside containerPadding, because drawBehind follows padding in the chain. With
      // width 300 and 3 segments each is 100, and an animated value of 1.5 gives an offset of 150.
      val segmentWidth = size.width / segmentTypes.size
      val translationX = selectedSegmentAnimationMultiplierState.value * segmentWidth
      // In RTL the offset is measured from the right edge: with width 300, segmentWidth 100 and
      // offset 0, the left edge is 200. This matches placeRelative putting index 0 on the right.
      val directionMultiplier = if (layoutDirection == LayoutDirection.Rtl) {
        size.width - segmentWidth - translationX
      } else {
        translationX
      }
      // Uses the segment background's checked-state color regardless of interaction state, and
      // fills the full content height.
      drawRoundRect(
        brush = SolidColor(
          value = style.segmentBackgroundColor.colorFor(android.R.attr.state_checked).toComposeColor()
        ),
        topLeft = Offset(directionMultiplier, 0f),
        size = Size(segmentWidth, size.height),
        cornerRadius = segmentShape,
        style = Fill
      )
    }
  // Modifier order matters: the container background covers the full bounds, padding insets the
  // content, the indicator is drawn behind the children inside that inset, and selectableGroup
  // marks the row as one selection group for accessibility.
  Layout(
    content = {
      segmentTypes.fastForEachIndexed { index, segmentType ->
        val selected = index == coercedSelectedIndex
        // Remembered by call position inside the loop, so each index keeps its own source across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        val visualIndicationState = rememberVisualIndicationState(
          source = interactionSource,
          enabled = enabled
        )
        when (segmentType) {
          is SegmentType.Text -> TextSegment(
            text = segmentType.text,
            colors = segmentType.colors,
            selected = selected,
            onSelect = { if (!selected) segmentType.onClick() },
            enabled = enabled,
            maxLines = maxLines,
            overflow = overflow,
            interactionSource = interactionSource,
            visualIndicationState = visualIndicationState,
            style = style
          )
          is SegmentType.Icon -> IconSegment(
            painter = segmentType.painter,
            colors = segmentType.colors,
            selected = selected,
            onSelect = { if (!selected) segmentType.onClick() },
            enabled = enabled,
            contentDescription = segmentType.contentDescription,
            interactionSource = interactionSource,
            visualIndicationState = visualIndicationState,
            style = style
          )
          else -> Unit // Do nothing.
        }
      }
    },
    modifier = modifier
      .background(
        color = style.containerBackgroundColor.currentComposeColor(interactiveStateVisualIndicationState),
        shape = containerShape
      )
      .padding(style.containerPadding.toComposePaddingValues())
      .then(selectionIndicatorModifier)
      .selectableGroup(),
    measurePolicy = MarketSegmentedControlMeasurePolicy
  )
}

/**
 * selectable comes before background and padding, so the click area includes the padding. The
 * background behind the centered label takes the segment's current-state color. The text color is
 * resolved from the segment colors by the same state.
 */
@Composable
private fun TextSegment(
  text: String,
  colors: MarketStateColors,
  selected: Boolean,
  onSelect: () -> Unit,
  enabled: Boolean,
  maxLines: Int,
  overflow: TextOverflow,
  interactionSource: MutableInteractionSource,
  visualIndicationState: VisualIndicationState,
  style: MarketSegmentedControlStyle,
  modifier: Modifier = Modifier
) {
  val indication = LocalIndication.current
  modifier
    .selectable(
      selected = selected,
      interactionSource = interactionSource,
      indication = indication,
      enabled = enabled,
      onClick = onSelect
    )
    .background(
      color = style.segmentBackgroundColor.currentComposeColor(visualIndicationState),
      shape = RoundedCornerShape(style.segmentRadius.toComposeDp())
    )
    .padding(style.segmentPadding.toComposePaddingValues())
    .let { styledModifier ->
      MarketLabel(
        text = text,
        modifier = styledModifier,
        maxLines = maxLines,
        overflow = overflow,
        style = MarketLabelStyle(
          textStyle = style.textStyle,
          textColor = colors.currentColor(visualIndicationState).compatibleWrapperFor(),
          textAlignment = MarketTextAlignment.Center
        )
      )
    }
}

/**
 * The fixed icon size is applied first and padding then shrinks the inner area. selectable and
 * background follow the padding, so the touch target and background cover only the padded
 * interior.
 */
@Composable
private fun IconSegment(
  painter: @Composable () -> Painter,
  colors: MarketStateColors,
  selected: Boolean,
  onSelect: () -> Unit,
  enabled: Boolean,
  contentDescription: String,
  interactionSource: MutableInteractionSource,
  visualIndicationState: VisualIndicationState,
  style: MarketSegmentedControlStyle,
  modifier: Modifier = Modifier
) {
  // Resolves the tint for the segment's current state, such as pressed or default.
  val iconColor = colors.currentColor(visualIndicationState).compatibleWrapperFor()
  MarketIcon(
    iconTints = iconColor,
    contentDescription = contentDescription,
    modifier = modifier
      .size(
        width = style.iconStyle.width.toComposeDp(),
        height = style.iconStyle.height.toComposeDp()
      )
      .padding(style.segmentPadding.toComposePaddingValues())
      .selectable(
        selected = selected,
        interactionSource = interactionSource,
        indication = LocalIndication.current,
        enabled = enabled,
        onClick = onSelect
      )
      .background(color = style.segmentBackgroundColor.currentComposeColor(visualIndicationState),
        shape = RoundedCornerShape(style.segmentRadius.toComposeDp())),
    painter = { painter() }
  )
}

/**
 * Default source for the composable's style parameter.
 */
fun MarketStylesheet.segmentedControlStyle(): MarketSegmentedControlStyle = segmentedControlStyle
