/*
 * Draws a themed circular activity indicator in Compose. While loading it hands off to an internal
 * circular progress indicator, and once completed it shows a tinted icon inside a stroked ring.
 * The composable reads a style from the stylesheet and converts its diameter and stroke width into
 * Compose units. It then builds one container modifier that both branches share. Progress
 * semantics are attached only in the loading branch, while the completed branch passes the
 * description to Image. A stylesheet extension picks the style by size, and the previews cover
 * each size, several constraint shapes and a replaced painter.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketRadialActivityIndicatorId
import com.squareup.ui.market.components.internal.CircularProgressIndicator
import com.squareup.ui.market.core.components.defaults.RadialActivityIndicatorDefaults
import com.squareup.ui.market.core.components.properties.RadialActivityIndicator
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RadialActivityIndicatorInputs
import com.squareup.ui.market.core.theme.styles.MarketRadialActivityIndicatorStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Indicator that shows determinate or indeterminate progress.
 * It may also be used to show a completed result
 *
 * Specify [Modifier.size] if you want a specific size.
 */
@Composable
public fun MarketRadialActivityIndicator(
  contentDescription: String,
  modifier: Modifier = Modifier,
  state: LoadingState = LoadingState.Loading,
  progress: Float? = null,
  completedPainter: @Composable () -> Painter = {
    if (state is LoadingState.Completed && !state.isSuccess) {
      // A failed completion gets the error drawable, and every other state gets the success
      // drawable. The lambda is only invoked in the Completed branch, so the Loading fallback is
      // never drawn.
      painterResource(R.drawable.market_completed_error)
    } else {
      painterResource(R.drawable.market_completed_success)
    }
  },
  style: MarketRadialActivityIndicatorStyle = MarketContext.marketStylesheet().radialActivityIndicatorStyle(),
) {
  val diameter = style.diameter.toComposeDp()
  // Kept in pixels because the drawBehind ring below works in pixels, while the loading branch
  // converts the same style value to dp instead.
  val strokeWidthPx = style.strokeWidth.toComposePx()

  // The caller's modifier comes first in the chain, so any size it sets becomes the incoming
  // constraint, and width and height are coerced into it. With Modifier.size(8.dp) the box is 8dp
  // whatever the style diameter is.
  val containerModifier =
    modifier
      .width(diameter)
      .height(diameter)
      .marketId(MarketRadialActivityIndicatorId)

  when (state) {
    LoadingState.Loading -> {
      // mergeDescendants is false, so the description and range stay on this node. A null progress
      // is reported as indeterminate. Otherwise progress is read against 0..1, so 0.75f is
      // announced as three quarters done.
      val indicatorModifier = containerModifier.semantics(mergeDescendants = false) {
        this.contentDescription = contentDescription
        progressBarRangeInfo =
          if (progress == null) ProgressBarRangeInfo.Indeterminate
          else ProgressBarRangeInfo(progress, range = 0f..1f)
      }
      // The same progress value drives both the semantics above and the drawn arc, so the two
      // cannot disagree.
      CircularProgressIndicator(
        progress = progress,
        modifier = indicatorModifier,
        loadingColor = style.loadingTintColor.toComposeColor(),
        determinateUnfilledColor = style.determinateUnfilledColor.toComposeColor(),
        strokeWidth = style.strokeWidth.toComposeDp(),
      )
    }
    is LoadingState.Completed -> {
      // The color is picked once and used for both the ring and the icon tint, so the two always
      // match.
      val colorValue = if (state.isSuccess) style.successTintColor else style.errorTintColor
      // SrcIn tinting keeps only the painter's alpha and replaces its colors with colorValue, so
      // any custom painter is recolored too.
      Image(
        painter = completedPainter(),
        contentDescription = contentDescription,
        modifier = containerModifier.drawBehind {
          // Inset the ring by the stroke width so it stays within the bounds.
          val circleRadius = (this.size.minDimension - strokeWidthPx) / 2f
          // Worked case: a 24px by 24px box with a 2px stroke gives a radius of (24 - 2) / 2 = 11.
          // The stroke is centered on that radius, so it spans 10 to 12 and touches the edge. In a
          // non-square box minDimension fits the ring to the shorter side, centered by
          // drawCircle's default center.
          drawCircle(
            color = colorValue.toComposeColor(),
            style = Stroke(width = strokeWidthPx),
            radius = circleRadius
          )
        },
        colorFilter = ColorFilter.tint(colorValue.toComposeColor(), BlendMode.SrcIn)
      )
    }
  }
}

/**
 * The style is looked up by a RadialActivityIndicatorInputs key built only from size. With no
 * argument, the default size from RadialActivityIndicatorDefaults is used.
 */
public fun MarketStylesheet.radialActivityIndicatorStyle(
  size: RadialActivityIndicator.Size = RadialActivityIndicatorDefaults.size
): MarketRadialActivityIndicatorStyle =
  radialActivityIndicatorStyles[RadialActivityIndicatorInputs(size)]

/**
 * Default style and no progress, so this shows the indeterminate spinner.
 */
@MarketPreviews
@Composable
internal fun LoadingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadialActivityIndicator(
      contentDescription = "Placeholder",
      state = LoadingState.Loading,
    )
  }
}

