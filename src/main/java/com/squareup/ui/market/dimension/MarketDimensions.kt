package com.squareup.ui.market.dimension

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.ResourceDimen

/**
 * Convert a DimenModel to float px for Compose.
 */
@Composable
fun DimenModel.toComposePx(): Float {
  val density = LocalDensity.current
  return with(LocalContext.current.resources) {
    toComposePx(density, this)
  }
}

fun DimenModel.toComposePx(density: Density, resources: Resources): Float {
  // Every unit is routed through Dp first, so PX input makes a px to Dp to px round trip; 15.dp at
  // density 2.0 gives 30f.
  return with(density) { toComposeDp(density, resources).toPx() }
}

/**
 * Convert a DimenModel to an int px for Compose that is rounded to the nearest int.
 */
@Composable
fun DimenModel.roundToComposePx(): Int {
  val density = LocalDensity.current
  return with(LocalContext.current.resources) {
    roundToComposePx(density, this)
  }
}

fun DimenModel.roundToComposePx(density: Density, resources: Resources): Int {
  // roundToPx rounds to the nearest whole pixel, so 10.4px gives 10 and 10.6px gives 11.
  return with(density) { toComposeDp(density, resources).roundToPx() }
}

/**
 * Convert a DimenModel to a Dp.
 */
@Composable
fun DimenModel.toComposeDp(): Dp {
  val density = LocalDensity.current
  return with(LocalContext.current.resources) {
    toComposeDp(density, this)
  }
}

fun DimenModel.toComposeDp(density: Density, resources: Resources): Dp {
  return when (this) {
    is FixedDimen -> {
      when (unit) {
        // A PX value is divided by the screen density, so 30px at density 2.0 becomes 15.dp.
        FixedDimen.Unit.PX -> with(density) { value.toDp() }
        FixedDimen.Unit.DP -> value.dp
        // SP goes through the density's font scale, so the same value yields a larger Dp when the
        // user enlarges text.
        FixedDimen.Unit.SP -> with(density) { value.sp.toDp() }
      }
    }
    is ResourceDimen -> with(density) { resources.getDimension(id).toDp() }
  }
}

/**
 * Convert a DimenModel to a TextUnit.
 *
 * Note: This is dependent on the density of the screen and should not generally be used for
 * most dimensions.
 */
@Composable
@ReadOnlyComposable
fun DimenModel.toComposeSp(): TextUnit {
  val density = LocalDensity.current
  return with(LocalContext.current.resources) {
    toComposeSp(density, this)
  }
}

fun DimenModel.toComposeSp(density: Density, resources: Resources): TextUnit {
  return when (this) {
    is FixedDimen -> {
      when (unit) {
        // PX becomes sp through both density and font scale; at density 2.0 and font scale 1.0,
        // 24px gives 12.sp.
        FixedDimen.Unit.PX -> with(density) { value.toSp() }
        // Dp to sp divides by font scale, so 12.dp at font scale 1.5 gives 8.sp.
        FixedDimen.Unit.DP -> with(density) { value.dp.toSp() }
        FixedDimen.Unit.SP -> value.sp
      }
    }
    is ResourceDimen -> with(density) { resources.getDimension(id).toSp() }
  }
}
