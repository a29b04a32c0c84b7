/*
 * Suspends until the Single succeeds; a null value throws NullPointerException.
 */
package com.squareup.tmn

import io.reactivex.Single
import kotlinx.coroutines.rx2.await

internal suspend fun <T : Any> awaitTransactionStatusResponse(
  result: Single<out T?>
): T = result.await()!!
