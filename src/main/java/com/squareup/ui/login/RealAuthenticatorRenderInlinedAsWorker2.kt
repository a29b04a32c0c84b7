/*
 * Suspends until the Single succeeds and returns its value, or throws its error.
 */
package com.squareup.ui.login

import io.reactivex.Single
import kotlinx.coroutines.rx2.await

suspend fun renderInlinedAsWorker2(single: Single<Any>): Any = single.await()
