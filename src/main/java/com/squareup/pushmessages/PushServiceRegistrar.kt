package com.squareup.pushmessages

/**
 * Exposes only whether push services are enabled, not how they are registered.
 */
interface PushServiceRegistrar {
  /**
   * Whether push services are enabled.
   */
  val pushServiceEnabled: Boolean
}
