package com.squareup.ui.market.indication

import androidx.compose.runtime.Immutable

/**
 * An interface that Market Components can implement in order to participate in
 * the visual indication system.
 *
 * @see [rememberVisualIndicationState]
 */
@Immutable
public interface VisualIndicationState {
  /**
   * The remember functions back these with State, so each read returns the current value.
   */
  public val isChecked: Boolean
  public val isDragged: Boolean
  public val isEnabled: Boolean
  public val isError: Boolean
  public val isFocused: Boolean
  public val isHovered: Boolean
  public val isPressed: Boolean
  public val isSelected: Boolean
}
