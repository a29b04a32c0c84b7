package com.squareup.workflow.pos

import com.squareup.workflow.pos.legacy.LayerRendering
import kotlin.jvm.JvmStatic

/**
 * Layer keys for a main screen and a modal shown over it.
 */
public enum class MainAndModal {
  /**
   * Declaration order places MODAL after MAIN.
   */
  MAIN, MODAL;

  public companion object {

    /** Builds a [Map] for a single [MAIN] screen. */
    @JvmStatic
    public fun onlyScreen(screen: LayerRendering): LayeredScreen<MainAndModal> {
      return mapOf(MAIN to screen)
    }

    /**
     * Builds a [Map] of [main] and, optionally, a [modal]. A null [modal] is discarded.
     */
    @JvmStatic
    public fun stack(main: LayerRendering, modal: LayerRendering? = null): LayeredScreen<MainAndModal> {
      // MAIN is always put; MODAL only when non-null, so the map has one or two entries.
      return buildMap {
        put(MAIN, main)
        modal?.let { put(MODAL, it) }
      }
    }

    @JvmStatic
    public fun partial(modal: LayerRendering): LayeredScreen<MainAndModal> {
      // Holds only MODAL, so top() returns it, and MAIN lookups return null.
      return mapOf(MODAL to modal)
    }
  }
}
