package com.squareup.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

/**
 * Delegates to another mutable property. This is useful when we need to rename a property: we add
 * the new name as a mutable alias back to the old name.
 *
 *     var newName by oldName::aliased
 */
internal class AliasedMutablePropertyDelegate<T>(
  private val delegate: KMutableProperty0<T>
) : ReadWriteProperty<Any?, T> {
  /**
   * Writes go straight to the referenced property, so the alias and the original always hold the
   * same value.
   */
  override fun setValue(
    thisRef: Any?,
    property: KProperty<*>,
    value: T
  ) = delegate.set(value)

  /**
   * Reads are not cached, so changes made through the original name show up here at once.
   */
  override fun getValue(
    thisRef: Any?,
    property: KProperty<*>
  ): T = delegate.get()
}
