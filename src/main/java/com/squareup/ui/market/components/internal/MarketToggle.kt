/*
 * Draws a switch-style toggle as an empty Box that can be tapped or dragged sideways, with a
 * rounded track, a border and a circular thumb. The style's layout values are turned into pixel
 * bounds for the thumb, and these become the two anchors of a swipeable state. That state's offset
 * places the thumb when drawing, and its progress gives a 0..1 checked fraction. The fraction
 * blends each of the track, border and thumb colors between the style's unchecked look and its
 * checked look. A tap goes through toggleable, which plays a click haptic before reporting the new
 * value, and the composables at the end preview the toggle across themes, sizes and layout
 * directions.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.LayoutDirection

import com.squareup.ui.market.components.core.MarketToggleId
import com.squareup.ui.market.core.components.defaults.ToggleDefaults
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketToggleLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.drawRoundedRectBorder
import com.squareup.ui.market.hapticfeedback.HapticFeedbackType
import com.squareup.ui.market.hapticfeedback.LocalHapticFeedbackService
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.FractionalThreshold
import com.squareup.ui.market.modifiers.SwipeableState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.rememberSwipeableStateFor
import com.squareup.ui.market.modifiers.swipeable
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModes
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.theme.marketStylesheet

/**
 * The toggle is controlled by its caller: checked feeds both the toggleable value and the
 * swipeable state, and taps report the flipped value through onCheckedChange. The same callback is
 * also handed to the swipeable state.
 */
@Composable public fun MarketToggle(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: MarketToggleStyle = MarketContext.marketStylesheet().toggleStyle(),
) {
  // The tween's duration comes from ToggleDefaults, and the tween is passed to
  // rememberSwipeableStateFor as its animation spec.
  val swipeAnimationSpec = TweenSpec<Float>(
      durationMillis = ToggleDefaults.swipeTweenDuration
  )
  val swipeableState = rememberSwipeableStateFor(
      value = checked,
      onValueChange = onCheckedChange,
      animationSpec = swipeAnimationSpec
  )

  // One interaction source is shared by toggleable, swipeable and the indication state, so presses
  // and drags from either gesture drive the same visual indication.
  val interactionSource = remember { MutableInteractionSource() }

  // In RTL this only reverses the drag direction; drawToggle mirrors the thumb's drawn position on
  // its own.
  val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

  val dimens = style.layout.toMarketToggleComposeDimensions()

  // checked is fixed to true here whatever the real value is, so this state always yields the
  // fully checked colors, and the checked fraction decides how much of them shows.
  val indicationState = rememberVisualIndicationState(
      source = interactionSource,
      enabled = enabled,
      checked = true,
  )
  // Same as indicationState, but always reports the unchecked state.
  val cleanState = remember {
    // Every other property is delegated, so pressed and enabled still match indicationState. The
    // object is remembered with no key, so it keeps delegating to the indicationState instance
    // from the first composition.
    object : VisualIndicationState by indicationState {
      override val isChecked: Boolean = false
    }
  }

  // This single fraction is shared by all three colors, so track, border and thumb blend in step
  // with the thumb's position.
  val checkedFraction = rememberCheckedFraction(swipeableState)
  val trackColorState = animatedColor(
      colors = style.trackColors,
      cleanState = cleanState,
      indicationState = indicationState,
      fraction = checkedFraction
  )
  val borderColorState = animatedColor(
      colors = style.borderColors,
      cleanState = cleanState,
      indicationState = indicationState,
      fraction = checkedFraction
  )
  val thumbColorState = animatedColor(
      colors = style.thumbColors,
      cleanState = cleanState,
      indicationState = indicationState,
      fraction = checkedFraction
  )
  val hapticFeedbackService = LocalHapticFeedbackService.current

  // The Box has no content and everything is painted in drawBehind. The swipe anchors map the
  // thumb's left pixel bound to false and its right bound to true, with a fractional threshold of
  // 0.5 between them. requiredSize pins the box to the style's width and height whatever the
  // parent's constraints are.
  Box(
      modifier = modifier
          .marketId(MarketToggleId)
          .toggleable(
              value = checked,
              interactionSource = interactionSource,
              indication = LocalIndication.current,
              enabled = enabled,
              role = Role.Switch,
              onValueChange = {
                hapticFeedbackService.performHapticFeedback(HapticFeedbackType.Click)
                onCheckedChange.invoke(it)
              }
          )
          .swipeable(
              state = swipeableState,
              anchors = mapOf(
                  dimens.thumbLeftBound to false,
                  dimens.thumbRightBound to true,
              ),
              orientation = Orientation.Horizontal,
              enabled = enabled,
              reverseDirection = isRtl,
              interactionSource = interactionSource,
              thresholds = { _, _ -> FractionalThreshold(0.5f) }
          )

          .defaultMinSize(
              minWidth = dimens.width,
              minHeight = dimens.height,
          )
          .requiredSize(
              width = dimens.width,
              height = dimens.height
          )

          .drawBehind {
            // The color states and the swipe offset are read inside the draw lambda, so a change
            // in any of them invalidates the drawing.
            drawToggle(
                trackColor = trackColorState.value,
                borderColor = borderColorState.value,
                thumbColor = thumbColorState.value,
                dimensions = dimens,
                swipeableState = swipeableState
            )
          }
  )
}

