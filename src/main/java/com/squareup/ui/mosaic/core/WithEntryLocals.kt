package com.squareup.ui.mosaic.core

internal class WithEntryLocals<T : Any>(
  private val parent: Locals,
  private val key: Key<T>,
  private val value: T
) : Locals {
  override fun <X : Any> get(key: Key<X>): X {
    // The nearest entry wins; a key not matched here is looked up in the parent chain.
    @Suppress("UNCHECKED_CAST") // In practice, T == X if the keys are equal.
    return if (this.key == key) value as X else parent[key]
  }
}
