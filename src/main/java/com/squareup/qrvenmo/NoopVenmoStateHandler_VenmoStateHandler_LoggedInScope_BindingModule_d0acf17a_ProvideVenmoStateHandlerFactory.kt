/*
 * Dagger factory for the module's Provides method; get delegates to provideVenmoStateHandler, and
 * create returns this singleton factory.
 */
package com.squareup.qrvenmo

import dagger.internal.Factory
import dagger.internal.Preconditions

public object NoopVenmoStateHandler_VenmoStateHandler_LoggedInScope_BindingModule_d0acf17a_ProvideVenmoStateHandlerFactory :
    Factory<VenmoStateHandler> {
  override fun get(): VenmoStateHandler = provideVenmoStateHandler()

  @JvmStatic
  public fun create(): NoopVenmoStateHandler_VenmoStateHandler_LoggedInScope_BindingModule_d0acf17a_ProvideVenmoStateHandlerFactory =
      this

  /**
   * checkNotNull throws NullPointerException with this message if the module returns null; the
   * module returns the non-null NoopVenmoStateHandler object.
   */
  @JvmStatic
  public fun provideVenmoStateHandler(): VenmoStateHandler =
      Preconditions.checkNotNull(NoopVenmoStateHandler_VenmoStateHandler_LoggedInScope_BindingModule_d0acf17a.provideVenmoStateHandler(),
          "Cannot return null from a non-@Nullable @Provides method")
}
