package com.squareup.cdp

/**
 * Set user data on the event pipeline
 */
public interface CdpTraitUpdater {
  /**
   * Each call stores one string trait under the given key; the interface does not say what happens
   * when a key is set twice.
   */
  public fun set(key: String, value: String)
}