/**
 * This is the default value of MarketToggle's style parameter.
 */
public fun MarketStylesheet.toggleStyle(): MarketToggleStyle {
  return toggleStyle
}

/**
 * Painting order is track fill, then border, then thumb, so the border sits over the track and the
 * thumb sits over both.
 */
@Suppress("DEPRECATION")
private fun DrawScope.drawToggle(
  trackColor: Color,
  borderColor: Color,
  thumbColor: Color,
  dimensions: MarketToggleComposeDimensions,
  swipeableState: SwipeableState<Boolean>
) {
  // The same radius is used on both axes.
  val cornerRadius = CornerRadius(dimensions.cornerRadius)

  drawRoundRect(
      brush = SolidColor(trackColor),
      cornerRadius = cornerRadius,
      style = Fill
  )

  drawRoundedRectBorder(
      color = borderColor,
      cornerRadius = cornerRadius,
      strokeWidth = dimensions.borderWidth
  )

  // The swipe offset is the thumb's left edge in LTR pixels, so adding the radius gives its center
  // x. With a left bound of 2 and a radius of 14, the center is 16. In any direction other than
  // LTR, the center is mirrored, so a width of 52 gives 36.
  val thumbOffset = (swipeableState.offset.value + dimensions.thumbRadius)
      .let { offset ->
        if (layoutDirection != LayoutDirection.Ltr) {
          size.width - offset
        } else {
          offset
        }
      }

  // The y coordinate stays at the vertical center of the draw area.
  drawCircle(
      color = thumbColor,
      radius = dimensions.thumbRadius,
      center = center.copy(x = thumbOffset)
  )
}

/**
 * Creates a [State] of [Float]s representing the progress of transition
 * from unchecked to checked state.
 */
@Composable private fun rememberCheckedFraction(swipeableState: SwipeableState<Boolean>): State<Float> {
  // This is remembered with no key, so it reads the swipeableState from the first composition.
  // derivedStateOf recomputes whenever progress changes.
  return remember {
    derivedStateOf {
      with(swipeableState.progress) {
        when (from) {
          // At rest (from equals to), the result is 1 or 0 by anchor. While moving toward true it
          // is the fraction itself, and toward false it is 1 minus the fraction. For example,
          // going from true to false at a fraction of 0.3 gives 0.7.
          to -> if (to) 1f else 0f
          else -> if (to) fraction else 1 - fraction
        }
      }
    }
  }
}

/**
 * Creates a [State] of [Color] representing current state color
 * animated by provided [fraction] value in range [0; 1].
 *
 * Note: [fraction] value is clamped by [0; 1] range.
 *
 * @param cleanState The state used for creating colors that states uncheck.
 * @param indicationState The state used for creating colors.
 */
@Composable private fun animatedColor(
  colors: MarketStateColors,
  cleanState: VisualIndicationState,
  indicationState: VisualIndicationState,
  fraction: State<Float>,
): State<Color> {
  // The start color is the unchecked look from cleanState and the end color is the checked look
  // from indicationState. Changes such as pressed or enabled cross-fade through
  // animateColorAsState instead of jumping.
  val startColor = animateColorAsState(
      targetValue = colors.currentComposeColor(state = cleanState),
      label = "startColor"
  )
  val endColor = animateColorAsState(
      targetValue = colors.currentComposeColor(state = indicationState),
      label = "endColor"
  )

  // This is keyed on colors, so a new MarketStateColors builds a new derived state. The animated
  // colors and the fraction are read as States inside it, so they update it without a rebuild.
  return remember(key1 = colors) {
    derivedStateOf {
      transparentSafeLerp(startColor.value, endColor.value, fraction.value)
    }
  }
}

/**
 * Interpolates between [start] and [stop]; a fully transparent end takes the other end's
 * color with zero alpha, so only the alpha is animated.
 */
