/*
 * Renders a loading placeholder. MarketSkeletonLoader runs a caller-supplied builder against a
 * MarketSkeletonLoaderScope, then draws each entry of the scope's dataList inside one accessible
 * column. Header entries take the full width, and every other entry gets its own column that is
 * bounded by the style's header content width and centered. SkeletonLoaderBox is the shimmering
 * building block: an endlessly restarting animation sweeps a gradient band across a clipped,
 * shaped background.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.airbnb.android.showkase.annotation.ShowkaseComposable
import com.squareup.ui.market.animation.toComposeCubicBezierEasing
import com.squareup.ui.market.components.core.MarketSkeletonLoaderId
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.SkeletonLoaderInputs
import com.squareup.ui.market.core.theme.styles.MarketSkeletonLoaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.ShowkaseMarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.DimenModel
import com.squareup.sdk.mobilepayments.builder.R

/**
 * A component for displaying skeleton loaders to indicate loading content.
 */
@Composable
public fun MarketSkeletonLoader(
  contentDescription: String,
  modifier: Modifier = Modifier,
  style: MarketSkeletonLoaderStyle = MarketContext.marketStylesheet().skeletonStyle(),
  content: @Composable MarketSkeletonLoaderScope.() -> Unit = defaultContent()
) {
  // The caller's description is formatted into a localized string resource, so screen readers hear
  // it inside that template rather than as bare text.
  val announcementDescription =
    stringResource(R.string.market_skeleton_loader_decription, contentDescription)
  Column(
    modifier = modifier
      .marketId(MarketSkeletonLoaderId)
      .semantics(
        mergeDescendants = true
      ) {
        // Because descendants are merged, this one description stands for the whole loader, and
        // the polite live region announces it without interrupting current speech.
        this.contentDescription = announcementDescription
        this.liveRegion = LiveRegionMode.Polite
      },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    val scope = MarketSkeletonLoaderScope(this)
    // The builder runs before dataList is read below, so it has already run by the time the loop
    // renders from the list.
    scope.content()
    // Both width bounds fall back to Dp.Unspecified when the style has no maximum width, which
    // leaves sizeIn unconstrained on that side.
    val maxWidthDps = style.headerContainerStyle.contentStyle.maxWidth
      ?.toComposeDp() ?: Dp.Unspecified
    val minWidthDps = style.headerContainerStyle.contentStyle.maxWidth
      ?.toComposeDp() ?: Dp.Unspecified
    // For simplicity in skeleton loader the content is center aligned
    val middleContainerModifier = Modifier.sizeIn(
      maxWidth = maxWidthDps,
      minWidth = minWidthDps
    ).align(Alignment.CenterHorizontally)
    scope.dataList.forEach {
      // Header entries skip the centered, width-bounded container and lay out directly in the
      // outer column, aligned to Start.
      if (it is SkeletonData.Header) {
        with(it) {
          scope.Content(style)
        }
      } else {
        Column(
          modifier = middleContainerModifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          with(it) {
            scope.Content(style)
          }
        }
      }
    }
  }
}

/**
 * This is the builder used when no content is passed; it calls rows with a count of 3.
 */
@Composable
private fun defaultContent(): @Composable MarketSkeletonLoaderScope.() -> Unit =
  {
    rows(3)
  }

/**
 * A shimmering box to use as part of a user-defined skeleton loader.
 *
 * Pass this in the content scope of [MarketSkeletonLoader].
 */
@Composable
public fun MarketSkeletonLoaderScope.SkeletonLoaderBox(
  modifier: Modifier = Modifier,
  style: MarketSkeletonLoaderStyle = MarketContext.marketStylesheet().skeletonStyle(),
) {
  val shader = style
  val infiniteTransition = rememberInfiniteTransition(label = "loading transition")
  // Progress runs from 0 to 1 over the style's duration with its cubic-bezier easing, then jumps
  // back to 0 (RepeatMode.Restart), so the band always sweeps in one direction.
  val gradientProgress by infiniteTransition.animateFloat(
    initialValue = 0f,
    targetValue = 1f,
    animationSpec = infiniteRepeatable(
      animation = tween(
        durationMillis = shader.animation.duration,
        easing = shader.animation.easing.toComposeCubicBezierEasing()
      ),
      repeatMode = RepeatMode.Restart
    ),
    label = "loading animation"
  )
  val gradientWidthRatio = shader.gradientWidthRatio
  // The color list is cached per style color list, so the mapping and mirroring rerun only when
  // those colors change.
  val gradientColors = remember(shader.gradientColors) {
    val regularColorList = shader.gradientColors.map { it.toComposeColor() }
    // Appending the reversed list mirrors the gradient, e.g. [A, B] becomes [A, B, B, A], so both
    // edges of the band share the first color.
    regularColorList + regularColorList.reversed()
  }
  // The background is painted in the shape, then clip confines the later-drawn band to that shape,
  // hiding whatever lies outside the box.
  Box(
    modifier = modifier
      .background(
        color = shader.background.color.currentComposeColor(rememberVisualIndicationState()),
        shape = shader.background.shape.toComposeShape()
      )
      .clip(shader.background.shape.toComposeShape())
      .drawWithContent {
        drawContent()
        // Draw the gradient box
        val height = size.height
        // Band width is a fraction of the box width; e.g. a 200px box with ratio 0.5 gives a 100px
        // band.
        val width = size.width * gradientWidthRatio
        // The band travels the box width plus its own width, so it starts fully left of the box
        // and ends fully right of it; with 200px and 100px, progress 0.5 gives 150.
        val alpha = (size.width + width) * gradientProgress
        // With those numbers the band spans 50 to 150. At progress 0 it spans -100 to 0, and at 1
        // it spans 200 to 300, both wholly clipped.
        val startPoint = alpha - width
        val endPoint = startPoint + width
        // The gradient bounds match the rectangle's horizontal bounds, so the full color list
        // stretches across exactly the drawn band.
        val gradientBrush = Brush.horizontalGradient(
          colors = gradientColors,
          startX = startPoint,
          endX = endPoint
        )
        drawRect(
          brush = gradientBrush,
          topLeft = Offset(startPoint, 0f),
          size = Size(
            width = width,
            height = height
          ),
        )
      }
  )
}

/**
 * This indexes the stylesheet's skeletonLoaderStyle with inputs built from content width and row
 * size, which default to regular width and the default row size.
 */
internal fun MarketStylesheet.skeletonStyle(
  width: ScreenContent.ContentWidth = ScreenContent.ContentWidth.Regular,
  rowSize: Row.Size = RowDefaults.size
): MarketSkeletonLoaderStyle = skeletonLoaderStyle[
  SkeletonLoaderInputs(
    contentWidth = width,
    rowStyleInputs = RowStyleInputs(
      size = rowSize
    )
  )
]
