package com.squareup.ui.market.components.pullrefresh

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketRadialActivityIndicator
import com.squareup.ui.market.components.internal.pullRefreshIndicatorTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPullRefreshIndicatorStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.theme.marketStylesheet

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * A UI component that can be shown when a user has pulled to refresh (and received state about
 * refresh progress from a MarketPullRefreshState).
 *
 * This [MarketPullRefreshIndicator] will be a [MarketRadialActivityIndicator] when the state is
 * actively refreshing or an arrow while the user is still dragging to drive an action and the user
 * has yet to get past the drag threshold. Using MarketPullRefreshIndicator requires a
 * MarketPullRefreshState be passed to provide a yoked
 * progress and state to share. The MarketRadialActivityIndicator used here receives the current
 * state about the progress and size (yoking) to the input state to render the indicator in step
 * with the user's pull expectations / drag, then the active state to show the loading animation
 * otherwise. The arrow in the not-yet-past-the-threshold case follows similar logic.
 *
 * @param state The current drag and refresh state to use to drive the indicator.
 * @param modifier The Modifier to be applied to this MarketPullRefreshIndicator.
 * @param scale If true, the indicator will scale in size and appearance based on the state value.
 * @param style The style to use for drawing this MarketPullRefreshIndicator.
 */
@Composable
fun MarketPullRefreshIndicator(
  state: MarketPullRefreshState,
  modifier: Modifier = Modifier,
  scale: Boolean = false,
  style: MarketPullRefreshIndicatorStyle =
    MarketContext.marketStylesheet().pullRefreshIndicatorStyle(),
) {
  val containerColor = style.backgroundColor.toComposeColor()
  val arrowColor = style.arrowColor.toComposeColor()
  // The arrow shares the spinner's stroke width so both look the same thickness across the swap.
  val arrowStrokeWidth = style.radialStyle.strokeWidth.toComposeDp()
  // The transform comes before the background and border in the chain, so its effect also covers
  // the circle and its border.
  Box(
    modifier = modifier
      .size(style.radialStyle.diameter.toComposeDp())
      .pullRefreshIndicatorTransform(state, scale)
      .background(
        color = containerColor,
        shape = SpinnerShape,
      )
      .border(
        width = style.borderRadius.toComposeDp(),
        color = style.borderColor.toComposeColor(),
        shape = SpinnerShape,
      ),
  ) {
    // Only a change to refreshing triggers the fade. Progress changes redraw the arrow in place.
    Crossfade(
      targetState = state.refreshing,
      animationSpec = tween(durationMillis = CrossfadeDurationMs),
      label = "refreshCrossfade",
    ) { isRefreshing ->
      // We increase the draw size of the arrow by twice the stroke width to account for the stroke
      // "overdraw" from a Stroke-style Canvas.drawArc (StrokeCap.Square). Drawing with
      // Stroke-centered style means that the current draw size is mapped to the *center* of a line
      // with the stroke thickness. That causes the line to go as much outside of the box as it does
      // inside, so counteract the subtraction effect by increasing the draw size (and then allow
      // the box to crop appropriately).
      val arrowSize = (ArcRadius + arrowStrokeWidth) * 2
      Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
      ) {
        // Branch on the Crossfade's own value rather than state.refreshing, so that the outgoing
        // content keeps its look while it fades out.
        if (isRefreshing) {
          // This uses the same size as the arrow so the swap doesn't resize the content. Its
          // stroke comes from the same radialStyle the arrow uses.
          MarketRadialActivityIndicator(
            contentDescription = stringResource(
              R.string.market_button_loading_indicator_content_description_loading,
            ),
            modifier = Modifier.size(arrowSize),
            style = style.radialStyle,
          )
        } else {
          // The non-refreshing arrow, drawn on a Compose Canvas while the user is still pulling
          CircularArrowIndicator(
            state = state,
            color = arrowColor,
            strokeWidth = arrowStrokeWidth,
            modifier = Modifier.size(arrowSize),
          )
        }
      }
    }
  }
}

/**
 * Draws the arc of the circular arrow and the arrow cap with Compose Canvas draw methods.
 * Both will be rotated and scaled according to the drag value of the state.
 *
 * @param state the state of the progress-drag, refresh completion, etc.
 * @param color the color of the arc and arrow.
 * @param strokeWidth the thickness of the arrow
 * @param modifier the Modifier to apply to this circular arrow indicator. See comments about how
 *   the overall size is constrained and calculated.
 */
