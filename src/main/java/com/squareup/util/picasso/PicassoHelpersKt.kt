/*
 * Delivers a value to a Single emitter only while it is undisposed.
 */
@file:JvmName("PicassoHelpersKt")

package com.squareup.util.picasso

import io.reactivex.SingleEmitter

internal fun <T : Any> SingleEmitter<T>.emitIfNotDisposed(emission: T) {
  if (!isDisposed) onSuccess(emission)
}
