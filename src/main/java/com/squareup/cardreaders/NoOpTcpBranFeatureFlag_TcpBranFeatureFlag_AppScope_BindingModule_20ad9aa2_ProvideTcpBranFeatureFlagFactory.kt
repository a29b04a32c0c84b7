/*
 * Dagger factory for the TcpBranFeatureFlag binding. get() and the static provider both read the
 * module's provider method through checkNotNull, which throws with the given message on null.
 * create() returns this stateless object itself rather than a new instance.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object NoOpTcpBranFeatureFlag_TcpBranFeatureFlag_AppScope_BindingModule_20ad9aa2_ProvideTcpBranFeatureFlagFactory :
    Factory<TcpBranFeatureFlag> {
  override fun `get`(): TcpBranFeatureFlag = provideTcpBranFeatureFlag()

  @JvmStatic
  public fun create():
      NoOpTcpBranFeatureFlag_TcpBranFeatureFlag_AppScope_BindingModule_20ad9aa2_ProvideTcpBranFeatureFlagFactory
      = this

  @JvmStatic
  public fun provideTcpBranFeatureFlag(): TcpBranFeatureFlag =
      Preconditions.checkNotNull(
          NoOpTcpBranFeatureFlag_TcpBranFeatureFlag_AppScope_BindingModule_20ad9aa2.provideTcpBranFeatureFlag(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
