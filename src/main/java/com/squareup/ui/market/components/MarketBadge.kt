/*
 * Draws a small circular badge over the top-end corner of arbitrary content, such as a count over
 * an icon. MarketBadge places the content and the badge side by side in a custom Layout. The badge
 * is sized to the content's own footprint, and its vertical position comes from the style,
 * depending on whether the text is empty. MarketCircularBadge sizes the circle, or a wider pill
 * for multi-character text, around a MarketLabel. The badgeStyle extension picks the default style
 * from the stylesheet.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import com.squareup.ui.market.components.core.MarketBadgeId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.BadgeStyle
import com.squareup.ui.market.core.theme.styles.MarketBadgeStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import kotlin.math.max

/**
 * Places a [Label][textValue] badge on top of the [content] on other composable.
 *
 * Ex:
 * MarketBadge(textValue = "2".asValue(), content = { MarketFilledIcon(icon, style = filledIconStyle)
 * })
 *
 * will render:
 * __
 *  (2)
 *  := (Icon)
 *
 * @see [MarketLabel]
 * @see [MarketFilledIcon]
 */
@Composable
fun MarketBadge(
  textValue: TextValue,
  modifier: Modifier = Modifier,
  style: MarketBadgeStyle = MarketContext.marketStylesheet().badgeStyle(),
  content: @Composable () -> Unit
) {

  // An empty text renders a bare dot, which uses its own offset so that it sits differently from a
  // badge with a label.
  val topEndOffset =
    (if (textValue.value.text.isEmpty()) style.noTextTopEndOffset
    else style.withTextTopEndOffset).roundToComposePx()
  Layout(
      content = {
        content()
        MarketCircularBadge(textValue, style)
      },
      modifier = modifier.marketId(MarketBadgeId).wrapContentSize(),
      measurePolicy =
          remember(topEndOffset) {
            // The policy captures topEndOffset, so it is remembered under that key and rebuilt
            // whenever the offset changes.
            MeasurePolicy { measurables, constraints ->
              val placeables = measurables.map { measurable -> measurable.measure(constraints) }

              // The indices follow the emission order in the content lambda: the wrapped content
              // first, then the badge.
              val base = placeables[0]
              val badge = placeables[1]

              val (badgeWidth, _) = badge.width to badge.height

              // The Layout reports only the base's size, so the badge may draw outside these
              // bounds without growing the component.
              layout(base.width, base.height) {
                // This centers the badge horizontally on the base's right edge. For example, a
                // base 24 px wide and a badge 16 px wide give x = 16, so the badge spans 16 to 32
                // px.
                val badgeStartOfTheBaseDelta = base.width - badgeWidth / 2

                base.placeRelative(0, 0, zIndex = 0f)

                badge.placeRelative(badgeStartOfTheBaseDelta, topEndOffset, zIndex = 1f)
              }
            }
          }
  )
}

@Composable
@Suppress("MagicNumber")
private fun MarketCircularBadge(
  value: TextValue,
  style: MarketBadgeStyle,
  modifier: Modifier = Modifier
) {
  val text = value.value
  // Padding by the border width keeps the clipped background inside the border stroke.
  val circleModifier =
    Modifier.border(
            style.borderSize.toComposeDp(), style.borderColor.toComposeColor(), CircleShape
        )
        .padding(style.borderSize.toComposeDp())
        .clip(CircleShape)
        .background(style.backgroundColor.toComposeColor())

  // Extra width applies only to two or more characters. "7" stays a circle, while "12" widens into
  // a pill.
  val horizontalPadding = if (text.length > 1) style.horizontalPadding.roundToComposePx() else 0
  val noTextBadgeSize = style.noTextBadgeSize.roundToComposePx()

  Box(
      modifier =
          modifier
              // Keeps the badge circular, widened by the padding when it shows more than one character.
              .layout { measurable: Measurable, constraints: Constraints ->
                val minWidthAndHeight =
                  if (text.isNotEmpty()) measurable.maxIntrinsicWidth(constraints.maxHeight)
                  else noTextBadgeSize

                val height =
                  if (text.isNotEmpty()) measurable.minIntrinsicHeight(minWidthAndHeight)
                  else noTextBadgeSize
                // Taking the max keeps a single character at least as wide as it is tall. For
                // example, text 20 px wide and 16 px tall with a padding of 4 gives a size of 28 ×
                // 16.
                val dynamicSizeForTextCircle =
                  max(minWidthAndHeight, height) + (horizontalPadding * 2)
                // Fixed constraints override whatever the parent offers.
                val placeable =
                  measurable.measure(Constraints.fixed(dynamicSizeForTextCircle, height))

                layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
              }
              .then(circleModifier),
      contentAlignment = Alignment.Center
  ) {
    // An empty text leaves the dot without any label.
    if (text.isNotEmpty()) {
      MarketLabel(value, style = style.labelStyle)
    }
  }
}

/**
 * This looks up the entry for the given badge category in the tabBadgeStyle table, and
 * NON_CRITICAL is used when no category is given.
 */
fun MarketStylesheet.badgeStyle(
  badgeStyle: BadgeStyle = BadgeStyle.NON_CRITICAL
): MarketBadgeStyle = tabBadgeStyle[badgeStyle]
