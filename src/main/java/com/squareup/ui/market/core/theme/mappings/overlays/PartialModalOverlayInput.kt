package com.squareup.ui.market.core.theme.mappings.overlays

/**
 * Input for [mapPartialModalOverlayStyle] which is needed to generate the [MarketModalOverlayLayoutStyle] config
 * for [MarketOverlayHost]'s [ModalOverlay].
 * */
internal data class PartialModalOverlayInput(
  val forceFullHeight: Boolean = false,
  val sizeWidthToContent: Boolean = false
)