@Composable
private fun CircularArrowIndicator(
  state: MarketPullRefreshState,
  color: Color,
  strokeWidth: Dp,
  modifier: Modifier = Modifier,
) {
  // memoize the path (that holds the arrow) and the derived alpha (that impacts the arrow and
  // indicator arc together) to avoid unnecessary compositions
  val path = remember { Path().apply { fillType = PathFillType.EvenOdd } }
  // Keyed on the state so that a new state object rebuilds it. derivedStateOf only reports a
  // change when the pull crosses 1.0, not on every progress tick.
  val targetAlpha by remember(state) {
    derivedStateOf { if (state.progress >= 1f) MaxAlpha else MinAlpha }
  }
  // Fades between 0.3 and 1.0 over 300ms, so crossing the threshold back and forth doesn't snap
  // the opacity.
  val alpha by animateFloatAsState(
    targetValue = targetAlpha,
    animationSpec = AlphaTween,
    label = "alpha",
  )
  Canvas(
    modifier = modifier
      .semantics(mergeDescendants = false) {},
  ) {
    // - 0.0f <= progress < 1.0 is the range of pulling the indicator into position. progress =
    // 0.0f is "arrow off screen" and progress = 1.0 is "arrow dragged into full position"
    // - progress >= 1.0f is the range of "arrow is in place and threshold for a drag gesture is
    // met"
    val arrowValues = ArrowValues(state.progress)
    // the size of the arc
    val radius = ArcRadius.toPx() + strokeWidth.toPx() / 2.0f
    // The arc and the head are drawn in one rotated scope so they turn together. For example, with
    // a 2dp stroke the canvas is 19dp and the arc centre line sits at 8.5dp, so the stroke's outer
    // edge reaches the canvas edge.
    rotate(arrowValues.rotation, this.center) {
      // draw the arc that underlies the arrow cap
      drawArc(
        color = color,
        startAngle = arrowValues.startAngle,
        // * Note the arc always goes clockwise from startAngle to endAngle with these
        // parameters (zero = right edge and positive angle = below that horizontal). However, by
        // rotating the Compose Canvas according to ArrowValues.rotation, we can effectively rotate
        // the drawing by that angle. Note that a positive rotation value for Canvas rotations is
        // clockwise.
        // * This is the same reason that the arrow cap is manually drawn instead of a drawLine with
        // StrokeCap. drawing the arrow from scratch allows for control over exactly where the line
        // gets placed and how it's oriented as it would not be a perpendicular growth out of a
        // constant point relative to the arc from start to end (which is what arrow cap + arc
        // would give).
        sweepAngle = arrowValues.endAngle - arrowValues.startAngle,
        useCenter = false,
        // the arc is drawn inside a square bounding rectangle centered on the draw area, reaching
        // the radius (calculated above) from the center in each direction.
        topLeft = Rect(this.size.center.x - radius, this.size.center.y - radius,
          this.size.center.x + radius, this.size.center.y + radius,
        ).topLeft,
        size = Rect(this.size.center.x - radius, this.size.center.y - radius,
          this.size.center.x + radius, this.size.center.y + radius,
        ).size,
        alpha = alpha,
        style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Square),
      )

      // draw the arrow cap
      drawArrow(
        arrow = path,
        bounds = Rect(this.size.center.x - radius, this.size.center.y - radius,
          this.size.center.x + radius, this.size.center.y + radius,
        ),
        color = color,
        alpha = alpha,
        strokeWidth = strokeWidth,
        arrowValues = arrowValues,
      )
    }
  }
}

/** Computes the rotation, arc angles and arrow scale for the given pull progress. */
private fun ArrowValues(height: Float): ArrowValues {
  // Only the rotation term uses the absolute value. The arc and arrow term below uses the signed
  // value, so a negative value of -2 gives zero sweep and scale but still a rotationMultiplier of
  // 1.
  val progressAbs = abs(height)
  // Stays 0 until the pull passes 0.4, then rises linearly to 1 at a pull of 1.0. For example, 0.7
  // gives 0.3 * 5 / 3 = 0.5, and anything at or above 1.0 stays at 1.
  val triggerSnapSmoothAnimation = max(min(1f, height) - 0.4f, 0.0f) * 5 / 3
  // Zero until the threshold is passed, then grows to its cap of 2 at a pull of 3.0.
  val rotationMultiplier = (progressAbs - 1.0f).coerceIn(0.0f, 2.0f)
  // r - r²/4 rises from 0 to 1 as r goes from 0 to 2 and flattens at 2, so the turn past the
  // threshold slows to a stop instead of jumping.
  val tensionSlingshotMultiplier = rotationMultiplier - rotationMultiplier.pow(2) / 4
  // the swing grows with the pull and keeps turning once the pull goes past the threshold
  val swingValue = -0.25f + 0.4f * triggerSnapSmoothAnimation + tensionSlingshotMultiplier
  // The swing is -0.25 at rest, 0.15 at the threshold (1.0) and 1.15 at a pull of 3.0, so this
  // gives -0.125, 0.075 and 0.575.
  val rotation = swingValue * 0.5f
  // At rest the arc starts at -45°, and at the threshold it starts at 27°.
  val startAngle = rotation * 360f
  // The sweep is MaxProgressArc * trigger * 360, so 0° at rest and 288° at a pull of 1.0 or more.
  // For example, the threshold gives an end of (0.8 + 0.075) * 360 = 315°.
  val endAngle = (MaxProgressArc * triggerSnapSmoothAnimation + rotation) * 360f
  // Zero below a pull of 0.4, so the arrowhead has no area there and only appears as the arc
  // starts to sweep.
  val scale = min(1f, triggerSnapSmoothAnimation)
  return ArrowValues(
    rotation = rotation,
    startAngle = startAngle,
    endAngle = endAngle,
    scale = scale,
  )
}