private fun transparentSafeLerp(start: Color, stop: Color, fraction: Float): Color {
  // For example, blending a transparent black start with opaque red turns the start into red at
  // alpha 0. Halfway through, the result is red at alpha 0.5 instead of a darkened half-opaque
  // red. If both ends are transparent, each takes the other's color at alpha 0.
  val safeStartColor = if (start.alpha == 0f) {
    stop.copy(alpha = 0f)
  } else {
    start
  }
  val safeEndColor = if (stop.alpha == 0f) {
    start.copy(alpha = 0f)
  } else {
    stop
  }
  return lerp(safeStartColor, safeEndColor, fraction)
}

@Composable private fun MarketToggleLayoutStyle.toMarketToggleComposeDimensions(): MarketToggleComposeDimensions {
  // The thumb's diameter is the height minus the vertical padding on both sides. With a height of
  // 32px and padding of 2 on each side, the thumb size is 28 and the radius is 14. With a width of
  // 52, the bounds are 2 and 52 - 28 - 2 = 22. Width and height stay in Dp for layout, while the
  // other values are in pixels for drawing. None of this is remembered, so it is recomputed on
  // every composition.
  val thumbSize = (height.toComposePx() - verticalPadding.toComposePx() * 2)
  val thumbLeftBound = horizontalPadding.toComposePx()
  val thumbRightBound = width.toComposePx() - thumbSize - horizontalPadding.toComposePx()

  return MarketToggleComposeDimensions(
      width = width.toComposeDp(),
      height = height.toComposeDp(),
      borderWidth = borderWidth.toComposePx(),
      cornerRadius = cornerRadius.toComposePx(),
      thumbRadius = thumbSize / 2,
      thumbLeftBound = thumbLeftBound,
      thumbRightBound = thumbRightBound
  )
}

/**
 * The four previews from here down cover checked and unchecked, each enabled and disabled, across
 * themes and color modes.
 */
@Composable internal fun MarketToggleCheckedPreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes) {
    MarketToggle(checked = true, onCheckedChange = {})
  }
}

@Composable internal fun MarketToggleUncheckedPreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes) {
    MarketToggle(checked = false, onCheckedChange = {}, enabled = true)
  }
}

@Composable internal fun MarketToggleCheckedDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes) {
    MarketToggle(checked = true, onCheckedChange = {}, enabled = false)
  }
}

@Composable internal fun MarketToggleUncheckedDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes) {
    MarketToggle(checked = false, onCheckedChange = {}, enabled = false)
  }
}

/**
 * This preview swaps the default track and thumb colors through copy, showing that a custom style
 * flows through the same color blending.
 */
@Composable internal fun MarketToggleCustomStylePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val defaultStyle = MarketContext.marketStylesheet().toggleStyle()
    MarketToggle(
        checked = false,
        onCheckedChange = {},
        enabled = true,
        style = defaultStyle.copy(
            trackColors = defaultStyle.thumbColors,
            thumbColors = defaultStyle.trackColors
        )
    )
  }
}

/**
 * The three font-size previews show that the toggle's required size does not scale with text size.
 */
@Composable internal fun MarketToggleSmallSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Small), previewMarketThemes()) {
    MarketToggle(checked = true, onCheckedChange = {})
  }
}

@Composable internal fun MarketToggleDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Default), previewMarketThemes()) {
    MarketToggle(checked = true, onCheckedChange = {})
  }
}

@Composable internal fun MarketToggleLargestSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Largest), previewMarketThemes()) {
    MarketToggle(checked = true, onCheckedChange = {})
  }
}

/**
 * The three display-size previews render the checked toggle at small, default and largest system
 * display sizes.
 */
@Composable internal fun MarketToggleSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Small), previewMarketThemes()) {
    MarketToggle(checked = true, onCheckedChange = {})
  }
}

@Composable internal fun MarketToggleDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Default), previewMarketThemes()) {
    MarketToggle(checked = true, onCheckedChange = {})
  }
}

@Composable internal fun MarketToggleLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Largest), previewMarketThemes()) {
    MarketToggle(checked = true, onCheckedChange = {})
  }
}

/**
 * The left-to-right preview is paired with the right-to-left one below it.
 */
@Composable internal fun MarketToggleLeftToRightPreview() {
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Ltr), previewMarketThemes()) {
    MarketToggle(checked = true, onCheckedChange = {})
  }
}

/**
 * In RTL the checked thumb is drawn at the left edge, because drawToggle mirrors the center.
 */
@Composable internal fun MarketToggleRightToLeftPreview() {
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Rtl), previewMarketThemes()) {
    MarketToggle(checked = true, onCheckedChange = {})
  }
}
