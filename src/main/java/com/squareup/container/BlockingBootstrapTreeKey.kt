package com.squareup.container

import shadow.mortar.MortarScope

/**
 * A key that, when it reaches the top of a history, is bootstrapped
 * ([MortarScopeContainer.bootstrap]) and replaced by [WaitForBootstrap].
 *
 * Bindings should be set up in [doRegister]. The scope passed to [register]
 * is **destroyed** as soon as [doRegister] returns.
 *
 * See [executeAndPopBlockingBootstrapTreeKey] for the [RedirectStep] that handles this key.
 */
abstract class BlockingBootstrapTreeKey : ContainerTreeKey(), RegistersInScope,
  MaybePersistent {
  /**
   * Never persisted, since the key is replaced by WaitForBootstrap once bootstrapped.
   */
  final override val isPersistent = false

  /**
   * Final so subclasses cannot skip the destroy; bindings must be placed in doRegister.
   */
  final override fun register(scope: MortarScope) {
    doRegister(scope)
    scope.destroy()
  }

  /**
   * Registers this key's bindings in [scope], which is destroyed right afterwards.
   */
  abstract fun doRegister(scope: MortarScope)
}
