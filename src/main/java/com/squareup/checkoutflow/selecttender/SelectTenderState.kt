package com.squareup.checkoutflow.selecttender

/**
 * Sealed state for the select-tender workflow, with the single case SelectingTender declared here.
 */
sealed class SelectTenderState {
  object SelectingTender : SelectTenderState()
}
