@file:JvmName("RxContentUriSingleItemAccessorKt")

package com.squareup.util

import android.content.Context
import android.net.Uri

/**
 * Create an instance of an RxContentUriSingleItemAccessor for a given type.
 * @param context The context to use to create the ContentResolver
 * @param contentUri The Uri to talk to
 * @return an RxContentUriSingleItemAccessor
 */
inline fun <reified T : Any> getRxContentUriSingleItemAccessor(
  context: Context,
  contentUri: Uri
): RxContentUriSingleItemAccessor<T> {
  return RxContentUriSingleItemAccessor(
      context, contentUri,
      when (T::class) {
        Boolean::class -> AccessorBoolStrategy
        else -> throw UnsupportedOperationException("Unsupported type")
      } as AccessorStrategy<T>)
}
