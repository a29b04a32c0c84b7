/*
 * Shows content as a bottom sheet that the user can drag down to dismiss, or that animates out
 * when the caller asks. A swipeable state with two anchors drives a vertical offset. A custom
 * measure policy stores the measured sheet height in state, which rebuilds the anchors, and places
 * the sheet at that offset from the bottom of the available height. Offset changes are reported to
 * the caller as a 0..1 fraction, and settling on the hidden anchor fires the dismiss callback.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.FractionalThreshold
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.preUpPostDownNestedScrollConnection
import com.squareup.ui.market.modifiers.rememberSwipeableState
import com.squareup.ui.market.modifiers.swipeable
import com.squareup.ui.market.theme.marketStylesheet

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.flow.collectLatest

/**
 * Setting startExitAnimation to true slides the sheet out. onSheetDismissed fires once the state
 * settles on Hidden, whether from that animation or from a user drag.
 */
@Composable
internal fun MarketComposeSheetOverlay(
  startExitAnimation: Boolean,
  onSheetDismissed: () -> Unit,
  onUserSwipe: (fraction: Float) -> Unit,
  onSheetPlaced: (sheetBounds: Rect) -> Unit,
  modifier: Modifier = Modifier,
  style: ModalSheetStyle = MarketContext.marketStylesheet().narrowViewportSheetStyle,
  content: @Composable () -> Unit
) {
  val density = LocalDensity.current
  val interactionSource = remember { MutableInteractionSource() }

  val swipeableState = rememberSwipeableState(initialValue = SheetState.Shown)
  // dismissing sheet on HIDE state
  val currentOnSheetDismissed by rememberUpdatedState(newValue = onSheetDismissed)
  // rememberUpdatedState lets the long-lived effects below call the newest callbacks without being
  // restarted.
  val currentOnUserSwipe by rememberUpdatedState(newValue = onUserSwipe)

  // Stays null until the measure policy runs. Because it is written during measurement, each
  // change recomposes this function and passes new anchors to swipeable.
  var sheetHeight by remember { mutableStateOf<Dp?>(null) }

  // Stays false while sheetHeight is null, because the fallback is 1f, and also for any measured
  // height of 1px or less. Until it becomes true, the sheet is not placed.
  val hasBeenMeasured by remember {
    derivedStateOf { sheetHeight.maxHeightFloatPx(density) > 1 }
  }

  // Allows for the nested drag and swipe happening together
  val nestedScrollConnection = remember(swipeableState) {
    swipeableState.preUpPostDownNestedScrollConnection
  }

  // report the sheet's swipe fraction (0..1) to the caller
  LaunchedEffect(key1 = swipeableState) {
    // For example, a 600px sheet at offset -450 reports 0.75. Fully shown (offset -600) reports 1
    // and hidden (offset 0) reports 0. Before measurement the divisor is the 1f fallback, and
    // coerceIn clamps the result.
    snapshotFlow { swipeableState.offset.value }
      .collectLatest { offset ->
        currentOnUserSwipe((abs(offset) / sheetHeight.maxHeightFloatPx(density)).coerceIn(0f, 1f))
      }
  }

  if (startExitAnimation) {
    // Keyed on Unit, so it runs once while the flag stays true. If the flag turns false, the
    // effect leaves composition and the animation is cancelled.
    LaunchedEffect(Unit) {
      swipeableState.animateTo(SheetState.Hidden, anim = tween())
    }
  }

  if (swipeableState.currentValue == SheetState.Hidden) {
    // Runs each time currentValue enters Hidden. If the state leaves Hidden and later returns, the
    // callback fires again.
    LaunchedEffect(Unit) {
      currentOnSheetDismissed()
    }
  }

  CompositionLocalProvider(
    localOverlayPadding provides object : OverlayPadding {
      @Composable
      override fun findModalPaddings(): PaddingValues =
        style.padding.toComposePaddingValues()
    }
  ) {
    // The full-size box is the drag surface. Either drag direction uses a 0.3 fractional threshold
    // between the two anchors.
    Box(
      modifier = modifier
        .fillMaxSize()
        .nestedScroll(connection = nestedScrollConnection)
        .swipeable(
          state = swipeableState,
          anchors = sheetHeight.anchors(density),
          orientation = Orientation.Vertical,
          interactionSource = interactionSource,
          thresholds = { _, _ -> FractionalThreshold(0.3f) }
        ),
      contentAlignment = Alignment.TopStart
    ) {

      val measurePolicy = remember(density, swipeableState) {
        object : MeasurePolicy {
          override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
          ): MeasureResult {
            val measurable = measurables.first()
            val placeable = measurable.measure(constraints)
            val actualHeight = density.run { placeable.height.toDp() }
            // These constraints have already been reduced by the Layout's bottom-margin padding,
            // so viewHeight is the height above that margin.
            val viewHeight = density.run { constraints.maxHeight.toDp().roundToPx() }
            // Writing state here makes any change in height recompose the function with new
            // anchors.
            sheetHeight = actualHeight

            return layout(placeable.width, viewHeight) {
              if (hasBeenMeasured) {
                // Centers the sheet horizontally; for example, maxWidth 1080 and width 800 give x
                // = 140.
                val offsetX = (constraints.maxWidth / 2) - (placeable.width / 2)
                // With viewHeight 2000 and a 600px sheet, Shown (offset -600) puts the top at
                // 1400, so the sheet's bottom meets viewHeight. Hidden (offset 0) puts the top at
                // 2000, below the visible area.
                val offsetY = swipeableState.offset.value.roundToInt() + viewHeight
                placeable.place(x = offsetX, y = offsetY)
              }
            }
          }
        }
      }

      // The Column is the only measurable. Its bounds are reported relative to this Layout.
      Layout(
        content = {
          Column(
            modifier = Modifier.onPlaced { layoutCoords ->
              onSheetPlaced(layoutCoords.boundsInParent())
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
          ) {
            Spacer(
              Modifier
                .padding(style.handle.padding.toComposePaddingValues())
                .size(
                  width = style.handle.width.toComposeDp(),
                  height = style.handle.height.toComposeDp()
                )
                .align(Alignment.CenterHorizontally)
                .background(style.handle.shape)
            )

            val width = style.width.toComposeDp()
            // A style width of 0dp fills the available width; any other value fixes the width.
            Box(
              modifier = Modifier
                .then(
                  if (width == 0.0.dp) {
                    Modifier.fillMaxWidth()
                  } else {
                    Modifier.width(width)
                  }
                )
                .background(style.background)
                .clip(style.background.shape.toComposeShape()),
              contentAlignment = Alignment.TopStart
            ) {
              content()
            }
          }
        },
        modifier = Modifier.padding(bottom = style.marginBottom.toComposeDp()),
        measurePolicy = measurePolicy
      )
    }
  }
}

/**
 * Returns 1f instead of 0 when unmeasured. This keeps the swipe fraction from dividing by zero and
 * keeps the Shown anchor distinct from Hidden.
 */
private fun Dp?.maxHeightFloatPx(density: Density): Float {
  return when (this) {
    null -> 1f
    else -> density.run { this@maxHeightFloatPx.toPx() }
  }
}

/**
 * For example, a 300dp sheet at density 2 gives {-600f to Shown, 0f to Hidden}; an unmeasured
 * sheet gives {-1f to Shown, 0f to Hidden}.
 */
private fun Dp?.anchors(density: Density): Map<Float, SheetState> {
  val maxHeight = maxHeightFloatPx(density)

  return mapOf(
    -maxHeight to SheetState.Shown,
    0f to SheetState.Hidden
  )
}
