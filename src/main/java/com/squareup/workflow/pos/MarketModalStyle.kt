/*
 * A deprecated set of modal presentation styles; its deprecation message names the replacements to
 * use.
 */
package com.squareup.workflow.pos

@Deprecated(
  "Use MarketStackScreen() and MarketWorkflowRunner. If trapped with " +
      "LayeredScreen<PosLayering>, use marketStack() or MarketOverlay.asLayerRendering()"
)
public enum class MarketModalStyle {
  DO_NOT_USE_SLOT_DEPENDENT,

  BLADE_MODAL,
  SHEET_MODAL,
  COMPOSE_SHEET_MODAL,
  PARTIAL_MODAL,
  PARTIAL_MODAL_FULL_HEIGHT,
  FULL_MODAL,
  DIALOG_MODAL
}
