@file:JvmName("AsyncCounterServiceKt")

package com.squareup.mosaic

import android.content.Context

/**
 * The qualified name of [AsyncCounterService], used as its system service name.
 */
internal val ASYNC_COUNTER_SERVICE_NAME = AsyncCounterService::class.qualifiedName!!

/**
 * The [AsyncCounterService] provided by this context, or a no-op one if none is provided.
 */
val Context.asyncCounterService: AsyncCounterService
  get() =
    getSystemService(
      ASYNC_COUNTER_SERVICE_NAME
    ) as? AsyncCounterService ?: NoOpAsyncCounterService
