/*
 * Draws a horizontal progress bar in Compose: a rounded background shape, plus a rounded fill
 * whose width follows an animated fraction and is clipped to that background. The fill grows from
 * the left edge in left-to-right layouts and from the right edge in right-to-left layouts.
 * Accessibility semantics report the target fraction, while the drawing follows the animated one.
 * The style comes from the current stylesheet unless one is passed in. Preview functions show
 * fixed percentages, size limits, layout directions and custom styles through one shared helper.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketBarActivityIndicatorStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.internal.compose.path
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.mdp

/**
 * A MarketBarActivityIndicator displays progress visually by filling a fixed-size bar from its
 * `start` edge as the [unitFraction] value changes.
 *
 * The fill is animated to smoothly transition whenever [unitFraction] changes.
 *
 * @param unitFraction Progress between 0.0 and 1.0
 * @param contentDescription A description of the progress indicator
 * @param modifier The [Modifier] that will be applied to the [MarketBarActivityIndicator]
 * @param style The [MarketBarActivityIndicatorStyle] that will be applied to the [MarketBarActivityIndicator]
 */
@Composable
public fun MarketBarActivityIndicator(
  unitFraction: UnitFraction,
  contentDescription: String,
  modifier: Modifier = Modifier,
  style: MarketBarActivityIndicatorStyle = MarketContext.marketStylesheet().barActivityIndicatorStyle(),
) {
  // The returned State is read only inside the draw block below, so each animation frame redraws
  // the canvas without recomposing this function.
  val animatedProgress = animateFloatAsState(
    targetValue = unitFraction.value,
    label = "fraction",
  )
  // Converted once and shared by the background and the fill, so both shapes use the same corner
  // rounding.
  val cornerRadiusPx = style.cornerRadius.toComposePx()
  val cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)
  // The caller's modifier comes before size, so any constraints it sets, such as sizeIn in the
  // previews, can limit the style's width and height.
  Canvas(
    modifier = modifier
      .size(
        width = style.width.toComposeDp(),
        height = style.height.toComposeDp(),
      )
      .semantics(mergeDescendants = true) {
        // Reports unitFraction.value, the target, not the animated value, so assistive services
        // see the final progress straight away.
        progressBarRangeInfo = ProgressBarRangeInfo(
          current = unitFraction.value,
          range = 0f..1f,
        )
        this.contentDescription = contentDescription
      },
  ) {
    // Width of the fill in pixels, for example 200px wide at 0.4 progress gives 80px.
    val start = size.width * animatedProgress.value
    // One rounded rectangle covering the whole canvas serves both as the background and as the
    // clip for the fill.
    val path = path {
      addRoundRect(
        RoundRect(
          rect = Rect(
            offset = Offset.Zero,
            size = Size(size.width, size.height),
          ),
          cornerRadius = cornerRadius,
        ),
      )
    }
    drawPath(path, style.backgroundColor.toComposeColor())
    // Clip the progress fill to the rounded background shape.
    val savedCanvasSize = this.drawContext.size
    val pathCanvas = this.drawContext.canvas
    // Saving before clipping lets the restore in finally undo the clip, so later drawing on this
    // canvas is not confined to the bar shape.
    pathCanvas.save()
    try {
      // Intersecting with the background path keeps the fill's ends inside the rounded outline.
      this.drawContext.transform.clipPath(path, ClipOp.Intersect)
      drawRoundRect(
        color = style.progressColor.toComposeColor(),
        topLeft = Offset(
          x = if (layoutDirection == LayoutDirection.Rtl) {
            // In right-to-left layouts the fill is placed against the right edge, for example
            // width 200 and start 40 give x = 160, spanning 160 to 200.
            size.width - start
          } else {
            0f
          },
          y = 0f,
        ),
        size = Size(
          width = start,
          height = size.height,
        ),
        cornerRadius = cornerRadius,
      )
    } finally {
      // The restore and the reset to the size saved before drawing run in finally, so they happen
      // even if drawing throws.
      pathCanvas.restore()
      this.drawContext.size = savedCanvasSize
    }
  }
}

/**
 * Used as the default style argument of MarketBarActivityIndicator.
 */
public fun MarketStylesheet.barActivityIndicatorStyle(): MarketBarActivityIndicatorStyle =
  this.barActivityIndicatorStyle

@Preview
@Composable
fun Percentage0BarPreview() {
  // Empty bar, where the fill has zero width and only the background shows.
  CommonBarPreview(
    percentage = 0,
  )
}

@Preview
@Composable
fun Percentage40BarPreview() {
  // Partial fill with the default style.
  CommonBarPreview(
    percentage = 40,
  )
}

