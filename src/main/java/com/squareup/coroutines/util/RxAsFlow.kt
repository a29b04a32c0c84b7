package com.squareup.coroutines.util

import io.reactivex.Flowable
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow as publisherAsFlow
import kotlinx.coroutines.rx2.asFlow as observableAsFlow

/**
 * The observable's items as a cold flow: each collection subscribes, and cancelling the collection
 * disposes the subscription. Rx emits no nulls, so the item type may be declared nullable.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<T>.asFlow(): Flow<T> = (this as Observable<Any>).observableAsFlow() as Flow<T>

/** The flowable's items as a cold flow, requesting as the collector takes them. */
@Suppress("UNCHECKED_CAST")
fun <T> Flowable<T>.asFlow(): Flow<T> = (this as Flowable<Any>).publisherAsFlow() as Flow<T>
