/*
 * Describes a modal's width as wrap content, fill, a fixed dimension, or a fraction of a given
 * width.
 */
package com.squareup.ui.market.core.theme.styles.overlays

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel
import kotlin.ranges.coerceIn

public sealed interface ModalWidth {
  @Immutable
  public data object WrapContent : ModalWidth

  @Immutable
  public data object Fill : ModalWidth

  @Immutable
  public data class Fixed(val dp: DimenModel) : ModalWidth

  @Immutable
  public data class PercentageOfGivenWidth(private val _percentage: Float) : ModalWidth {
    /**
     * Clamped to the range 0 to 1, so 1.5f becomes 1f and -0.2f becomes 0f.
     */
    public val percentage: Float = _percentage.coerceIn(0f, 1f)
  }
}
