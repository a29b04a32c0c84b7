/*
 * Measures and places the primary action button and an optional secondary one behind swiped
 * content, sizing and sliding them from the swipe offset held in MarketSwipeActionsState. measure
 * derives one shared button width and the width of the whole action group. It widens the primary
 * once the swipe passes that group and writes the group size back into the state, where it sets
 * the swipe anchors. Placement then slides each button in from the edge the swipe starts at, in
 * proportion to swipe progress.
 */
package com.squareup.ui.market.components.swipeable

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import com.squareup.ui.market.layout.findById
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

internal class MarketSwipeActionsMeasurePolicy(
  private val state: MarketSwipeActionsState,
  private val layoutConfig: LayoutConfig
) : MeasurePolicy {
  /**
   * Reads and writes go to the leading size for a left-to-right policy and to the trailing size
   * otherwise, so each policy touches only its own side.
   */
  var MarketSwipeActionsState.actionSize: SwipeActionsSize?
    set(value) {
      if (leftToRightSwipe) {
        leadingActionsSize = value
      } else {
        trailingActionsSize = value
      }
    }
    get() = if (leftToRightSwipe) leadingActionsSize else trailingActionsSize

  val leftToRightSwipe: Boolean = layoutConfig.swipeDirection == SwipeDirection.LEFT_TO_RIGHT
  val buttonMinWidth = layoutConfig.actionsMinWidth
  val buttonMinHeight = layoutConfig.actionsMinHeight
  val horizontalPaddingForContent = layoutConfig.actionsHorizontalSpacing

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    val layoutWidth = constraints.maxWidth
    val layoutHeight = constraints.maxHeight
    // Distance swiped toward this side in pixels, never negative. For example, an offset of -150.4
    // gives 150 when the swipe is not left-to-right and 0 when it is.
    val openPercentage = (if (leftToRightSwipe) state.offset.coerceAtLeast(0f) else -state.offset.coerceAtMost(0f)).roundToInt()

    // The primary action is required, and the !! throws if no child carries its id.
    val primaryActionMeasurable = measurables.findById(LayoutIds.PrimaryActionId)!!
    val secondaryActionMeasurable = measurables.findById(LayoutIds.SecondaryActionId)

    // assume that both buttons have the same height and width
    val hasSecondaryAction = secondaryActionMeasurable != null
    // Both buttons share this width: the largest of the configured minimum and each button's
    // intrinsic width at the layout height.
    val buttonMinWidth = maxOf(this@MarketSwipeActionsMeasurePolicy.buttonMinWidth, maxOf(primaryActionMeasurable.maxIntrinsicWidth(layoutHeight), secondaryActionMeasurable?.maxIntrinsicWidth(layoutHeight) ?: 0))
    val buttonMinHeight = maxOf(layoutHeight, this@MarketSwipeActionsMeasurePolicy.buttonMinHeight)
    // For example, a width of 80 and spacing of 16 give 96 with one button and 176 with two.
    val actionButtonGroupWidth = (if (hasSecondaryAction) 2 else 1) * buttonMinWidth + horizontalPaddingForContent

    // Is action button group swiped past its width, or targeting the fully open state.
    val isOpenPartial = openPercentage > actionButtonGroupWidth
    val isOpenFull = state.state.targetValue.isFullyOpen()
    val positionProgressOfOpenPartial = openPercentage - actionButtonGroupWidth

    // Primary actions
    val primaryActionWidthDynamic = if (isOpenPartial) max(min(layoutWidth, positionProgressOfOpenPartial + buttonMinWidth), buttonMinWidth) else buttonMinWidth
    val primaryActionWidthFullySwiped = min(horizontalPaddingForContent, layoutWidth - openPercentage)
    val primaryActionWidth = when {
      // When fully open, the primary fills the swiped distance less the spacing, or less the
      // remaining gap if that is smaller. In a 400-wide layout, an open distance of 300 gives 284
      // and 400 gives 400.
      isOpenFull -> (openPercentage - primaryActionWidthFullySwiped).coerceAtLeast(0).coerceAtMost(layoutWidth) // subtract padding if fully swiped
      else -> primaryActionWidthDynamic
    }
    val primaryPlaceable = primaryActionMeasurable.measure(
      constraints.copy(
        minWidth = primaryActionWidth,
        maxWidth = primaryActionWidth,
        maxHeight = buttonMinHeight
      )
    )

    // Secondary actions
    val secondaryActionWidthDynamic = if (isOpenPartial) max(min(layoutWidth / 2, positionProgressOfOpenPartial + buttonMinWidth), buttonMinWidth) else buttonMinWidth
    val secondaryPlaceable = secondaryActionMeasurable?.measure(
      constraints.copy(
        minWidth = buttonMinWidth,
        maxWidth = buttonMinWidth,
        maxHeight = buttonMinHeight
      )
    )
    // The state builds its anchors from this size, so the partial and full open stops follow this
    // measurement.
    state.actionSize = SwipeActionsSize(layoutWidth, actionButtonGroupWidth)

    return layout(layoutWidth, layoutHeight) {
      val swipeProgress = (openPercentage.toFloat() / actionButtonGroupWidth).coerceAtMost(1f) // used later for linear interpolation of translation and offset
      val primaryActionOffset = (primaryActionWidth * swipeProgress)
        .roundToInt()
        .coerceAtMost(primaryActionWidth)
      secondaryPlaceable?.let {
        // At full progress with no overshoot this comes to twice buttonMinWidth, which puts the
        // secondary right beside the primary.
        val secondaryActionOffset = ((secondaryActionWidthDynamic + buttonMinWidth) * swipeProgress)
          .roundToInt()
        placeButton(
          secondaryPlaceable,
          width = buttonMinWidth,
          offset = secondaryActionOffset,
          containerWidth = layoutWidth,
          leftToRightSwipe = leftToRightSwipe
        )
      }
      // The primary is placed after the secondary, so it draws over the secondary where the
      // widening primary overlaps it.
      placeButton(primaryPlaceable, primaryActionWidth, primaryActionOffset, layoutWidth, leftToRightSwipe) {
        shape = layoutConfig.primaryButtonShape.toActionGroupCompatShape(isOpenFull, hasSecondaryAction, leftToRightSwipe)
        clip = true
      }
    }
  }

  /**
   * When the swipe is left-to-right, the button's right edge sits at offset; otherwise its left
   * edge sits offset pixels in from the right. placeRelativeWithLayer also mirrors x under a
   * right-to-left layout direction.
   */
  private fun Placeable.PlacementScope.placeButton(
    button: Placeable,
    width: Int,
    offset: Int,
    containerWidth: Int,
    leftToRightSwipe: Boolean,
    layerBlock: GraphicsLayerScope.() -> Unit = {}
  ) {
    // place the button from the start to end
    button.placeRelativeWithLayer(
      x = if (leftToRightSwipe) offset - width else containerWidth - offset,
      y = 0,
      layerBlock = layerBlock,
    )
  }
}

/**
 * The primary action's shape inside its action group: while a secondary action stands beside it and
 * the actions are not fully open, the corners facing the secondary action are square, so the two
 * buttons join; otherwise the shape is kept whole.
 */
internal fun RoundedCornerShape.toActionGroupCompatShape(
  isOpenFull: Boolean,
  hasSecondaryAction: Boolean,
  leftToRightSwipe: Boolean
): RoundedCornerShape = when {
  isOpenFull || !hasSecondaryAction -> this
  leftToRightSwipe -> copy(topEnd = CornerSize(0), bottomEnd = CornerSize(0))
  else -> copy(topStart = CornerSize(0), bottomStart = CornerSize(0))
}
