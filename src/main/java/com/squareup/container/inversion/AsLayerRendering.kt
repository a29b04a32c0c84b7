/*
 * Adapts any non-overlay Screen to a layer rendering. The constructor rejects Overlay content, the
 * view factory hands off to the content's own factory, and equality, hashing and log names all
 * come from the wrapped content.
 */
package com.squareup.container.inversion

import com.squareup.container.Loggable
import com.squareup.container.getLogString
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow.pos.unwrap
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.Wrapper
import com.squareup.workflow1.ui.map
import com.squareup.workflow1.ui.navigation.Overlay

/**
 * Wraps a non-[Overlay] [Screen] as a layer rendering, showing it with the view
 * factory of its [content].
 */
class AsLayerRendering<W : Screen>(
  override val content: W
) : LayerScreenRendering<AsLayerRendering<*>>,
    Wrapper<Screen, W>, Loggable, ScreenLogDetails.HasLogName {
  init {
    // Fails fast with IllegalArgumentException at construction, so no instance ever holds an
    // Overlay.
    require(content !is Overlay) {
      "Overlay types like $content are not supported by AsLayerRendering. " +
          "Use marketStack(), or if you need to mix legacy and Market dialogs, MarketOverlay.asLayerRendering()."
    }
  }

  @Deprecated("Use content", ReplaceWith("content"))
  val wrapped: W = content

  @Suppress("UNCHECKED_CAST")
  override fun <U : Screen> map(transform: (W) -> U): AsLayerRendering<U> =
    AsLayerRendering(transform(content))

  /**
   * Maps each rendering to its content, so the content's own view factory builds the view.
   */
  override val viewFactory: ScreenViewFactory<AsLayerRendering<*>> =
    ScreenViewFactory.map<AsLayerRendering<*>, Screen> { asLayerRendering -> asLayerRendering.content }

  /**
   * Two wrappers are equal whenever their contents are equal, which matches hashCode, since that
   * uses only the content.
   */
  override fun equals(other: Any?): Boolean =
    if (this === other) true else (other as? AsLayerRendering<*>)?.content == content

  override fun hashCode() = content.hashCode()

  override val screenLogName: String get() = (this as Screen).unwrap().getLogString()

  override fun toLogString(): String = "AsLayerRendering(${content.getLogString()})"
}
