@file:JvmName("WeakDisposableKt")

package com.squareup.util.rx2

import io.reactivex.disposables.Disposable

/**
 * A vessel for containing a [Disposable] within a weak reference.
 */
fun Disposable.asWeakDisposable(): Disposable = WeakDisposable(this)
