package com.squareup.appenginenamespacing

import com.squareup.dagger.ShellScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Captures dagger bindings for the "GlobalFileProvider" and the "ShellScope" that were
 * contributed by the class [RealShellGlobalNamespaceAccess].
 *
 * Contributing types:
 *   - [com.squareup.appenginenamespacing.RealShellGlobalNamespaceAccess]
 *
 * Replaces:
 *   - none
 */
@Module
@ContributesTo(scope = ShellScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  rank = -2147483648,
  originClass = RealShellGlobalNamespaceAccess::class
)
/**
 * Binds GlobalFileProvider to RealShellGlobalNamespaceAccess in ShellScope. The rank is
 * Int.MIN_VALUE, the lowest possible, and the binding is not a multibinding, so only one
 * GlobalFileProvider may be bound in ShellScope.
 */
interface RealShellGlobalNamespaceAccess_GlobalFileProvider_ShellScope_BindingModule_20736538 {

  /**
   * Binds the type [com.squareup.appenginenamespacing.RealShellGlobalNamespaceAccess] to the
   * base type [com.squareup.appenginenamespacing.GlobalFileProvider].
   *
   * @param real scoped implementation for this binding ([javax.inject.Inject]-constructed class)
   * @return base type of this binding
   */
  @Binds
  public fun bindGlobalFileProvider(
    real: RealShellGlobalNamespaceAccess,
  ): GlobalFileProvider
}
