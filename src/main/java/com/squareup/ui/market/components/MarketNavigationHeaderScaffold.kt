package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.layout.findById
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A container that engineered specifically for arranging the leading content, trailing content and
 * title of a navigation header.
 * This container will arrange the leading and trailing content as standard [Row] does, plus its
 * measuring logic will keep the title content in the center of the container.
 */
@Composable
public fun MarketNavigationHeaderScaffold(
  modifier: Modifier = Modifier,
  leadingContent: (@Composable () -> Unit)? = null,
  middleContent: (@Composable () -> Unit)? = null,
  trailingContent: (@Composable () -> Unit)? = null,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle()
) {
  val topTextMinWidthPx = style.layout.topTextMinWidth.toComposePx().roundToInt()
  val padding = modifier
    .padding(
      start = 0.dp, top = style.layout.topPadding.toComposeDp(),
      end = 0.dp, bottom = style.layout.bottomPadding.toComposeDp()
    )
    .heightIn(min = style.layout.topContentMinHeight.toComposeDp())
  // Width is capped at the screen's width
  val responsivePadding = padding.widthIn(max = LocalConfiguration.current.screenWidthDp.dp)

  // Policy is rebuilt only when the title reservation changes.
  val measurePolicy = remember(topTextMinWidthPx) {
    object : MeasurePolicy {
      override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
      ): MeasureResult {

        // fetching measurables
        val leadingMeasurable =
          measurables.findById(NavigationHeaderScaffoldLayoutIds.LEADING_ID)
        val middleMeasurable =
          measurables.findById(NavigationHeaderScaffoldLayoutIds.MIDDLE_ID)
        val trailingMeasurable =
          measurables.findById(NavigationHeaderScaffoldLayoutIds.TRAILING_ID)

        // Width reserved for the title, so that e.g. a text with an infinite width measure
        // does not grow infinitely: at most topTextMinWidthPx.
        val middlePlaceableMaxWidth = middleMeasurable?.run {
          // Reserve for the title the smaller of its max intrinsic width and topTextMinWidthPx,
          // e.g. min(120, 300) = 120; without the cap an unbounded intrinsic (Constraints.Infinity
          // from the safe helper) would leave nothing for the sides.
          min(topTextMinWidthPx, safeMaxIntrinsicWidth(constraints.maxHeight))
        }

        // budget for everything but middle
        val otherContentWidth = if (constraints.maxWidth == Constraints.Infinity) {
          // Nothing to estimate here - we have infinite width
          Constraints.Infinity
        } else {
          // No title means nothing is reserved and the sides share the whole width.
          val neededMiddleWidth = middlePlaceableMaxWidth ?: 0
          constraints.maxWidth - neededMiddleWidth
        }

        // Remove the space required for the trailing content
        val trailingContentMinIntrinsicWidth = (trailingMeasurable
          ?.safeMinIntrinsicWidth(constraints.maxHeight) ?: 0).coerceAtLeast(0)
        // Leading content is capped so the trailing content can still get its min intrinsic width
        // afterwards; this value may go negative, and the measure helper then clamps it to 0.
        val leadingContentMaxWidth =
          otherContentWidth - trailingContentMinIntrinsicWidth

        // the width left to measure the leading and trailing contents
        val widthDispenser = Ref.IntRef().apply { element = otherContentWidth }

        // Leading is measured before trailing, so it draws from the shared width budget first;
        // swapping the order would give trailing the priority.
        val leadingContentPlaceable = leadingMeasurable?.measureLeadingOrTrailingContent(
          constraints = constraints,
          widthDispenserRef = widthDispenser,
          measurable = leadingMeasurable,
          maxWidth = leadingContentMaxWidth
        )

        val trailingContentPlaceable = trailingMeasurable?.measureLeadingOrTrailingContent(
          constraints = constraints,
          widthDispenserRef = widthDispenser,
          measurable = trailingMeasurable
        )

        // setting exact remaining width here.
        // Keep in mind that if totalWidth is infinite then so is remainingSpace
        var remainingSpace = if (constraints.maxWidth != Constraints.Infinity) {
          // Title gets whatever the sides actually used, not the reservation, so a narrow leading
          // or trailing returns spare width to the title. Coerced to 0 when the sides already fill
          // the width.
          constraints.maxWidth -
              (leadingContentPlaceable?.width ?: 0) -
              (trailingContentPlaceable?.width ?: 0)
        } else {
          constraints.maxWidth
        }.coerceAtLeast(0)

        val titlePlaceable = middleMeasurable?.run {
          // The title never asks for more than its own max intrinsic width, and minWidth is
          // lowered to maxWidth so the copied constraints stay valid (min <= max).
          val maxWidth =
            safeMaxIntrinsicWidth(constraints.maxHeight).coerceAtMost(remainingSpace)
          measure(
            constraints.copy(
              maxWidth = maxWidth,
              minWidth = constraints.minWidth.coerceAtMost(maxWidth)
            )
          )
        }

        val contents = listOf(
          leadingContentPlaceable,
          titlePlaceable,
          trailingContentPlaceable
        )
        // Height is the tallest of the three placeables, then clamped to the parent's height
        // constraints; missing slots count as 0.
        val height = contents.first()?.height ?: 0
        val finalHeight = contents.drop(1).fold(height) { placeableHeight, placeable ->
          if (placeableHeight < placeable?.height ?: 0) {
            placeable?.height ?: 0
          } else {
            placeableHeight
          }
        }.let { constraints.constrainHeight(it) }

        // The layout always takes the full maxWidth, since trailing content and centring are
        // computed from it.
        return layout(constraints.maxWidth, finalHeight) {

          leadingContentPlaceable?.let {
            it.placeRelative(
              x = 0,
              y = (finalHeight - it.height) / 2
            )
          }

          titlePlaceable?.let {
            val followsLeadingWidth =
              // Consider side parts as equal, so the wider one is taken for both sides
              max(leadingContentPlaceable?.width ?: 0, trailingContentPlaceable?.width ?: 0) * 2
            // Title is centred on the full width only if it fits between two copies of the wider
            // side, e.g. maxWidth 400, leading 80, trailing 60: 400 - 160 = 240, so a title up to
            // 240 px wide is centred at (400 - w) / 2.
            val followsLeftEdgeWidth = constraints.maxWidth - followsLeadingWidth.coerceAtLeast(0)
            if (it.width <= followsLeftEdgeWidth) {
              it.placeRelative(
                x = (constraints.maxWidth - it.width) / 2,
                y = (finalHeight - it.height) / 2
              )
            } else {
              // Otherwise the title is centred in the gap between the actual leading and trailing
              // placeables, so it never overlaps the wider side even though it is then off the
              // container's centre.
              val leftEdge = (leadingContentPlaceable?.width ?: 0)
              val rightEdge = if (trailingContentPlaceable != null) {
                (constraints.maxWidth - trailingContentPlaceable.width)
              } else {
                constraints.maxWidth
              }
              val allowedTitleToTheRightWidth = rightEdge - leftEdge
              val titleNewPosition = (allowedTitleToTheRightWidth - it.width) / 2
              it.placeRelative(
                x = leftEdge + titleNewPosition,
                y = (finalHeight - it.height) / 2
              )
            }
          }

          trailingContentPlaceable?.let {
            // Trailing content is pinned to the end edge; placeRelative mirrors this in RTL.
            val startDx = constraints.maxWidth - it.width
            // Vertically centered only when there is a title
            it.placeRelative(
              x = startDx,
              y = if (titlePlaceable != null) (finalHeight - it.height) / 2 else 0
            )
          }
        }
      }

      /**
       * Measures one side slot within both the remaining budget in widthDispenserRef and maxWidth,
       * then subtracts the width it used from that budget. The measured width always lies between
       * the content's min and max intrinsic widths, clamped so min never exceeds max.
       */
      private fun Measurable.measureLeadingOrTrailingContent(
        constraints: Constraints,
        widthDispenserRef: Ref.IntRef,
        /**
         * Abstract measurable. We do not care what it is.
         */
        measurable: Measurable,
        /**
         * Upper bound set by the caller, on top of the width left in the widthDispenser.
         */
        maxWidth: Int = Constraints.Infinity
      ): Placeable {
        // We should take as much as we can.
        val maxAllowedWidth = widthDispenserRef.element.coerceAtMost(maxWidth)

        // Clamp the allowed width to what the content can actually use.
        val maxWidthSafe = maxAllowedWidth.coerceIn(
          minimumValue = 0,
          maximumValue = measurable.safeMaxIntrinsicWidth(constraints.maxHeight)
        )
        val minWidthSafe =
          measurable.safeMinIntrinsicWidth(height = constraints.maxHeight).coerceIn(
            minimumValue = 0,
            maximumValue = maxWidthSafe
          )

        // We should consider parent's constraints as a soft guarantee since we need to
        // arrange our contents somehow.
        val minScaffoldContainerConstraintWidth = constraints.minWidth
        // Parent's maxWidth is clamped into [minWidthSafe, maxWidthSafe], so the slot may ignore a
        // smaller parent max to reach its min intrinsic width.
        val maxScaffoldContainerConstraintWidth = constraints.maxWidth.coerceIn(
          minimumValue = minWidthSafe,
          maximumValue = maxWidthSafe
        )
        val minAllowedWidth = minScaffoldContainerConstraintWidth.coerceIn(
          minimumValue = minWidthSafe,
          maximumValue = maxWidthSafe
        )

        val placeable = measure(
          constraints.copy(
            maxWidth = maxScaffoldContainerConstraintWidth,
            minWidth = minAllowedWidth
          )
        )

        // subtract dispensed used width from the amount we're currently allowed to use
        widthDispenserRef.element = if (widthDispenserRef.element != Constraints.Infinity) {
          (widthDispenserRef.element - placeable.width).coerceAtLeast(0)
        } else {
          widthDispenserRef.element
        }

        return placeable
      }
    }
  }

  // Each slot is wrapped in a Box carrying its layout id so the policy can find it by id
  // regardless of which slots are present.
  Layout(
    content = {
      leadingContent?.run {
        Box(
          modifier = Modifier.layoutId(NavigationHeaderScaffoldLayoutIds.LEADING_ID),
          contentAlignment = Alignment.CenterStart
        ) {
          leadingContent()
        }
      }
      middleContent?.run {
        Box(
          modifier = Modifier.layoutId(NavigationHeaderScaffoldLayoutIds.MIDDLE_ID),
          contentAlignment = Alignment.CenterStart
        ) {
          middleContent()
        }
      }
      trailingContent?.run {
        Box(
          modifier = Modifier.layoutId(NavigationHeaderScaffoldLayoutIds.TRAILING_ID),
          contentAlignment = Alignment.CenterEnd
        ) {
          trailingContent()
        }
      }
    },
    modifier = responsivePadding,
    measurePolicy = measurePolicy
  )
}

