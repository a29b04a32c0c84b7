package com.squareup.workflow.pos

import com.squareup.workflow.pos.legacy.LayerRendering

/** Renderings by layer name, bottom to top in the order of the layer keys. */
public typealias LayeredScreen<L> = Map<L, LayerRendering>

/**
 * Returns a new [LayeredScreen] with the same layers as this receiver,
 * but whose persistence state is [persistent].
 *
 * The result is this receiver itself when `persistent` is true, and
 * a [TransientLayeredScreen] otherwise.
 */
public fun <L : Any> LayeredScreen<L>.withPersistence(persistent: Boolean): LayeredScreen<L> =
  when {
    // A transient result wraps this receiver rather than copying its layers.
    !persistent -> TransientLayeredScreen(this)
    else -> this
  }

/** `true` iff this [LayeredScreen] is not a [TransientLayeredScreen]. */
@get:JvmName("isPersistent")
public val LayeredScreen<*>.isPersistent: Boolean get() = this !is TransientLayeredScreen

/**
 * The whole rendering becomes the MAIN layer; no MODAL layer is present.
 */
public fun LayerRendering.toMainAndModal(): LayeredScreen<MainAndModal> =
  MainAndModal.onlyScreen(this)

/**
 * Only the screen is converted; the snapshot is carried over as is.
 */
public fun ScreenState<out LayerRendering>.toMainAndModal(): ScreenState<LayeredScreen<MainAndModal>> {
  return ScreenState(screen.toMainAndModal(), snapshot)
}

/** Returns the top of the [MainAndModal.MODAL]/[MainAndModal.MAIN] stack. */
public fun LayeredScreen<MainAndModal>.top(): LayerRendering =
  this[MainAndModal.MODAL] ?: this[MainAndModal.MAIN] ?: throw IllegalArgumentException()
