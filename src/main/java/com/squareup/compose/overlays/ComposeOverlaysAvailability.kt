package com.squareup.compose.overlays

/**
 * Whether the root workflow runner shows its overlays with Compose (RootUiWorkflowRunner takes the
 * answer as isComposeOverlaysEnabled).
 */
interface ComposeOverlaysAvailability {
  val isComposeOverlaysEnabled: Boolean
}
