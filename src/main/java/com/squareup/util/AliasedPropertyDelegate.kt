package com.squareup.util

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0

/**
 * Delegates to another property. This is useful when we need to rename a property: we add the new
 * name as an alias back to the old name.
 *
 *     val newName by oldName::aliased
 */
internal class AliasedPropertyDelegate<T>(
  private val delegate: KProperty0<T>
) : ReadOnlyProperty<Any?, T> {
  /**
   * Reads the referenced property on every access, so the alias never holds a stale copy.
   */
  override fun getValue(
    thisRef: Any?,
    property: KProperty<*>
  ) = delegate.get()
}
