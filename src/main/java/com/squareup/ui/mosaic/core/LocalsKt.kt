package com.squareup.ui.mosaic.core

/**
 * Creates a new [Locals] that contains the given entry in addition to the entries already
 * defined in this set.
 */
public fun <T : Any> Locals.withEntry(
  key: Key<T>,
  value: T
): Locals = WithEntryLocals(this, key, value)

/**
 * Creates a new [Locals] that contains the given entries in addition to the entries already
 * defined in this set.
 */
public fun Locals.withEntries(block: AddingEntries.() -> Unit): Locals =
  MapLocals(parent = this).apply(block)
