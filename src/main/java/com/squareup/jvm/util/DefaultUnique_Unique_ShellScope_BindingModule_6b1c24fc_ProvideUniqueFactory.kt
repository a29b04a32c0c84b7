/*
 * Factory for the shell-scope Unique: create hands back this singleton, and get defers to
 * provideUnique, which calls the module and throws NullPointerException if it yields null.
 */
package com.squareup.jvm.util

import com.squareup.util.Unique
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object DefaultUnique_Unique_ShellScope_BindingModule_6b1c24fc_ProvideUniqueFactory :
    Factory<Unique> {
  public override fun `get`(): Unique {
    return provideUnique()
  }

  @JvmStatic
  public fun create(): DefaultUnique_Unique_ShellScope_BindingModule_6b1c24fc_ProvideUniqueFactory =
      this

  @JvmStatic
  public fun provideUnique(): Unique = Preconditions.checkNotNull(DefaultUnique_Unique_ShellScope_BindingModule_6b1c24fc.provideUnique(), "Cannot return null from a non-@Nullable @Provides method")
}
