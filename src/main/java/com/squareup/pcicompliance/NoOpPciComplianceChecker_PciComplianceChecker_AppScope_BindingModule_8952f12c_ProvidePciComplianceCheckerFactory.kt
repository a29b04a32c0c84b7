/*
 * Dagger factory that supplies PciComplianceChecker by calling the binding module's provider and
 * rejecting a null result.
 */
package com.squareup.pcicompliance

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object NoOpPciComplianceChecker_PciComplianceChecker_AppScope_BindingModule_8952f12c_ProvidePciComplianceCheckerFactory :
    Factory<PciComplianceChecker> {
  /**
   * Each get call runs the null-checked provider below and returns the same object each time.
   */
  public override fun `get`(): PciComplianceChecker = providePciComplianceChecker()

  /**
   * The factory holds no state, so create returns this object itself.
   */
  @JvmStatic
  public fun create():
      NoOpPciComplianceChecker_PciComplianceChecker_AppScope_BindingModule_8952f12c_ProvidePciComplianceCheckerFactory
      = this

  /**
   * Preconditions.checkNotNull throws with the given message if the module's provider returns
   * null.
   */
  @JvmStatic
  public fun providePciComplianceChecker(): PciComplianceChecker =
      Preconditions.checkNotNull(
          NoOpPciComplianceChecker_PciComplianceChecker_AppScope_BindingModule_8952f12c.providePciComplianceChecker(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
