/*
 * Suspends the coroutine until the Single succeeds, returning its value.
 */
package com.squareup.sdk.reader2.paymentengine

import io.reactivex.Single
import kotlinx.coroutines.rx2.await

internal suspend fun <T : Any> awaitSingle(single: Single<T>): T {
  return single.await()
}
