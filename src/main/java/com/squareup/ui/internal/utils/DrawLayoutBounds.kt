/*
 * Provides a single modifier element that attaches a DrawChildBoundsModifierNode, an extension
 * that adds it only when enabled, and a coordinates ancestry check. Identity equality and an empty
 * update let Compose keep the same node across recompositions.
 */
package com.squareup.ui.internal.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal object DrawChildBoundsModifier : ModifierNodeElement<DrawChildBoundsModifierNode>() {
  override fun create(): DrawChildBoundsModifierNode {
    return DrawChildBoundsModifierNode()
  }

  override fun update(node: DrawChildBoundsModifierNode) {
    // do nothing
  }

  override fun equals(other: Any?): Boolean = other === this

  override fun hashCode(): Int = System.identityHashCode(this)

  override fun InspectorInfo.inspectableProperties() {
    name = "drawChildBounds"
  }
}

/**
 * Draws red rectangles around the direct children of this [Modifier].
 */
internal fun Modifier.drawChildBounds(enabled: Boolean = true): Modifier {
  return if (enabled) this then DrawChildBoundsModifier else this
}

internal fun LayoutCoordinates.isAncestorOf(other: LayoutCoordinates): Boolean {
  var parent: LayoutCoordinates = other
  while (true) {
    // Starts at other's parent, so a coordinate is never its own ancestor; reaching the root
    // without meeting this returns false.
    parent = parent.parentCoordinates ?: return false
    if (parent === this) {
      return true
    }
  }
}
