/*
 * Delegates that keep a ViewGroup child in step with a property. Assigning a view removes the
 * previous child, gives the new view the id and adds it.
 */
package com.squareup.ui.market.ui.extensions

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import kotlin.properties.Delegates
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T, V> Delegates.notNull(onChanged: (oldValue: V?, newValue: V) -> Unit): CustomNotNullDelegate<T, V> {
  return CustomNotNullDelegate(onChanged)
}

/**
 * Reassigning an equal view skips the callback, so nothing is removed or added again.
 */
fun <T : ViewGroup, V : View> T.keepAsChildren(@IdRes id: Int): ReadWriteProperty<T, V> {
  return Delegates.notNull { oldView, newView ->
    removeView(oldView)
    newView.id = id
    addView(newView)
  }
}

fun <T : ViewGroup, V : View?> T.keepAsOptionalChildren(@IdRes id: Int): ReadWriteProperty<Any?, V?> {
  // Setting null only removes the old child. Observable fires on every write, so assigning the
  // same view again removes it and adds it back.
  return Delegates.observable(null) { _, oldView, newView ->
    removeView(oldView)
    if (newView != null) {
      newView.id = id
      addView(newView)
    }
  }
}
