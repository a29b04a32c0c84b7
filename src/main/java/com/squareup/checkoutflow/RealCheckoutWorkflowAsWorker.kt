package com.squareup.checkoutflow

import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/**
 * Suspending block that waits for this single's value and fails with a
 * NullPointerException when that value is null.
 */
internal fun <T> Single<T>.awaitNonNull(): suspend () -> T = {
  await()!!
}
