/*
 * Wraps a Context so that asking it for the AsyncCounterService system service returns the
 * supplied instance.
 */
package com.squareup.mosaic

import android.content.Context
import android.content.ContextWrapper

/**
 * A [ContextWrapper] that gives Mosaic an [AsyncCounterService].
 */
class AsyncCounterServiceContextWrapper(
  context: Context,
  val asyncCounterService: AsyncCounterService
) : ContextWrapper(context) {
  override fun getSystemService(name: String): Any? =
    when (name) {
      // Matches the service's qualified name, the same key that Context.asyncCounterService looks
      // up.
      ASYNC_COUNTER_SERVICE_NAME -> asyncCounterService
      else -> super.getSystemService(name)
    }
}
