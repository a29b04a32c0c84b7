/*
 * Dagger factory kept as a single object. create returns that object, and each get builds a fresh
 * NoComposeOverlaysAvailability.
 */
package com.squareup.compose.overlays

import dagger.internal.Factory

public object NoComposeOverlaysAvailability_Factory : Factory<NoComposeOverlaysAvailability> {
  public override fun `get`(): NoComposeOverlaysAvailability = newInstance()

  @JvmStatic
  public fun create(): NoComposeOverlaysAvailability_Factory = this

  @JvmStatic
  public fun newInstance(): NoComposeOverlaysAvailability = NoComposeOverlaysAvailability()
}
