/*
 * Exposes RealGlobalNamespaceAccess as an app-scoped GlobalFileProvider; Kotlin delegation
 * forwards every interface member to the injected instance.
 */
package com.squareup.appenginenamespacing

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
public class RealAppGlobalNamespaceAccess @Inject constructor(
  realGlobalNamespaceAccess: RealGlobalNamespaceAccess
) : GlobalFileProvider by realGlobalNamespaceAccess
