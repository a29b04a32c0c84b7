/*
 * Relabels main and modal renderings under caller-chosen PosLayering keys, and picks the topmost
 * rendering present in PosLayering.valuesTopToBottom order.
 */
package com.squareup.container

import com.squareup.workflow.pos.MainAndModal
import com.squareup.workflow.pos.legacy.LayerRendering

public fun Map<MainAndModal, LayerRendering>.toPosScreen(posMain: PosLayering, posModal: PosLayering): Map<PosLayering, LayerRendering> =
    mapKeys {
      when (it.key) {
        MainAndModal.MAIN -> posMain
        MainAndModal.MODAL -> posModal
      }
    }

public fun Map<PosLayering, LayerRendering>.top(): LayerRendering {
  // firstNotNullOf throws NoSuchElementException when no PosLayering in valuesTopToBottom maps to
  // a rendering, so callers need at least one entry.
  return PosLayering.valuesTopToBottom.firstNotNullOf { this[it] }
}
