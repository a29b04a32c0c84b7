/*
 * Holds a ripple color and an optional alpha, where Unspecified and null mean the theme defaults.
 * Equality and hashing cover both fields, so two configurations built from equal values compare as
 * equal.
 */
package com.squareup.ui.market.indication

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color

/**
 * Specifies a color and alpha for ripples.
 */
public class RippleConfiguration(
  internal val color: Color = Color.Unspecified,
  internal val rippleAlpha: RippleAlpha? = null,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RippleConfiguration) return false

    if (color != other.color) return false
    if (rippleAlpha != other.rippleAlpha) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = color.hashCode()
    // Multiplies by 31 before adding the alpha hash, and a null alpha adds 0, which stays
    // consistent with equals.
    result = 31 * result + (rippleAlpha?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    return "RippleConfiguration(color=$color, rippleAlpha=$rippleAlpha)"
  }
}
