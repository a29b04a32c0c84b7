/*
 * Generic suspend bridge that awaits any Single and returns its value as non-null.
 */
package com.squareup.sdk.reader2.paymentengine

import io.reactivex.Single
import kotlinx.coroutines.rx2.await

internal suspend fun <T> Single<T>.awaitSpecial(): T = await()!!
