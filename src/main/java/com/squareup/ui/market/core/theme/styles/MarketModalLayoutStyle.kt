package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Configuration for a variant layout of a modal.
 * [usesAllWidthAvailable] is true when [width] is [ModalWidth.Fill].
 */
public data class MarketModalLayoutStyle(
  val margins: FourDimenModel,
  val padding: FourDimenModel,
  val width: ModalWidth,
  val forceFullHeight: Boolean,
  val background: RectangleStyle,
) {

  /**
   * Computed on each read, not stored, so it always follows [width] and is left out of equals and
   * copy.
   */
  public val usesAllWidthAvailable: Boolean get() = width == ModalWidth.Fill
}
