/*
 * Groups one modal layout: outer margins, inner padding, a width rule, whether full height is
 * forced, its background and its animation.
 */
package com.squareup.ui.market.core.theme.styles.overlays

import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel

public data class MarketModalOverlayLayoutStyle(
  val margins: FourDimenModel,
  val padding: FourDimenModel,
  val width: ModalWidth,
  val forceFullHeight: Boolean,
  val background: RectangleStyle,
  val animation: ModalAnimation,
)
