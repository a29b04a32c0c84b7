/*
 * Converts Market animation descriptions into Compose easing and tween specs; the tween conversion
 * reuses the Bezier conversion for its easing curve.
 */
package com.squareup.ui.market.animation

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import com.squareup.ui.market.core.animation.CubicBezierPoints
import com.squareup.ui.market.core.animation.MarketAnimation

fun CubicBezierPoints.toComposeCubicBezierEasing() = CubicBezierEasing(
    x1, y1, x2, y2
)

/**
 * Duration is passed through as milliseconds, and the start delay defaults to zero.
 */
fun MarketAnimation.toTweenFloatSpec(delay: Int = 0): TweenSpec<Float> = tween<Float>(
    durationMillis = duration,
    delayMillis = delay,
    easing = easing.toComposeCubicBezierEasing()
)
