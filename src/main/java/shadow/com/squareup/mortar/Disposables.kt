package shadow.com.squareup.mortar

import io.reactivex.disposables.Disposable
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Disposes this [Disposable] when the [MortarScope] exits. If the scope has already exited, then
 * it is immediately disposed.
 */
fun Disposable.disposeOnExit(scope: MortarScope) {
  // Registering on a destroyed scope is not attempted; the subscription is disposed right away
  // instead.
  if (scope.isDestroyed) {
    dispose()
  }
  else {
    val scoped = object : Scoped {
      override fun onEnterScope(scope: MortarScope) {}
      override fun onExitScope() {
        dispose()
      }
    }
    scope.register(scoped)
  }
}
