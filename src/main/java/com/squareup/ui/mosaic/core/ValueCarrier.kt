/*
 * Holds a value and reports every later assignment to onChanged.
 */
package com.squareup.ui.mosaic.core

public class ValueCarrier<T>(
  newValue: T,
  public var onChanged: (T) -> Unit = {}
) {
  public var value: T = newValue
    set(value) {
      field = value
      onChanged(value)
    }
}
