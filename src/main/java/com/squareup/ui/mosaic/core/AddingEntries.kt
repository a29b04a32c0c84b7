package com.squareup.ui.mosaic.core

/** Part of the DSL for adding entries to [Locals]. */
public interface AddingEntries {

  /**
   * Each call records one entry; the value type must match the key's type parameter.
   */
  public infix fun <T : Any> Key<T>.to(value: T)
}
