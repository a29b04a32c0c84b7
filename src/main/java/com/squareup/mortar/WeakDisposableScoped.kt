/*
 * Wraps a Disposable as a Mortar Scoped so that exiting the scope disposes it.
 */
package com.squareup.mortar

import com.squareup.util.rx2.asWeakDisposable
import io.reactivex.disposables.Disposable
import mortar.MortarScope
import mortar.Scoped

internal class WeakDisposableScoped(
  disposable: Disposable
) : Scoped {
  private val disposable = disposable.asWeakDisposable()
  /**
   * Entering a scope needs no work; only exit matters.
   */
  override fun onEnterScope(scope: MortarScope) {}
  override fun onExitScope() {
    disposable.dispose()
  }
}
