package com.squareup.container

import android.content.Context
import com.squareup.container.layer.ContainerLayer
import shadow.flow.History
import shadow.flow.Traversal
import shadow.flow.TraversalCallback
import shadow.flow.path.PathContext

private const val CURRENT_SCREEN_KEY = "CURRENT_SCREEN_KEY"

internal val NULL_LAYER = object : ContainerLayer {
  override fun findTopmostScreenToShow(history: History): ContainerTreeKey? = null
  override val visibleContext: Context
    get() = throw AssertionError("Null layer is never visible.")

  override val isShowing: Boolean
    get() = false

  override fun owns(key: ContainerTreeKey): Boolean = false

  override fun cleanUp() {}

  override fun isDefault() = false

  // Nothing to show, so the traversal completes right away.
  override fun dispatchLayer(
    traversal: Traversal,
    callback: TraversalCallback,
    vararg preserve: PathContext
  ) {
    callback.onTraversalCompleted()
  }

  override fun `is`(type: Class<*>) = false
  // Always null, matching `is` returning false for every type.
  override fun <T : Any?> `as`(type: Class<T>) = null as T?
}
