/*
 * Lets coroutine code suspend until an RxJava Single emits its value.
 */
package com.squareup.ui.crm.edit

import io.reactivex.Single
import kotlinx.coroutines.rx2.await

internal suspend fun <T : Any> Single<T>.awaitValue(): T = this.await()
