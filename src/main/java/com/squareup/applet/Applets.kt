package com.squareup.applet

/**
 * Provides the list of available applets.
 */
interface Applets {
  /**
   * Wildcards are suppressed so Java callers see List<Applet> rather than a wildcard type.
   */
  val applets: List<@JvmSuppressWildcards Applet>
}
