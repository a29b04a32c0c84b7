/*
 * A singleton Factory for the scope-hierarchy string; it needs no dependencies, so create returns
 * this object and every get recomputes the text.
 */
package com.squareup.log

import dagger.internal.Factory
import dagger.internal.Preconditions

public object LogModule_Companion_ProvideMortarScopeHierarchyFactory : Factory<String> {
  override public fun `get`(): String = provideMortarScopeHierarchy()

  @JvmStatic
  public fun provideMortarScopeHierarchy(): String =
      Preconditions.checkNotNull(
        LogModule.Companion.provideMortarScopeHierarchy(),
        "Cannot return null from a non-@Nullable @Provides method"
      )

  @JvmStatic
  public fun create(): LogModule_Companion_ProvideMortarScopeHierarchyFactory = this
}
