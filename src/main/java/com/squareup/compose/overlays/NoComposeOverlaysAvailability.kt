package com.squareup.compose.overlays

import javax.inject.Inject

/**
 * The binding of lowest rank in AppScope: Compose overlays are not available.
 */
class NoComposeOverlaysAvailability @Inject constructor() : ComposeOverlaysAvailability {
  override val isComposeOverlaysEnabled: Boolean = false
}
