package com.squareup.util.rx2

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

/**
 * A disposable that holds its wrapped Disposable only through a weak reference,
 * so it does not prolong the wrapped object's lifecycle. Once the wrapped
 * Disposable has been garbage collected, this one reports itself as disposed.
 */
internal class WeakDisposable(wrapped: Disposable) : Disposable {
  private val disposableRef = WeakReference(wrapped)

  override fun dispose() {
    val disposable = disposableRef.get()
    disposable?.dispose()
    // Clears the reference so later calls see nothing to dispose.
    disposableRef.clear()
  }

  override fun isDisposed(): Boolean {
    val disposable = disposableRef.get()
    // A collected target counts as disposed, e.g. once the reference is cleared, true is returned.
    return disposable?.isDisposed ?: true
  }
}
