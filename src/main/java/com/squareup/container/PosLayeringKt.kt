/*
 * Wraps one rendering, or a ScreenState's screen, into a layer map while carrying the snapshot
 * through unchanged.
 */
package com.squareup.container

import com.squareup.workflow.pos.MainAndModal
import com.squareup.workflow.pos.ScreenState
import com.squareup.workflow.pos.legacy.LayerRendering

fun LayerRendering.toPosLayer(layer: PosLayering): Map<PosLayering, LayerRendering> = mapOf(
    layer to this
)

/**
 * Keeps the original snapshot; only the screen becomes a single-entry map keyed by layer.
 */
fun ScreenState<out LayerRendering>.toPosLayer(
  layer: PosLayering
): ScreenState<Map<PosLayering, LayerRendering>> =
  ScreenState(screen = screen.toPosLayer(layer), snapshot = snapshot)

fun ScreenState<out Map<MainAndModal, LayerRendering>>.toPosScreen(
  posMain: PosLayering,
  posModal: PosLayering
) = ScreenState(
    screen = screen.toPosScreen(posMain, posModal),
    snapshot = snapshot
)
