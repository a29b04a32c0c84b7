package com.squareup.queue

import com.squareup.server.SimpleResponse

/**
 * Base class for tasks that are injected with a [TransactionTasksComponent].
 */
abstract class TransactionRetrofit2Task<T : SimpleResponse> : Retrofit2Task<T, TransactionTasksComponent>()