@Preview
@Composable
fun Percentage100BarPreview() {
  // Full bar, where the fill covers the whole background.
  CommonBarPreview(
    percentage = 100,
  )
}

@Preview
@Composable
fun Percentage5LargeBarPreview() {
  // A height of 30 with a corner radius of 15 makes the radius half the height, so both ends are
  // fully rounded.
  CommonBarPreview(
    percentage = 5,
    style = MarketBarActivityIndicatorStyle(
      width = 200.mdp,
      height = 30.mdp,
      backgroundColor = MarketColor(0x0D000000),
      progressColor = MarketColor(0xFF006AFF),
      cornerRadius = 15.mdp,
    ),
  )
}

@Preview
@Composable
fun Percentage50LargeBarPreview() {
  // Minimum size constraints placed ahead of the default style's fixed size.
  CommonBarPreview(
    modifier = Modifier.sizeIn(minWidth = 200.dp, minHeight = 30.dp),
    percentage = 50,
  )
}

@Preview
@Composable
fun Percentage50SmallBarPreview() {
  // Maximum limits of 50 by 4 dp can shrink the bar below the style's size.
  CommonBarPreview(
    modifier = Modifier.sizeIn(maxWidth = 50.dp, maxHeight = 4.dp),
    percentage = 50,
  )
}

@Preview(showSystemUi = true)
@Composable
fun LeftToRightBarPreview() {
  // Left-to-right layout, where the fill starts under the "Start" label on the left.
  MarketPreviewWrapper(
    decorators = *arrayOf(previewLayoutDirection(LayoutDirection.Ltr)),
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      MarketLabel(text = "Start")
      MarketBarActivityIndicator(
        unitFraction = UnitFraction.fromPercentage(20),
        contentDescription = "Processing payment",
      )
    }
  }
}

@Preview(showSystemUi = true)
@Composable
fun RightToLeftBarPreview() {
  // Right-to-left layout, where the fill is drawn from the right edge.
  MarketPreviewWrapper(
    decorators = *arrayOf(previewLayoutDirection(LayoutDirection.Rtl)),
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      MarketLabel(text = "Start")
      MarketBarActivityIndicator(
        unitFraction = UnitFraction.fromPercentage(20),
        contentDescription = "Processing payment",
      )
    }
  }
}

@Preview(showSystemUi = true)
@Composable
fun RtlCustomStylesPreview() {
  MarketPreviewWrapper(
    decorators = *arrayOf(previewLayoutDirection(LayoutDirection.Rtl)),
  ) {
    // Custom style in right-to-left layout, with fillMaxWidth applied before the style's fixed
    // size.
    MarketBarActivityIndicator(
      unitFraction = UnitFraction.fromPercentage(20),
      contentDescription = "Processing payment",
      modifier = Modifier.fillMaxWidth(),
      style = MarketBarActivityIndicatorStyle(
        width = 200.mdp,
        height = 30.mdp,
        backgroundColor = MarketColor(0x0D000000),
        progressColor = MarketColor(0xFF006AFF),
        cornerRadius = 15.mdp,
      ),
    )
  }
}

@Preview(showSystemUi = true)
@Composable
fun LtrCustomStylesPreview() {
  MarketPreviewWrapper(
    decorators = *arrayOf(previewLayoutDirection(LayoutDirection.Ltr)),
  ) {
    // The same custom style in left-to-right layout, for comparison with the preview above.
    MarketBarActivityIndicator(
      unitFraction = UnitFraction.fromPercentage(20),
      contentDescription = "Processing payment",
      modifier = Modifier.fillMaxWidth(),
      style = MarketBarActivityIndicatorStyle(
        width = 200.mdp,
        height = 30.mdp,
        backgroundColor = MarketColor(0x0D000000),
        progressColor = MarketColor(0xFF006AFF),
        cornerRadius = 15.mdp,
      ),
    )
  }
}

@Composable
private fun CommonBarPreview(
  percentage: Int,
  modifier: Modifier = Modifier,
  style: MarketBarActivityIndicatorStyle? = null,
) {
  // The color mode decorator shows the bar under the preview color modes.
  MarketPreviewWrapper(
    decorators = *arrayOf(previewColorModeBox()),
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The label shows the percentage that is passed in.
      MarketLabel(text = "$percentage%")
      // A null style means no style argument is passed, so the indicator uses the stylesheet
      // default.
      if (style == null) {
        MarketBarActivityIndicator(
          unitFraction = UnitFraction.fromPercentage(percentage),
          contentDescription = "Processing payment",
          modifier = modifier,
        )
      } else {
        MarketBarActivityIndicator(
          unitFraction = UnitFraction.fromPercentage(percentage),
          contentDescription = "Processing payment",
          modifier = Modifier.then(modifier),
          style = style,
        )
      }
    }
  }
}
