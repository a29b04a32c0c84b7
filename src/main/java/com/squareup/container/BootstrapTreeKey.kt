package com.squareup.container

import shadow.mortar.MortarScope

/**
 * A key whose [doRegister] runs when it registers in a scope, after which
 * that scope is destroyed.
 */
abstract class BootstrapTreeKey : ContainerTreeKey(), RegistersInScope, MaybePersistent {
  /** @see [MaybePersistent.isPersistent] */
  final override val isPersistent = false

  /** Override to bootstrap your singleton services. */
  abstract fun doRegister(scope: MortarScope)

  /**
   * The scope is destroyed right after doRegister, so it must not keep state needed later.
   */
  final override fun register(scope: MortarScope) {
    doRegister(scope)
    scope.destroy()
  }
}
