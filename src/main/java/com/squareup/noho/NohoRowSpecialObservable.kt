/*
 * Property delegate that calls invalidateConstraints on the row after every assignment, equal
 * values included, so constraints rebuild on the next measure.
 */
package com.squareup.noho

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class NohoRowSpecialObservable(initialValue: Any?, private val it: NohoRow) : ObservableProperty<Any?>(initialValue) {
  override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
    it.invalidateConstraints()
  }
}
