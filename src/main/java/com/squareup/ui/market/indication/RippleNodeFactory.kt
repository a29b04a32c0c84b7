/*
 * Builds the indication node factory behind the Market ripple. The public ripple function makes a
 * bounded factory with an unspecified radius and a fixed color. For each interaction source,
 * create hands DelegatingThemeAwareRippleNode either that color or a supplied ColorProducer. The
 * two public constructors fill exactly one of colorProducer and color, setting the other to null
 * or Color.Unspecified. equals and hashCode cover all four fields, so factories built from equal
 * arguments compare equal.
 */
package com.squareup.ui.market.indication

import androidx.compose.foundation.ExperimentalComposeFoundationApi
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalComposeFoundationApi::class)
private class RippleNodeFactory private constructor(
  private val bounded: Boolean,
  private val radius: Dp,
  private val colorProducer: ColorProducer?,
  private val color: Color
) : IndicationNodeFactory {

  constructor(
    bounded: Boolean,
    radius: Dp,
    colorProducer: ColorProducer
  ) : this(bounded, radius, colorProducer, Color.Unspecified)

  constructor(
    bounded: Boolean,
    radius: Dp,
    color: Color
  ) : this(bounded, radius, null, color)

  override fun create(interactionSource: InteractionSource): DelegatableNode {
    // Wraps the stored color in a constant producer so the node always receives a ColorProducer.
    // When colorProducer is set, color is Color.Unspecified and goes unused here.
    val color = colorProducer ?: object : ColorProducer {
      override fun invoke(): Color {
        return this@RippleNodeFactory.color
      }
    }
    return DelegatingThemeAwareRippleNode(
        interactionSource,
        bounded, radius, color
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RippleNodeFactory) return false

    if (bounded != other.bounded) return false
    if (radius != other.radius) return false
    if (colorProducer != other.colorProducer) return false
    return color == other.color
  }

  override fun hashCode(): Int {
    var result = bounded.hashCode()
    result = 31 * result + radius.hashCode()
    result = 31 * result + (colorProducer?.hashCode() ?: 0)
    result = 31 * result + color.hashCode()
    return result
  }
}

/**
 * The Market ripple: a theme-aware ripple drawn in [color], or, when unspecified, in the color of
 * the provided [RippleConfiguration] or the default of the Market color mode.
 */
public fun ripple(color: Color = Color.Unspecified): IndicationNodeFactory =
  RippleNodeFactory(bounded = true, radius = Dp.Unspecified, color = color)
