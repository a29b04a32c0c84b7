/*
 * Publishes an overlay anchored to this element's root-relative bounds through the manager read
 * from LocalAnchoredOverlayManager. On each global positioning pass, it shows or refreshes the
 * record when shouldShow is true and the bounds moved, and removes it when shouldShow is false;
 * detaching also removes it. The cached anchoredView links these calls, keeping one overlay ID
 * across updates.
 */
package com.squareup.ui.market.compose.overlays

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.model.resources.DimenModel
import java.util.UUID

internal class AnchoredOverlayNode(
  var shouldShow: Boolean,
  var dismissHandler: () -> Unit,
  var anchorType: AnchorType,
  var anchorDirection: AnchorDirection,
  var padding: DimenModel,
  var content: @Composable () -> Unit
) : Modifier.Node(), CompositionLocalConsumerModifierNode, GlobalPositionAwareModifierNode {

  /**
   * Bounds last sent to the manager plus their overlay ID; null while nothing is shown.
   */
  private var anchoredView: AnchoredView? = null

  override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
    val anchoredOverlayManager = currentValueOf(LocalAnchoredOverlayManager)
    val currentAnchoredView = anchoredView
    if (shouldShow) {
      val bounds = coordinates.boundsInRoot()
      // Skips resending when bounds are unchanged, so changes to other properties alone are not
      // sent; the first pass always sends since null never equals a Rect.
      if (currentAnchoredView?.bounds != bounds) {
        // No need to create a new ID if we already have one.
        val overlayId = currentAnchoredView?.overlayId ?: UUID.randomUUID().toString()

        anchoredView = AnchoredView(
          overlayId = overlayId,
          bounds = bounds
        )
        anchoredOverlayManager.showAnchoredOverlay(
          AnchoredRecord(
            id = overlayId,
            anchorType = anchorType,
            anchorProperties = AnchorProperties(
              anchorDirection = anchorDirection,
              anchoredViewRect = bounds,
              padding = padding.toComposeDp(currentValueOf(LocalDensity), resources = currentValueOf(LocalContext).resources)
            ),
            dismissHandler = dismissHandler,
            content = content
          )
        )
      }
    } else {
      // Only removes an overlay previously shown, so repeated hidden passes do nothing.
      currentAnchoredView?.let {
        anchoredOverlayManager.removeAnchoredOverlay(it.overlayId)
        anchoredView = null
      }
    }
  }

  /**
   * Keeps the overlay from outliving its anchor.
   */
  override fun onDetach() {
    anchoredView?.let {
      currentValueOf(LocalAnchoredOverlayManager).removeAnchoredOverlay(it.overlayId)
      anchoredView = null
    }
  }
}
