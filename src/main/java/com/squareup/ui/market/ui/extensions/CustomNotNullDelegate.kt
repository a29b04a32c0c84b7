/*
 * A property delegate that throws on reads before the first write. It calls onChanged only when a
 * write changes the value by equals, and on the first write oldValue is null.
 */
package com.squareup.ui.market.ui.extensions

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Like [Delegates.notNull], but calls the given function.
 */
class CustomNotNullDelegate<T, V>(
  val onChanged: (oldValue: V?, newValue: V) -> Unit
) : ReadWriteProperty<T, V> {

  private var value: V? = null

  override fun getValue(
    thisRef: T,
    property: KProperty<*>
  ): V {
    return value!!
  }

  override fun setValue(
    thisRef: T,
    property: KProperty<*>,
    newValue: V
  ) {
    if (value != newValue) {
      val oldValue = value
      // The value is stored before the callback runs, so reading the property inside onChanged
      // returns newValue.
      value = newValue
      onChanged(oldValue, newValue)
    }
  }
}
