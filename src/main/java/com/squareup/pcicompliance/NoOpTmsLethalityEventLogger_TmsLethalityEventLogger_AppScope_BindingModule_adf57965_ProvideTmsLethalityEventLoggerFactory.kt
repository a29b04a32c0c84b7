/*
 * Dagger factory for TmsLethalityEventLogger that calls the binding module's provider and rejects
 * a null result.
 */
package com.squareup.pcicompliance

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object NoOpTmsLethalityEventLogger_TmsLethalityEventLogger_AppScope_BindingModule_adf57965_ProvideTmsLethalityEventLoggerFactory :
    Factory<TmsLethalityEventLogger> {
  /**
   * Each get call goes through the null-checked provider below.
   */
  public override fun `get`(): TmsLethalityEventLogger = provideTmsLethalityEventLogger()

  /**
   * The factory holds no state, so create returns this object itself.
   */
  @JvmStatic
  public fun create():
      NoOpTmsLethalityEventLogger_TmsLethalityEventLogger_AppScope_BindingModule_adf57965_ProvideTmsLethalityEventLoggerFactory
      = this

  /**
   * Throws with the given message if the module's provider returns null, and otherwise returns the
   * logger object unchanged.
   */
  @JvmStatic
  public fun provideTmsLethalityEventLogger(): TmsLethalityEventLogger =
      Preconditions.checkNotNull(
          NoOpTmsLethalityEventLogger_TmsLethalityEventLogger_AppScope_BindingModule_adf57965.provideTmsLethalityEventLogger(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
