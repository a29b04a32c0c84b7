/*
 * Suspends until the RxJava Single emits, then returns its value or rethrows its error.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import io.reactivex.Single

import kotlinx.coroutines.rx2.await

private suspend fun <T: Any> Single<T>.approvedSingleWorker(): T {
    return this.await()
}
