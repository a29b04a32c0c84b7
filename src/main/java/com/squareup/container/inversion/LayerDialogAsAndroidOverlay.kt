package com.squareup.container.inversion

import android.content.Context
import com.squareup.workflow.pos.LayerDialogRendering
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder

/**
 * Wraps a [LayerDialogRendering] as an [AndroidOverlay], building its dialog
 * with the wrapped rendering's own dialog factory function.
 */
class LayerDialogAsAndroidOverlay<L : LayerDialogRendering<L>>(
  val wrapped: LayerDialogRendering<L>
) : Screen, AndroidOverlay<LayerDialogAsAndroidOverlay<L>>, Compatible {

  /**
   * The suffix keeps this key distinct from the wrapped rendering's own key, so a change of
   * wrapped rendering kind replaces the dialog rather than reusing it.
   */
  override val compatibilityKey: String = Compatible.keyFor(wrapped, "AsAndroidOverlay")

  override val dialogFactory = object : OverlayDialogFactory<LayerDialogAsAndroidOverlay<L>> {
    override val type = LayerDialogAsAndroidOverlay::class
    override fun buildDialog(
      initialRendering: LayerDialogAsAndroidOverlay<L>,
      initialEnvironment: ViewEnvironment,
      context: Context
    ): OverlayDialogHolder<LayerDialogAsAndroidOverlay<L>> {
      // The cast holds because wrapped is a LayerDialogRendering<L>; generics are erased, so
      // nothing is checked at runtime.
      @Suppress("UNCHECKED_CAST")
      val dialog = wrapped.dialogForScreen(initialRendering.wrapped as L, context)
      // The dialog is built once; later renderings need no update.
      return OverlayDialogHolder(initialEnvironment, dialog) { _, _ -> }
    }
  }
}
