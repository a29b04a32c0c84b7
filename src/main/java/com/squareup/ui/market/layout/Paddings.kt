/*
 * Builds Compose PaddingValues, both as copies that replace chosen sides and as conversions of a
 * FourDimenModel into absolute paddings. The composable toComposePaddingValues reads density,
 * resources and layout direction from composition locals. It then delegates to the overload that
 * takes these as parameters, which can also be called outside composition.
 */
package com.squareup.ui.market.layout

import android.content.res.Resources
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

// Returns a copy of these paddings; sides that are not given keep their current values
// for the given layout direction.
fun PaddingValues.copy(
  layoutDirection: LayoutDirection,
  start: Dp = calculateStartPadding(layoutDirection),
  top: Dp = calculateTopPadding(),
  end: Dp = calculateEndPadding(layoutDirection),
  bottom: Dp = calculateBottomPadding()
): PaddingValues {
  // Start and end are relative sides, so the result mirrors under Rtl: a start of 8.dp is applied
  // on the right when the direction is Rtl.
  return PaddingValues(start, top, end, bottom)
}

// Same as above, resolving the layout direction from the composition.
@Composable
fun PaddingValues.copy(
  start: Dp = calculateStartPadding(LocalLayoutDirection.current),
  top: Dp = calculateTopPadding(),
  end: Dp = calculateEndPadding(LocalLayoutDirection.current),
  bottom: Dp = calculateBottomPadding()
): PaddingValues {
  return PaddingValues(start, top, end, bottom)
}

/**
 * This must run during composition, because it reads LocalDensity, LocalContext and
 * LocalLayoutDirection.
 */
@Composable
fun FourDimenModel.toComposePaddingValues(): PaddingValues {
  val density = LocalDensity.current
  val resources = LocalContext.current.resources
  val layoutDirection = LocalLayoutDirection.current
  return toComposePaddingValues(density, resources, layoutDirection)
}

/**
 * The result is Absolute padding, which ignores layout direction when applied. The Rtl flip is
 * therefore done here, by asking the model for its left and right sides with the Rtl flag.
 */
fun FourDimenModel.toComposePaddingValues(
  density: Density,
  resources: Resources,
  layoutDirection: LayoutDirection
): PaddingValues {
  // The left/right models are resolved for the layout direction; any side left unset becomes 0.dp.
  return PaddingValues.Absolute(
    left = left(layoutDirection == LayoutDirection.Rtl)
      ?.let { it.toComposeDp(density, resources) }
      ?: 0.dp,
    top = top
      ?.let { it.toComposeDp(density, resources) }
      ?: 0.dp,
    right = right(layoutDirection == LayoutDirection.Rtl)
      ?.let { it.toComposeDp(density, resources) }
      ?: 0.dp,
    bottom = bottom
      ?.let { it.toComposeDp(density, resources) }
      ?: 0.dp
  )
}