/**
 * Passing 0.75f makes the indicator determinate, which exercises the unfilled-track color and the
 * range semantics.
 */
@MarketPreviews
@Composable
internal fun LoadingWithProgressPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadialActivityIndicator(
      contentDescription = "Placeholder",
      state = LoadingState.Loading,
      progress = 0.75f
    )
  }
}

/**
 * Uses the default completedPainter with a success state, so the success drawable is tinted with
 * successTintColor.
 */
@MarketPreviews
@Composable
internal fun CompletedPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadialActivityIndicator(
      contentDescription = "Placeholder",
      state = LoadingState.Completed(isSuccess = true),
    )
  }
}

/**
 * The 8dp caller size comes before the style diameter in the chain, so it bounds the indicator.
 */
@MarketPreviews
@Composable
internal fun LoadingPreviewSm() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val previewStyle = MarketContext.marketStylesheet().radialActivityIndicatorStyle(
      size = RadialActivityIndicator.Size.SMALL
    )
    MarketRadialActivityIndicator(
      state = LoadingState.Loading,
      contentDescription = "Placeholder",
      modifier = Modifier.size(8.dp),
      style = previewStyle
    )
  }
}

@MarketPreviews
@Composable
internal fun CompletedPreviewSm() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val previewStyle = MarketContext.marketStylesheet().radialActivityIndicatorStyle(
      size = RadialActivityIndicator.Size.SMALL
    )
    MarketRadialActivityIndicator(
      state = LoadingState.Completed(true),
      contentDescription = "Placeholder",
      modifier = Modifier.size(8.dp),
      style = previewStyle
    )
  }
}

@MarketPreviews
@Composable
internal fun LoadingPreviewLg() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val previewStyle = MarketContext.marketStylesheet().radialActivityIndicatorStyle(
      size = RadialActivityIndicator.Size.LARGE
    )

    MarketRadialActivityIndicator(
      contentDescription = "Placeholder",
      state = LoadingState.Loading,
      modifier = Modifier.size(20.dp),
      style = previewStyle
    )
  }
}

@MarketPreviews
@Composable
internal fun CompletedPreviewLg() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val previewStyle = MarketContext.marketStylesheet().radialActivityIndicatorStyle(
      size = RadialActivityIndicator.Size.LARGE
    )

    MarketRadialActivityIndicator(
      contentDescription = "Placeholder",
      state = LoadingState.Completed(true),
      modifier = Modifier.size(20.dp),
      style = previewStyle
    )
  }
}

@MarketPreviews
@Composable
internal fun LoadingPreviewXl() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val previewStyle = MarketContext.marketStylesheet().radialActivityIndicatorStyle(
      size = RadialActivityIndicator.Size.EXTRA_LARGE
    )

    MarketRadialActivityIndicator(
      contentDescription = "Placeholder",
      state = LoadingState.Loading,
      modifier = Modifier.size(28.dp),
      style = previewStyle
    )
  }
}

@MarketPreviews
@Composable
internal fun CompletedPreviewXl() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val previewStyle = MarketContext.marketStylesheet().radialActivityIndicatorStyle(
      size = RadialActivityIndicator.Size.EXTRA_LARGE
    )

    MarketRadialActivityIndicator(
      contentDescription = "Placeholder",
      state = LoadingState.Completed(true),
      modifier = Modifier.size(28.dp),
      style = previewStyle
    )
  }
}

/**
 * fillMaxSize fixes the constraints to the full available space, so the diameter width and height
 * are coerced up to fill it.
 */
@MarketPreviews
@Composable
internal fun BigConstraintsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadialActivityIndicator(
      contentDescription = "Placeholder",
      modifier = Modifier.fillMaxSize(),
      state = LoadingState.Loading,
    )
  }
}

@MarketPreviews
@Composable
internal fun SmallConstraintsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadialActivityIndicator(
      contentDescription = "Placeholder",
      modifier = Modifier.size(36.dp),
      state = LoadingState.Loading
    )
  }
}

/**
 * A 24dp required width and full height make a tall, non-square box. This shows how the drawing
 * behaves when only one side is small.
 */
@MarketPreviews
@Composable
internal fun LandscapeConstraintsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadialActivityIndicator(
      contentDescription = "Placeholder",
      modifier = Modifier.requiredWidth(24.dp).fillMaxHeight(),
      state = LoadingState.Loading
    )
  }
}

/**
 * Same shape but only 8dp wide, so the box cannot be made square and the shorter side governs.
 */
@MarketPreviews
@Composable
internal fun LandscapeConstraintsCannotSquarePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadialActivityIndicator(
      contentDescription = "Placeholder",
      modifier = Modifier.requiredWidth(8.dp).fillMaxHeight(),
      state = LoadingState.Loading
    )
  }
}

/**
 * A red ColorPainter fills the whole image area, and the SrcIn tint turns it the success color.
 * The override replaces the icon, but the theme still controls its color.
 */
@MarketPreviews
@Composable
internal fun OverriddenCompletedPainterPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadialActivityIndicator(
      contentDescription = "Placeholder",
      state = LoadingState.Completed(isSuccess = true),
      completedPainter = { ColorPainter(Color.Red) },
    )
  }
}
