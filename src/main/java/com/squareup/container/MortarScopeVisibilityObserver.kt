/*
 * Forwards start and stop of the owning lifecycle to setVisibleScreen(true or false) on one Mortar
 * scope, so stopping may reap that scope.
 */
package com.squareup.container

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import shadow.mortar.MortarScope

internal class MortarScopeVisibilityObserver(
  private val mortarScope: MortarScope
) : DefaultLifecycleObserver {

  override fun onStart(owner: LifecycleOwner) {
    mortarScope.setVisibleScreen(true)
  }

  override fun onStop(owner: LifecycleOwner) {
    mortarScope.setVisibleScreen(false)
  }
}
