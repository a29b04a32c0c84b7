package com.squareup.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate that performs a single write to a held value. Attempts to write more than a
 * single value, or to read before a value is written, will result in an IllegalStateException.
 */
internal class WriteOncePropertyDelegate<T : Any> : ReadWriteProperty<Any?, T> {
  private var value: T? = null

  override fun getValue(
    thisRef: Any?,
    property: KProperty<*>
  ): T = value ?: error("Property ${property.name} must be initialized before get.")

  override fun setValue(
    thisRef: Any?,
    property: KProperty<*>,
    value: T
  ) {
    // Null means unset, which is why T must be non-null; a second write throws even with an equal
    // value.
    check(this.value == null) {
      "Property ${property.name} has already been set."
    }
    this.value = value
  }
}
