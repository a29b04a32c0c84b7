/*
 * Fixed VisualIndicationState for previews: every flag is set at construction and never changes,
 * defaulting to enabled with all other flags false.
 */
package com.squareup.ui.market.preview

import com.squareup.ui.market.indication.VisualIndicationState

class PreviewVisualIndicationState(
  override val isPressed: Boolean = false,
  override val isFocused: Boolean = false,
  override val isDragged: Boolean = false,
  override val isChecked: Boolean = false,
  override val isSelected: Boolean = false,
  override val isEnabled: Boolean = true,
  override val isError: Boolean = false,
  override val isHovered: Boolean = false,
) : VisualIndicationState
