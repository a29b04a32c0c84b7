package com.squareup.ui.internal.utils

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.dp
import androidx.core.view.OneShotPreDrawListener

internal class DrawChildBoundsModifierNode :
  Modifier.Node(), DrawModifierNode, OnGloballyPositionedModifier {
  private companion object {
    const val TAG = "DrawChildBoundsModifierNode"
  }

  private var preDrawListener: OneShotPreDrawListener? = null
  /**
   * Held in Compose state so that assigning a new list invalidates draw and the outlines are
   * redrawn.
   */
  private var childBounds: List<Rect> by mutableStateOf(emptyList())

  override fun onAttach() {
    // Bounds are read on each pre-draw as well as on global positioning, so placement changes that
    // don't re-trigger positioning still update.
    scheduleChildBoundsUpdateOnPreDraw()
  }

  override fun onDetach() {
    // Drops the pending listener so no callback runs after detach.
    preDrawListener?.removeListener()
    preDrawListener = null
  }

  override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
    updateChildBounds()
  }

  override fun ContentDrawScope.draw() {
    drawContent()
    for (bound in childBounds) {
      drawRect(
        color = Color.Red,
        topLeft = bound.topLeft,
        size = bound.size,
        style = Stroke(width = 1.dp.toPx())
      )
      // The two diagonals mark each child with an X inside its outline.
      drawLine(
        Color.Red,
        bound.topLeft,
        bound.bottomRight
      )
      drawLine(
        Color.Red,
        bound.topRight,
        bound.bottomLeft
      )
    }
  }

  /**
   * Schedules [updateChildBounds] to be called on the next OnPreDraw and then any time it's
   * queued by subsequent frames, ensuring this modifier will read its own placement data as late
   * as possible to get the latest values.
   */
  private fun scheduleChildBoundsUpdateOnPreDraw() {
    val view = requireView()
    preDrawListener = OneShotPreDrawListener.add(
      view
    ) {
      // The listener fires once; re-scheduling here keeps it running every frame until the node is
      // detached.
      if (isAttached) {
        updateChildBounds()
        scheduleChildBoundsUpdateOnPreDraw()
      }
    }
  }

  internal fun updateChildBounds() {
    if (!isAttached) return

    val view = requireView()
    // The semantics tree is reached through RootForTest; without it nothing is drawn and a warning
    // is logged.
    val root = view as? RootForTest
    if (root == null) {
      Log.w(TAG, "Root view is not a RootForTest")
      childBounds = emptyList()
      return
    }
    // Breadth-first search for the first attached node whose coordinates lie under this node's
    // coordinates.
    val thisNode = findSelfInSemantics(root.semanticsOwner.rootSemanticsNode)
    if (thisNode == null) {
      Log.w(TAG, "Could not find self in semantics tree")
      childBounds = emptyList()
      return
    }

    val newChildBounds = thisNode.children
      .map { child ->
        if (!child.layoutInfo.isPlaced) {
          // Skip children that haven't been placed yet.
          return@map null
        }

        // boundsInParent of the direct child gives a rect in this node's coordinate space, which
        // draw uses as is.
        findDirectChildCoordsForChild(child)
          ?.boundsInParent()
      }
      .filterNotNull()

    // Assigning only on change avoids invalidating draw when the bounds are the same.
    if (childBounds != newChildBounds) {
      childBounds = newChildBounds
    }
  }

  private fun findSelfInSemantics(root: SemanticsNode): SemanticsNode? {
    val coordinates = requireLayoutCoordinates()
    val deque = ArrayDeque(root.children)
    while (deque.isNotEmpty()) {
      val nextNode = deque.removeFirst()
      // A node shouldn't be both deactivated *and* attached, but we check both anyway.
      if (!nextNode.layoutInfo.isDeactivated && nextNode.layoutInfo.isAttached) {
        if (coordinates.isAncestorOf(nextNode.layoutInfo.coordinates)) {
          return nextNode
        }
        // This node is either in this part of the tree or a different branch. Either way, we need
        // to continue walking the tree to try to find ourselves.
        deque.addAll(nextNode.children)
      }
    }
    return null
  }

  /**
   * Given [childNode] is a child of this modifier's semantics node (found via
   * [findSelfInSemantics]), walks up the layout coordinates tree from the given [childNode] until
   * it finds an ancestor of [childNode] that is a direct child of this modifier.
   */
  private fun findDirectChildCoordsForChild(childNode: SemanticsNode): LayoutCoordinates? {
    val coordinates = requireLayoutCoordinates()
    var directChildCoords: LayoutCoordinates? = childNode.layoutInfo.coordinates
    while (directChildCoords != null) {
      val parent = directChildCoords.parentCoordinates
      // Compares parents' parents by identity: a match means directChildCoords sits one level
      // below this modifier.
      if (parent?.parentLayoutCoordinates === coordinates.parentLayoutCoordinates) {
        // At this point, the [LayoutCoordinates] parent's parent is the same as
        // the modifier's parent, so it must be a direct child of this [Modifier].
        break
      }
      directChildCoords = directChildCoords.parentCoordinates
    }
    // Null when the walk reaches the root without a match; such children are filtered out.
    return directChildCoords
  }
}