/**
 * Falls back to 0 when the intrinsic query throws NullPointerException, so a failing child claims
 * no minimum width.
 */
public fun IntrinsicMeasurable.safeMinIntrinsicWidth(height: Int): Int = try {
  minIntrinsicWidth(height)
} catch (npe: NullPointerException) {
  0
}

/**
 * Falls back to Constraints.Infinity on NullPointerException, so callers must cap the result (as
 * the title reservation does).
 */
public fun IntrinsicMeasurable.safeMaxIntrinsicWidth(height: Int): Int = try {
  maxIntrinsicWidth(height)
} catch (npe: NullPointerException) {
  Constraints.Infinity
}

/**
 * Same fallback as the width variant: 0 on NullPointerException.
 */
public fun IntrinsicMeasurable.safeMinIntrinsicHeight(height: Int): Int = try {
  minIntrinsicHeight(height)
} catch (npe: NullPointerException) {
  0
}

/**
 * Same fallback as the width variant: Constraints.Infinity on NullPointerException.
 */
public fun IntrinsicMeasurable.safeMaxIntrinsicHeight(height: Int): Int = try {
  maxIntrinsicHeight(height)
} catch (npe: NullPointerException) {
  Constraints.Infinity
}

/**
 * Ids must stay distinct; findById relies on them to tell the three slots apart.
 */
private object NavigationHeaderScaffoldLayoutIds {
  const val LEADING_ID = "market_header_nav_bar_leading_layout_id"
  const val MIDDLE_ID = "market_header_nav_bar_middle_layout_id"
  const val TRAILING_ID = "market_header_nav_bar_trailing_layout_id"
}
