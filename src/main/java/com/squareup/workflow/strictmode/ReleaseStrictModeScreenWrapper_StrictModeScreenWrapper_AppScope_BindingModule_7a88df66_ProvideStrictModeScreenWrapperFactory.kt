/*
 * Dagger factory that hands out the StrictModeScreenWrapper from the module's provider method and
 * checks that it is not null.
 */
package com.squareup.workflow.strictmode

import dagger.internal.Factory
import dagger.internal.Preconditions

public object ReleaseStrictModeScreenWrapper_StrictModeScreenWrapper_AppScope_BindingModule_7a88df66_ProvideStrictModeScreenWrapperFactory : Factory<StrictModeScreenWrapper> {
  override fun `get`(): StrictModeScreenWrapper = provideStrictModeScreenWrapper()

  @JvmStatic
  public fun create():
      ReleaseStrictModeScreenWrapper_StrictModeScreenWrapper_AppScope_BindingModule_7a88df66_ProvideStrictModeScreenWrapperFactory = this

  /**
   * Delegates to the module, then Preconditions.checkNotNull throws with the given message if the
   * result is null; get also runs through this check.
   */
  @JvmStatic
  public fun provideStrictModeScreenWrapper(): StrictModeScreenWrapper = Preconditions.checkNotNull(
    ReleaseStrictModeScreenWrapper_StrictModeScreenWrapper_AppScope_BindingModule_7a88df66.provideStrictModeScreenWrapper(),
    "Cannot return null from a non-@Nullable @Provides method"
  )
}
