/*
 * Exposes RealGlobalNamespaceAccess as a GlobalFileProvider kept once per ShellScope component,
 * with every interface member delegated to the wrapped object.
 */
package com.squareup.appenginenamespacing

import com.squareup.dagger.ShellScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(ShellScope::class)
@ContributesBinding(ShellScope::class)
class RealShellGlobalNamespaceAccess @Inject constructor(
  realGlobalNamespaceAccess: RealGlobalNamespaceAccess
) : GlobalFileProvider by realGlobalNamespaceAccess
