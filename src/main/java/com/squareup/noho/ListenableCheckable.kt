/*
 * A Checkable with one replaceable check-change callback; the helper simply assigns it.
 */
package com.squareup.noho

import android.widget.Checkable

interface ListenableCheckable<T> : Checkable {
  var onCheckedChange: ((T, Boolean) -> Unit)?

  fun onCheckedChange(callback: (T, Boolean) -> Unit) {
    onCheckedChange = callback
  }
}
