/*
 * A modifier element that builds an AnchoredOverlayNode from its parameters and pushes changed
 * values into an existing node.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import com.squareup.ui.model.resources.DimenModel

/**
 * Compose uses the generated data-class equals to decide whether update runs, so every parameter
 * takes part, lambdas included.
 */
private data class AnchoredOverlayElement(
  private val shouldShow: Boolean,
  private val dismissHandler: () -> Unit,
  private val anchorType: AnchorType,
  private val anchorDirection: AnchorDirection,
  private val padding: DimenModel,
  private val content: @Composable () -> Unit,
) : ModifierNodeElement<AnchoredOverlayNode>() {
  override fun create(): AnchoredOverlayNode = AnchoredOverlayNode(
    shouldShow = shouldShow,
    dismissHandler = dismissHandler,
    anchorType = anchorType,
    anchorDirection = anchorDirection,
    padding = padding,
    content = content,
  )

  /**
   * Runs on the node kept from a previous composition instead of recreating it, whenever the new
   * element is unequal.
   */
  override fun update(node: AnchoredOverlayNode) {
    node.shouldShow = shouldShow
    node.dismissHandler = dismissHandler
    node.content = content
    node.anchorDirection = anchorDirection
    node.padding = padding
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "MarketAnchoredOverlay"
  }
}
