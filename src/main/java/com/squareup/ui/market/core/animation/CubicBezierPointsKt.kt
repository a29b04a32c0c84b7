@file:JvmName("CubicBezierPointsKt")

package com.squareup.ui.market.core.animation

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/** Converts a [MarketStyleDictionary.MarketAnimationCurve] to [CubicBezierPoints]. */
public val MarketStyleDictionary.MarketAnimationCurve.bezierPoints: CubicBezierPoints
  get() = CubicBezierPoints(
    controlPoint1X, controlPoint1Y, controlPoint2X, controlPoint2Y
  )
