/*
 * Exposes the nested UseCachedCompatibilityReport flag as a Factory<FeatureFlag>. The object is
 * its own factory: create() returns it, and get() reaches the module through the static provider,
 * which enforces a non-null result.
 */
package anvil.register.featureflags.com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object UseCachedCompatibilityReportFeatureFlag_UseCachedCompatibilityReportFeatureFlagsModule_ProvidesUseCachedCompatibilityReportFactory :
    Factory<FeatureFlag> {
  /**
   * Calls the module again on each request, so the factory keeps no cached value.
   */
  public override fun `get`(): FeatureFlag = providesUseCachedCompatibilityReport()

  @JvmStatic
  public fun create(): UseCachedCompatibilityReportFeatureFlag_UseCachedCompatibilityReportFeatureFlagsModule_ProvidesUseCachedCompatibilityReportFactory =
      this

  /**
   * checkNotNull turns a null from the module into a NullPointerException carrying this message,
   * so consumers of the flag set never see null.
   */
  @JvmStatic
  public fun providesUseCachedCompatibilityReport(): FeatureFlag =
      Preconditions.checkNotNull(UseCachedCompatibilityReportFeatureFlag_UseCachedCompatibilityReportFeatureFlagsModule.providesUseCachedCompatibilityReport(),
      "Cannot return null from a non-@Nullable @Provides method")
}
