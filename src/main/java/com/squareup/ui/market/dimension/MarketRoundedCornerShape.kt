package com.squareup.ui.market.dimension

import android.content.res.Resources
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.isCircleShape
import com.squareup.ui.model.resources.DimenModel

/** Convert a [MarketRoundedCornerShape] to a [RoundedCornerShape] for Compose. */
@Composable
fun MarketRoundedCornerShape.toComposeShape(): RoundedCornerShape {
  val density = LocalDensity.current
  return with(LocalContext.current.resources) {
    toComposeShape(density, this)
  }
}

fun MarketRoundedCornerShape.toComposeShape(
  density: Density,
  resources: Resources
): RoundedCornerShape {
  // The circle check comes before the per-corner conversion, so circle shapes never read their
  // corner dimensions.
  return if (isCircleShape()) {
    CircleShape
  } else {
    // Corners are given in start/end terms, so Compose mirrors them itself in RTL and no direction
    // lookup is needed here.
    RoundedCornerShape(
        topStart = topStart.toComposeDp(density, resources),
        topEnd = topEnd.toComposeDp(density, resources),
        bottomEnd = bottomEnd.toComposeDp(density, resources),
        bottomStart = bottomStart.toComposeDp(density, resources)
    )
  }
}

/**
 * For when a user needs to know if the left radius should be the "start"
 * or the "end" in Compose, accounting for LTR vs RTL.
 */
val MarketRoundedCornerShape.topLeft: DimenModel
  @Composable get() {
    val layoutDirection = LocalLayoutDirection.current
    // In RTL the visual left edge is the end edge, so the left corner maps to topEnd.
    return if (layoutDirection == LayoutDirection.Rtl) topEnd else topStart
  }

/**
 * For when a user needs to know if the right radius should be the "start"
 * or the "end" in Compose, accounting for LTR vs RTL.
 */
val MarketRoundedCornerShape.topRight: DimenModel
  @Composable get() {
    val layoutDirection = LocalLayoutDirection.current
    // This mirrors topLeft: in RTL the right edge is the start edge.
    return if (layoutDirection == LayoutDirection.Rtl) topStart else topEnd
  }

/**
 * For when a user needs to know if the left radius should be the "start"
 * or the "end" in Compose, accounting for LTR vs RTL.
 */
val MarketRoundedCornerShape.bottomLeft: DimenModel
  @Composable get() {
    val layoutDirection = LocalLayoutDirection.current
    // As with topLeft, RTL puts the left corner on the end side.
    return if (layoutDirection == LayoutDirection.Rtl) bottomEnd else bottomStart
  }

/**
 * For when a user needs to know if the right radius should be the "start"
 * or the "end" in Compose, accounting for LTR vs RTL.
 */
val MarketRoundedCornerShape.bottomRight: DimenModel
  @Composable get() {
    val layoutDirection = LocalLayoutDirection.current
    // As with topRight, RTL puts the right corner on the start side.
    return if (layoutDirection == LayoutDirection.Rtl) bottomStart else bottomEnd
  }
