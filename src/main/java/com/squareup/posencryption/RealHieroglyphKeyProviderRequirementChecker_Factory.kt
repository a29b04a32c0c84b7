/*
 * Supplies RealHieroglyphKeyProviderRequirementChecker to Dagger from two Providers. get()
 * resolves analytics and the compatibility checker and hands them to newInstance, while create
 * only stores the Providers.
 */
package com.squareup.posencryption

import com.squareup.analytics.Analytics
import com.squareup.cryptoattestation.compatibilitycheck.KeyProvisionCompatibilityChecker
import dagger.internal.Factory
import javax.inject.Provider

public class RealHieroglyphKeyProviderRequirementChecker_Factory(
  private val analytics: Provider<Analytics>,
  private val keyProvisionCompatibilityChecker: Provider<KeyProvisionCompatibilityChecker>
) : Factory<RealHieroglyphKeyProviderRequirementChecker> {
  /**
   * Every call builds a new checker, and the single instance per AppScope comes from the scope
   * annotation on the class.
   */
  public override fun `get`(): RealHieroglyphKeyProviderRequirementChecker =
      newInstance(analytics.`get`(), keyProvisionCompatibilityChecker.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      analytics: Provider<Analytics>,
      keyProvisionCompatibilityChecker: Provider<KeyProvisionCompatibilityChecker>
    ): RealHieroglyphKeyProviderRequirementChecker_Factory =
        RealHieroglyphKeyProviderRequirementChecker_Factory(analytics,
        keyProvisionCompatibilityChecker)

    // Constructs the checker directly from dependencies that are already resolved.
    @JvmStatic
    public fun newInstance(analytics: Analytics,
        keyProvisionCompatibilityChecker: KeyProvisionCompatibilityChecker):
        RealHieroglyphKeyProviderRequirementChecker = RealHieroglyphKeyProviderRequirementChecker(
        analytics, keyProvisionCompatibilityChecker)
  }
}
