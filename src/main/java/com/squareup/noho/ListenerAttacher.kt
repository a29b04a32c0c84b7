/*
 * Adapts three kinds of checkable widget to one callback shape, (item, checked), so callers can
 * add and remove check listeners without knowing which kind they hold. Each subclass's detach
 * clears exactly the hook its attach set, so a later attach replaces the earlier listener rather
 * than stacking on it.
 */
package com.squareup.noho

import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import com.squareup.debounce.DebouncedOnClickListener

internal sealed class ListenerAttacher<T> {

  abstract fun attach(
    item: T,
    onCheckedChange: (T, Boolean) -> Unit
  )

  abstract fun detach(item: T)

  class ListenableCheckableAttacher<T : ListenableCheckable<T>> : ListenerAttacher<T>() {
    override fun attach(
      item: T,
      onCheckedChange: (T, Boolean) -> Unit
    ) {
      item.onCheckedChange = onCheckedChange
    }

    override fun detach(item: T) {
      item.onCheckedChange = null
    }
  }

  class CompoundButtonAttacher<T : CompoundButton> : ListenerAttacher<T>() {
    override fun attach(
      item: T,
      onCheckedChange: (T, Boolean) -> Unit
    ) {
      // The platform hands back the button as a CompoundButton; the cast to T is unchecked because
      // of erasure, and it holds because the button passed is the item the listener was set on.
      item.setOnCheckedChangeListener { button, checked ->
        @Suppress("UNCHECKED_CAST")
        onCheckedChange(button as T, checked)
      }
    }

    override fun detach(item: T) {
      item.setOnCheckedChangeListener(null)
    }
  }

  class CheckableViewAttacher<T> : ListenerAttacher<T>() where T : View, T : Checkable {
    override fun attach(
      item: T,
      onCheckedChange: (T, Boolean) -> Unit
    ) {
      // Reports on click rather than on a check-state event, reading isChecked when the click is
      // handled; the debounced listener drops rapid repeat clicks.
      item.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          onCheckedChange(item, item.isChecked)
        }
      })
    }

    override fun detach(item: T) {
      item.setOnClickListener(null)
    }
  }
}
