/*
 * Sets a checkable's checked state without firing its change listener.
 */
package com.squareup.noho

fun <T> ListenableCheckable<T>.setCheckedSilently(value: Boolean) {
  if (value != isChecked) {
    val onChangedListener = onCheckedChange
    // Detaching the listener first keeps the assignment below from notifying it.
    onCheckedChange = null
    isChecked = value
    onCheckedChange = onChangedListener
  }
}
