/*
 * Adds a ripple helper to the visual indication state. It maps an optional MarketColor to a
 * Compose color, using Color.Unspecified for null.
 */
package com.squareup.ui.market.indication

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.graphics.toComposeColor

/**
 * A [VisualIndicationState] that provides ripple functionality.
 */
@Immutable
public interface RippleVisualIndicationState : VisualIndicationState {
  override val isChecked: Boolean
  override val isDragged: Boolean
  override val isEnabled: Boolean
  override val isError: Boolean
  override val isFocused: Boolean
  override val isHovered: Boolean
  override val isPressed: Boolean
  override val isSelected: Boolean

  /**
   * The named argument color resolves to the top-level ripple function, not to this member.
   */
  public fun ripple(rippleColor: MarketColor?): Indication =
    ripple(color = rippleColor?.toComposeColor() ?: Color.Unspecified)
}
