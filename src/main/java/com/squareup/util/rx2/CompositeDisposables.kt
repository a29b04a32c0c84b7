package com.squareup.util.rx2

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** `composite += disposable` adds [disposable] to this composite (disposed at once if it is). */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
  add(disposable)
}
