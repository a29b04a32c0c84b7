package com.squareup.container.marketoverlay

import com.squareup.container.ContainerTreeKey
import com.squareup.container.PosLayering
import com.squareup.container.WorkflowTreeKey
import com.squareup.container.toPosLayer
import com.squareup.workflow.pos.MarketModalStyle
import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * Null overlays are dropped, so the stack holds only the given ones, in overlay1 to overlay3
 * order, above body.
 */
@Suppress("LongParameterList")
fun marketStack(
  body: LayerRendering,
  overlay1: MarketOverlay<*>? = null,
  overlay2: MarketOverlay<*>? = null,
  overlay3: MarketOverlay<*>? = null,
  dialogFactoryStyleRendering: LayerRendering? = null
): Map<PosLayering, LayerRendering> = listOfNotNull(overlay1, overlay2, overlay3)
    .map { overlay -> overlay.asLayerRendering() }
    .toTypedArray().run { PosLayering.marketStack(body, *this) }
    .run {
      // With no dialog-style rendering the market stack is returned unchanged; otherwise it gains
      // a DIALOG layer entry.
      dialogFactoryStyleRendering?.let {
        plus(it.toPosLayer(PosLayering.DIALOG))
      } ?: this
    }

val ContainerTreeKey.usesMarketDesign: Boolean
  get() = (this as? WorkflowTreeKey)?.let {
    // Keys that are not WorkflowTreeKey never count as market style, whatever they render.
    it.hint.useMarketDesign || it.layerRendering is MarketOverlayLayerRendering<*>
  } ?: false

/**
 * A list of all members of this which are not market style.
 */
fun List<ContainerTreeKey>.nonMarketMembers(): List<ContainerTreeKey> {
  return filter { !it.usesMarketDesign }
}

/**
 * A list of all members of this which are market style.
 * The market modal style is returned with each member.
 *
 * If a [WorkflowTreeKey] has the [MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT] marker,
 * it's modal style will default to [defaultMarketStyle].
 */
fun List<ContainerTreeKey>.marketMembers(
  defaultMarketStyle: MarketModalStyle
): List<Pair<MarketModalStyle, WorkflowTreeKey>> {
  // The cast cannot fail, because usesMarketDesign is true only for WorkflowTreeKey.
  return filter { it.usesMarketDesign }
      .map { it as WorkflowTreeKey }
      .map {
        val marketStyle =
          when (val marketStyle = it.hint.marketModalStyle) {
            // The slot-dependent marker is never returned, since it is swapped for the caller's
            // default.
            MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT ->
              defaultMarketStyle
            else ->
              marketStyle
          }
        marketStyle to it
      }
}