/**
 * Draws a tangent-tapered shape arrow. The arrow points side are drawn exactly at the arc stroke
 * center line.
 *
 * @param arrow the Compose Path on which to do the arrow manipulations.
 * @param bounds the Rect surrounding the area within which this arrow is to be drawn.
 * @param color the Color to use to draw this arrow.
 * @param alpha the alpha to apply to the [color].
 * @param strokeWidth the [Dp] to use as the thickness of the arrow.
 * @param arrowValues the [ArrowValues] to transform the arrow when rendering.
 */
private fun DrawScope.drawArrow(
  arrow: Path,
  bounds: Rect,
  color: Color,
  alpha: Float,
  strokeWidth: Dp,
  arrowValues: ArrowValues,
) {
  // The path is remembered across draws, so it must be cleared before each rebuild or old
  // triangles would pile up.
  arrow.reset()

  // a shape like a triangular arrowhead from the origin of the Compose Path. Values increasing to
  // the right and down (from top left)
  arrow.moveTo(0f, 0f) // top left
  // With scale 1 the head is 10dp wide and 5dp tall, pointing toward +y.
  arrow.lineTo(ArrowWidth.toPx() * arrowValues.scale, 0f) // top right
  arrow.lineTo((ArrowWidth.toPx() * arrowValues.scale) / 2,
    ArrowHeight.toPx() * arrowValues.scale,
  ) // bottom center

  // move the arrowhead to the right edge of the arc, centered on it by the half-width of the
  // arrowhead. To maintain even rotation of the arrow, this has to be rotated about the center of
  // the arc, not the center of the arrowhead.
  val shift = Offset(
    x = (min(bounds.width, bounds.height)) / 2.0f + bounds.center.x - (
      ArrowWidth.toPx() * arrowValues.scale / 2.0f), y = bounds.center.y + strokeWidth.toPx() / 2,
  )
  // The bounds are a square of side 2 * radius, so half the shorter side is the radius. This puts
  // the head across the arc's rightmost point (angle 0), where clockwise travel points down,
  // matching the head's direction.
  arrow.translate(shift)
  arrow.close()

  // rotate the arrow by endAngle (of the arc) so it sits at the end of the arc.
  rotate(arrowValues.endAngle, this.center) {
    // This runs inside the caller's canvas rotation as well, so the head turns by rotation plus
    // endAngle in total. Both pivots are the draw-area centre, which the bounds share.
    drawPath(
      path = arrow,
      color = color,
      alpha = alpha,
    )
  }
}

/**
 * The rotation applied to the whole canvas before drawing the arc and the arrow.
 *
 * Where the arc starts with respect to the hard right edge of the internal Compose Canvas
 * circle parallel to the x-axis in positive rotations (so that positive arrow rotation increments
 * are clockwise, like the canvas rotation is defined, not a standard x-y axis, wherein angles must
 * be specified with respect to the positive x-axis and increase counterclockwise).
 *
 * Where the end of the arc is. This is used as the rotation of the arrow cap.
 *
 * The scale of the arrow overall. This can only approach 1.0f.
 */
private data class ArrowValues(
  val rotation: Float,
  val startAngle: Float,
  val endAngle: Float,
  val scale: Float,
)

/** Canvas crossfade duration between refresh and not refresh */
private const val CrossfadeDurationMs = 100

/** the radius of the arrow arc */
private val ArcRadius = 7.5.dp

/** the width of the arrow cap */
private val ArrowWidth = 10.dp

/** the maximum height of the arrow cap */
private val ArrowHeight = 5.dp

/** the fraction of a full turn the arc sweeps at full pull */
private const val MaxProgressArc = 0.8f

/** the SpinnerShape (of the container) */
private val SpinnerShape = CircleShape

/** the maximum value of the arrow/arc's transparency in alpha */
private const val MaxAlpha = 1.0f

/** If progress has not yet reached the threshold, this is the opacity of the arrow and arc */
private const val MinAlpha = 0.3f

/** the animation used when the alpha of the arrow and arc changes */
private val AlphaTween = tween<Float>(durationMillis = 300, easing = LinearEasing)

/**
 * Used as the default style argument of MarketPullRefreshIndicator.
 */
fun MarketStylesheet.pullRefreshIndicatorStyle(): MarketPullRefreshIndicatorStyle =
  pullRefreshIndicatorStyle
