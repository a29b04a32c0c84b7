/*
 * Disposes at once when the scope is already destroyed; otherwise registers a WeakDisposableScoped
 * wrapping it with the scope.
 */
package com.squareup.mortar

import io.reactivex.disposables.Disposable
import mortar.MortarScope

fun Disposable.disposeOnExit(scope: MortarScope) {
  if (scope.isDestroyed) {
    dispose()
  } else {
    scope.register(WeakDisposableScoped(this))
  }
}
