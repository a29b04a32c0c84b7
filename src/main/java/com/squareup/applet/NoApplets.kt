package com.squareup.applet

import javax.inject.Inject

/**
 * Provides what the name says -- an empty list of applets.
 */
class NoApplets @Inject constructor() : Applets {
  /**
   * Always empty, so Applets.require on this instance always throws.
   */
  override val applets = emptyList<Applet>()
}
