/*
 * Adds the UseCachedCompatibilityReport member nested in UseCachedCompatibilityReportFeatureFlag
 * to the AppScope Set<FeatureFlag>. The module's name joins the enclosing and nested names, so it
 * stays distinct from the flag modules beside it.
 */
package anvil.register.featureflags.com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.cryptoattestation.compatibilitycheck.featureflags.UseCachedCompatibilityReportFeatureFlag
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * ContributesTo(AppScope::class) adds this module to the AppScope graph, where the multibinding
 * collects it together with the sibling modules.
 */
@Module
@ContributesTo(AppScope::class)
object UseCachedCompatibilityReportFeatureFlag_UseCachedCompatibilityReportFeatureFlagsModule {
    @Provides
    @IntoSet
    public fun providesUseCachedCompatibilityReport(): FeatureFlag {
        // Only this nested member is contributed; any other members of the enclosing type are not
        // added to the set by this module.
        return UseCachedCompatibilityReportFeatureFlag.UseCachedCompatibilityReport
    }
}
