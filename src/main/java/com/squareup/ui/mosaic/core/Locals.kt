package com.squareup.ui.mosaic.core

/**
 * A collection of environment data, looked up by [Key].
 */
public interface Locals {
  public operator fun <T : Any> get(key: Key<T>): T

  public companion object {
    public val EMPTY: Locals = object : Locals {
      // Lookups on the empty set always fail, so any key missing from every parent ends here with
      // an error.
      override fun <T : Any> get(key: Key<T>): T = error("Key $key not found in locals.")
    }
  }
}
