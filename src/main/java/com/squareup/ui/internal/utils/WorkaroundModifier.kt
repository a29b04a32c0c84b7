package com.squareup.ui.internal.utils

import android.annotation.SuppressLint
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.ModifierNodeElement

/**
 * A modifier used to work around a Compose bug that occurs when the software keyboard is hidden.
 * This modifier caches a [scrollState] so that it can withstand changes that occur from
 * recompositions.
 *
 * So every time the container is measured smaller we adjust the scroll to the last known focused
 * item using the [focusedCoordinates]
 */

// We manually override equals to return object identity; it will be matched only
// if we are being updated with the same object instance
@SuppressLint("ModifierFactoryExtensionFunction")
@Suppress("EqualsOrHashCode")
internal class WorkaroundModifier(
  var scrollState: ScrollableState
) : ModifierNodeElement<WorkaroundModifierNode>() {

  /**
   * Mutable and read by the node on each remeasure, so setting it needs no node update.
   */
  var focusedCoordinates: LayoutCoordinates? = null

  override fun create(): WorkaroundModifierNode {
    return WorkaroundModifierNode(this)
  }

  /**
   * The node holds this element instance, so new scroll state or focus is seen without copying.
   */
  override fun update(node: WorkaroundModifierNode) = Unit // we don't need to update the node

  /**
   * Identity equality means a newly created element always replaces the node, while reusing the
   * same instance keeps it.
   */
  override fun hashCode(): Int {
    return System.identityHashCode(this)
  }

  override fun equals(other: Any?): Boolean {
    return other === this
  }
}
