package com.squareup.util

/** Describes a type that can generate unique identifiers. */
interface Unique {

  /**
   * Returns a new string ID uniquely identifying something.
   * Will never return the same string twice in the lifetime
   * of that [Unique] instance.
   */
  fun generate(): String
}
