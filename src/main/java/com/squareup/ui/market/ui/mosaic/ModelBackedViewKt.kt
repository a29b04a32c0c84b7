/*
 * Factory helpers that build model-backed view holders for a view type V. Each passes a check that
 * rejects any produced view that is not a V.
 */
package com.squareup.ui.market.ui.mosaic

import android.view.View

@Suppress("NOTHING_TO_INLINE")
inline fun <reified V : View> modelBackedView(
  noinline replaceBlock: V.() -> Unit
) = ModelBackedView<V>({
  // The reified type makes this runtime check possible, and it runs before ModelBackedView's
  // unchecked cast to V.
  if (it !is V) {
    throw IllegalArgumentException(
      "Expected modelBackedView to provide a ${V::class}, but provided a ${it::class}."
    )
  }
}, replaceBlock)

@Suppress("NOTHING_TO_INLINE")
inline fun <reified V : View> nullableModelBackedView(
  noinline replaceBlock: V.() -> Unit
) = NullableModelBackedView<V>({
  if (it !is V) {
    throw IllegalArgumentException(
      "Expected modelBackedView to provide a ${V::class}, but provided a ${it::class}."
    )
  }
}, replaceBlock)
